/*
 * Holds one product's name, subscription status, offer code, validity and next billing date, each
 * as a nullable string.
 */
package com.ixranix.bimatri.data.remote.entity

data class VASProduct(
    val productName: String? = null,
    val subscriptionStatus: String? = null,
    val offerCode: String? = null,
    val validity: String? = null,
    val nextBillingDate: String? = null
)
