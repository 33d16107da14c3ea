/*
 * Gson model holding two disconnect dialogs: one for when the channel is the default payment
 * method, and one for when it is not.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Either dialog may be null when its key is absent from the payload.
 */
data class ChannelDisconnectObject(
    @SerializedName("gopaydisconnect_defaultpaymentmethod")
    val disconnectDefaultPaymentMethod: CommonDialogDisplayObject? = null,
    @SerializedName("gopaydisconnect_nondefaultpaymentmetod")
    val disconnectNonDefaultPaymentMethod: CommonDialogDisplayObject? = null
)
