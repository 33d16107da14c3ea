/*
 * Groups one payment's amount, identifiers, customer, channel, promotion and status fields into an
 * immutable value type, with nested CustomerDetails and PaymentChannel objects.
 */
package com.quarilor.umps.paymentlib.data.models.paymentDetails

/**
 * Every property has a default, so an instance can be built with no arguments. Only amount,
 * createdAt and paymentId are non-null, with non-null defaults; all others default to null. Fields
 * typed Any must be cast before their contents can be used.
 */
data class Data(
    val amount: Double = 0.0,
    val clientName: String? = null,
    val createdAt: String = "",
    val currency: String? = null,
    val customerDetails: CustomerDetails? = null,
    val discountedPrice: Double? = null,
    val errorMessage: Any? = null,
    val failedUrl: String? = null,
    val finishUrl: String? = null,
    val genericPromoOffers: List<Any>? = null,
    val iconBanner: String? = null,
    val isDiscountAvailable: Boolean? = null,
    val isSavedCardInputValidationEnabled :Boolean? = null,
    val logo: Any? = null,
    val paymentChannel: PaymentChannel? = null,
    val paymentId: String = "",
    val paymentMethod: String? = null,
    val paymentMethodCategory: String? = null,
    val promoBanner: String? = null,
    val promoText: String? = null,
    val qualifiedPromoOffer: List<Any>? = null,
    val referenceId: Any? = null,
    val remarks: String? = null,
    val status: String? = null,
    val successAt: Any? = null,
    val updatedAt: String? = null,
    val websiteLink: String? = null
)
