/*
 * Holds one loyalty-point response payload as Gson reads it, with each lowercase JSON key mapped
 * onto a camelCase property through @SerializedName. Point counts, dates and messages all arrive
 * as strings, so callers must parse them before doing any arithmetic or date handling. Totals sit
 * beside separate basic and bonus breakdowns, each with its own expiry value and message.
 */
package com.selvifen.modules.myim3.model

import com.google.gson.annotations.SerializedName

/**
 * The tier and basic/bonus fields are nullable, so readers must handle their absence; banner has
 * no annotation and binds to the key banner.
 */
data class ImPointData(
    @SerializedName("transactionid") val transactionId: String,
    @SerializedName("returncode") val returnCode: String,
    @SerializedName("returnmsg") val returnMsg: String,
    @SerializedName("loyaltyid") val loyaltyId: String,
    @SerializedName("pointstoexpire") val pointsToExpire: String,
    @SerializedName("expireson") val expiresOn: String,
    @SerializedName("redeemablepoints") val redeemablePoints: String,
    @SerializedName("referralcode") val referralCode: String,
    @SerializedName("tierlevel") val tierLevel: String?,
    @SerializedName("pointstonexttierlevel") val pointsToNextTierLevel: String?,
    @SerializedName("enrolldate") val enrollDate: String,
    @SerializedName("expirymsg") val expiryMsg: String,
    @SerializedName("unlcmsg") val unLcMsg: String,
    @SerializedName("redeemablepointsbonus") val redeemablePointsBonus: String?,
    @SerializedName("redeemablepointsbasic") val redeemablePointsBasic: String?,
    @SerializedName("pointstoexpirebonus") val pointsToExpireBonus: String?,
    @SerializedName("basicexpireson") val basicExpiration: String?,
    @SerializedName("pointstoexpirebasic") val pointsToExpireBasic: String?,
    @SerializedName("bonusexpireson") val bonusExpiration: String?,
    @SerializedName("basicexpirymsg") val basicExpiryMsg: String?,
    @SerializedName("bonusexpirymsg") val bonusExpiryMsg: String?,

    val banner: BannerData
)
