/*
 * Wraps one nullable CommonNoDataDisplayObject that Gson reads from the
 * "tokenization_channel_listing" key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class TokenizationChannelListingNoDataObject(
    @SerializedName("tokenization_channel_listing")
    val tokenizationChannelListing: CommonNoDataDisplayObject?
)
