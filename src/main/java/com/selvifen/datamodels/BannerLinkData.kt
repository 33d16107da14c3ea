/*
 * Pairs a banner title with the URL read from the "redirecturl" key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class BannerLinkData(
    @SerializedName("redirecturl") val redirectUrl: String,
    val title: String,
)
