/*
 * Pairs subscriber and device fields with game, zone and product identifiers; only the first four
 * fields accept null.
 */
package com.ixranix.bimatri.data.remote.entity

data class GameIDVerification(
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int,
    val imei: String,
    val deviceModel: String,
    val deviceOs: String,
    val deviceManufactur: String,
    val gameId: String,
    val zoneId: String,
    val productId: String
)
