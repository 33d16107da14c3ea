/*
 * Gson model for an eligibility-check payload. Every field is nullable and defaults to null, so a
 * missing JSON key leaves null.
 */
package com.selvifen.modules.payment.model

import com.google.gson.annotations.SerializedName

data class ESBCheckEligibilityStatusData(
    val checkStatusResp: CheckStatusResp? = null,
    @SerializedName("isrebuy")
    val isReBuy: String? = null,
    @SerializedName("expirydate")
    val expiryDate: String? = null,
    @SerializedName("packagename")
    val packageName: String? = null,
    @SerializedName("rebuytype")
    val reBuyType: String? = null,
    val eligibility: String? = null,
    @SerializedName("responsemsg")
    val responseMsg: String? = null,
)
