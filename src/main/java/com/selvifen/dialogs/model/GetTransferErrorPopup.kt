/*
 * Gson maps JSON key "balancetransferfailed" onto nullable balanceTransferFailed.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class GetTransferErrorPopup(
    @SerializedName("balancetransferfailed")
    val balanceTransferFailed: CommonDialogDisplayObject?
)
