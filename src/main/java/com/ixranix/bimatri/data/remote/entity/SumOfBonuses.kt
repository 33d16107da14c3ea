/*
 * Holds three bonus totals as strings, which Gson reads from the capitalised JSON keys.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

data class SumOfBonuses(
    @SerializedName("Data")
    val data: String,
    @SerializedName("Voice")
    val voice: String,
    @SerializedName("SMS")
    val sms: String
)
