/*
 * Wraps one nullable CommonNoDataDisplayObject that Gson reads from the
 * "channel_listing_api_error" key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class TokenizationChannelListingAPIErrorNoDataObject(
    @SerializedName("channel_listing_api_error")
    val tokenizationChannelListing: CommonNoDataDisplayObject?
)
