/*
 * Gson model for a channel connect error; it reads the same JSON key as ChannelAccountNotFound.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class ChannelConnectErrorObject(
    @SerializedName("gopay_accountnotfind")
    val channelConnectFailed: CommonDialogDisplayObject? = null
)
