package com.selvifen.modules.tnc.model

import com.google.gson.annotations.SerializedName

/** One question and answer of the emergency-credit terms. */
data class EmergencyList(
    @SerializedName("question") val question: String?,
    @SerializedName("answer") val answer: String?
)
