/*
 * Gson model holding an optional CommonDialogDisplayObject under key advancepayment_first.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class AdvancePaymentFirstTime(
    @SerializedName("advancepayment_first")
    val advancePaymentFirst: CommonDialogDisplayObject?
)
