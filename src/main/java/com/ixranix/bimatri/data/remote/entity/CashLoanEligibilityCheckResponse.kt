/*
 * Carries the decoded result of a cash loan eligibility check: a status flag, a message, an
 * optional partner and an advance form.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CashLoanEligibilityCheckResponse (

    @SerializedName("partner")
    @Expose
    val partner: String?,
    @SerializedName("advance_form")
    @Expose
    val advanceForm: AdvanceLoanFormModel,
    @SerializedName("message")
    @Expose
    val message: String,
    @SerializedName("status")
    @Expose
    val status: Boolean


)
