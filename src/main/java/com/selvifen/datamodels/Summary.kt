/*
 * Holds a Gson-parsed usage summary where data, voice and sms share the SummaryData shape, credits
 * uses SummaryCredits, and each may be null.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("data") val summaryData: SummaryData? = null,
    @SerializedName("voice") val summaryVoice: SummaryData? = null,
    @SerializedName("sms") val summarySms: SummaryData? = null,
    @SerializedName("credits") val summaryCredits: SummaryCredits? = null
)
