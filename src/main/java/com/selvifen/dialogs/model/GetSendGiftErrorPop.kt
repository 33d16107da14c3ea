/*
 * Gson maps JSON key "packtransferfailed" onto sendGiftFailed, whose name differs.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class GetSendGiftErrorPop(
    @SerializedName("packtransferfailed")
    val sendGiftFailed: CommonDialogDisplayObject?
)
