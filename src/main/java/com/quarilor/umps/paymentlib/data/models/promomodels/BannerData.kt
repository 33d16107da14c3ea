/*
 * Holds one promotional banner's state, discount, image links, promotion dates, voucher references
 * and nested TemplateFields.
 */
package com.quarilor.umps.paymentlib.data.models.promomodels

/**
 * Every property has a default, so construction needs no arguments.
 */
data class BannerData(
    val active: Boolean = false,
    val discountValue: Double = 0.0,
    val id: Int = 0,
    val imageId: Any? = null,
    val imageUrl: String? = null,
    val imageWebLink: String? = null,
    val merchantId: Int = 0,
    val promotionEndDate: String? = null,
    val promotionStartDate: String? = null,
    val registeredPromotionalTemplate: Any? = null,
    val templateFields: TemplateFields? = null,
    val voucher: Any? = null,
    val voucherCode: Any? = null,
    val voucherId: Int = 0
)
