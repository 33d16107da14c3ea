/*
 * Holds advance payment eligibility, messages, limits, terms and the pack list parsed from JSON.
 */
package com.selvifen.modules.advancepayment.model

import com.google.gson.annotations.SerializedName

data class AdvancePaymentConditionData(
    val eligible: Eligible,
    val inactive_msg: String,
    val ineligible: Ineligible,
    @SerializedName("packdetails")
    val packDetails: List<PackDetails>,
    val prepaid_msg: String,
    val red_limit: String,
    val terms: Terms,
    val velocity: String
)
