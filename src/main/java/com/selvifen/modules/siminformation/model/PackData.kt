/*
 * Holds a subscription type and an MSISDN as strings, mapped by Gson from lowercase keys.
 */
package com.selvifen.modules.siminformation.model

import com.google.gson.annotations.SerializedName

data class PackData(
    @SerializedName("substype") val subsType: String,
    @SerializedName("msisdn") val msisdn: String
)
