/*
 * Wraps one nullable CommonNoDataDisplayObject that Gson reads from the "channel_detail_error"
 * key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class TokenizationChannelDetailErrorNoDataObject(
    @SerializedName("channel_detail_error")
    val tokenizationChannelDetailError: CommonNoDataDisplayObject?
)
