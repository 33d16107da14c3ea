/*
 * Holds an eligibility check result parsed from JSON whose keys are lowercase. Every field is a
 * non-null String, yet Gson can still leave a field null when its key is missing.
 */
package com.selvifen.modules.payment.model

import com.google.gson.annotations.SerializedName

data class CheckEligibilityData(
    val eligibility: String,
    @SerializedName("errorcode")
    val errorCode: String,
    @SerializedName("errordesc")
    val errorDesc: String,
    @SerializedName("expirydate")
    val expiryDate: String,
    @SerializedName("ineligiblereason")
    val inEligibleReason: String,
    @SerializedName("isrebuy")
    val isReBuy: String,
    @SerializedName("packagename")
    val packageName: String,
    @SerializedName("rebuytype")
    val reBuyType: String,
    @SerializedName("responsemsg")
    val responseMsg: String,
)
