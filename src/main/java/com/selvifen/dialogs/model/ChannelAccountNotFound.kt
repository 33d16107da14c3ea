/*
 * Gson model that holds the account-not-found dialog content for a channel, or null.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and a missing key leaves
 * null.
 */
data class ChannelAccountNotFound(
    @SerializedName("gopay_accountnotfind")
    val channelAccountNotFind: CommonDialogDisplayObject? = null
)
