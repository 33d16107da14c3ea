/*
 * Holds a loyalty reward response mapped by Gson: point balances, expiry, tier, result code and
 * message, and products grouped by string key.
 */
package com.selvifen.modules.search.model

import com.selvifen.dataclass.Product
import com.google.gson.annotations.SerializedName

/**
 * Counts and dates stay as raw JSON strings, and products has no SerializedName, so its JSON key
 * is the property name.
 */
data class IMPoinRewardData(
    @SerializedName("expireson")
    val expiresOn: String,
    @SerializedName("loyaltyid")
    val loyaltyId: String,
    @SerializedName("pointsredeemable")
    val pointsRedeemable: String,
    @SerializedName("pointstoexpire")
    val pointsToExpire: String,
    val products: Map<String, List<Product>>,
    @SerializedName("returncode")
    val returnCode: String,
    @SerializedName("returnmsg")
    val returnMsg: String,
    @SerializedName("tierlevel")
    val tierLevel: String,
    @SerializedName("transactionid")
    val transactionId: String,
    @SerializedName("category_banner_image")
    val categoryBannerImage: String? = null,
    val url: String? = null
)
