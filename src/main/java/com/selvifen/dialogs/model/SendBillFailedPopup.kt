/*
 * Gson reads the "sendbillfailed" JSON key into this nullable dialog object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class SendBillFailedPopup constructor(
    @SerializedName("sendbillfailed")
    val sendBillFailed: CommonDialogDisplayObject?
)
