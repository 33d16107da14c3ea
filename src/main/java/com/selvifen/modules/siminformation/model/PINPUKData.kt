/*
 * Holds the PIN and PUK numbers as strings, mapped by Gson from lowercase joined keys.
 */
package com.selvifen.modules.siminformation.model

import com.google.gson.annotations.SerializedName

data class PINPUKData(
    @SerializedName("pinnumber") val pinNumber: String,
    @SerializedName("puknumber") val pukNumber: String
)
