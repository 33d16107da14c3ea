/*
 * Holds a Gson-deserialized payload whose snake_case JSON keys map onto camelCase properties
 * through SerializedName.
 */
package com.selvifen.modules.rewards.mgm.model

import com.google.gson.annotations.SerializedName

/**
 * Only limitSettings may be null; friendsRedeemed and quotaEarned stay unparsed strings.
 */
data class MgmData(
    @SerializedName(value = "friends_redeemed")
    val friendsRedeemed: String,
    @SerializedName(value = "limit_settings")
    val limitSettings: List<LimitSetting>?,
    val message: String,
    @SerializedName(value = "quota_earned")
    val quotaEarned: String,
    @SerializedName(value = "redeemcode")
    val redeemCode: String,
    val url: String,
    val icon: String
)
