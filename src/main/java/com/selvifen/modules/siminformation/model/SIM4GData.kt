/*
 * Holds two string flags that Gson fills from the JSON keys deviceflag and simflag.
 */
package com.selvifen.modules.siminformation.model

import com.google.gson.annotations.SerializedName

data class SIM4GData(
    @SerializedName("deviceflag")
    val deviceFlag: String,
    @SerializedName("simflag")
    val simFlag: String
)
