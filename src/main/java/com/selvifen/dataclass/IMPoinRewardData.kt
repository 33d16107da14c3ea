/*
 * Gson model of reward point data where every field except products, categoryBannerImage and url
 * is a non-null String.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Point counts and expiry arrive as text, so any arithmetic needs parsing first.
 */
data class IMPoinRewardData(
    @SerializedName("expireson") val expiresOn: String,
    @SerializedName("loyaltyid") val loyaltyId: String,
    @SerializedName("pointsredeemable") val pointsRedeemable: String,
    @SerializedName("pointstoexpire") val pointsToExpire: String,
    val products: Products?,
    @SerializedName("returncode") val returnCode: String,
    @SerializedName("returnmsg") val returnMsg: String,
    @SerializedName("tierlevel") val tierLevel: String,
    @SerializedName("transactionid") val transactionId: String,
    @SerializedName("category_banner_image") val categoryBannerImage: String? = null,
    val url: String? = null
)
