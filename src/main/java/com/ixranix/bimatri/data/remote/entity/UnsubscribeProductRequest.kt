/*
 * Unsubscribe request carrying subscriber identity, device details and the product to drop; only
 * the first four subscriber fields accept null.
 */
package com.ixranix.bimatri.data.remote.entity

data class UnsubscribeProductRequest (
        val msisdn: String?,
        val secretKey: String?,
        val subscriberType: String?,
        val callPlan: String?,
        val language: Int,
        val imei: String,
        val deviceModel: String,
        val deviceOs: String,
        val deviceManufactur: String,
        val productId: String
)
