/*
 * Holds one payment record: amount, currency, identifiers, status and timestamp strings, plus
 * optional promotion, discount, saved-card and info details.
 */
package com.quarilor.umps.paymentlib.data.models

import java.util.ArrayList

/**
 * paymentChannel is the only var, so it can be replaced after construction, while every other
 * field stays fixed.
 */
data class DataX(
    val amount: Double,
    val createdAt: String,
    val currency: String,
    val paymentId: String,
    val paymentMethod: Any?,
    var paymentChannel: PaymentMethod,
    val paymentMethodCategory: String?,
    val referenceId: String?,
    val remarks: String,
    val status: String,
    val updatedAt: String,
    val discountedPrice: Double?,
    val promoText: String?,
    val iconBanner: String?,
    val promoBanner: String?,
    val isDiscountAvailable: Boolean?,
    val isSavedCardInputValidationEnabled: Boolean?,
    val qualifiedPromoOffer:ArrayList<QualifiedOffers>?,
    val infoText: InfoText?,
)
