/*
 * Holds every value except products as a String, so points, expiry and tier level need their own
 * parsing before any numeric or date use.
 */
package com.selvifen.modules.rewards.impoin.model

data class LMSRewardModelData(
    val expireson: String,
    val loyaltyid: String,
    val pointsredeemable: String,
    val pointstoexpire: String,
    val products: ProductsObject,
    val returncode: String,
    val returnmsg: String,
    val tierlevel: String,
    val transactionid: String,
)
