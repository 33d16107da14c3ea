/*
 * Immutable holder of the undiscounted and discounted amounts plus voucher and banner text; every
 * field is required.
 */
package com.quarilor.umps.paymentlib.data.models

data class QualifiedOffers(
    val unDiscountedAmount: Double,
    val discountedAmount: Double,
    val voucherId: String,
    val promoText: String,
    val promoBanner: String,
    val iconBanner :String
)
