/*
 * Holds the advance payment eligibility reply as plain strings, covering error details, expiry and
 * rebuy information. Gson maps each lowercase JSON key onto its camelCase property through
 * SerializedName; only eligibility has no annotation, so its JSON key must match the property name
 * exactly.
 */
package com.selvifen.modules.advancepayment.model

import com.google.gson.annotations.SerializedName

data class AdvancePaymentEligibleData(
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
    val isRebBuy: String,
    @SerializedName("packagename")
    val packageName: String,
    @SerializedName("rebuytype")
    val reBuyType: String,
    @SerializedName("responsemsg")
    val responseMsg: String
)
