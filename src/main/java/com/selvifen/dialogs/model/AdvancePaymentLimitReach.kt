/*
 * Gson model holding an optional CommonDialogDisplayObject under key advlimitreach.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class AdvancePaymentLimitReach(
    @SerializedName("advlimitreach")
    val advLimitReach: CommonDialogDisplayObject?
)
