/*
 * Gson reads the "sendbillsuccess" JSON key into this nullable dialog object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class SendBillSuccessPopup constructor(
    @SerializedName("sendbillsuccess")
    val sendBillSuccess: CommonDialogDisplayObject?
)
