/*
 * Describes one payment channel as immutable fields, each defaulted so an instance can be built
 * with no arguments; nullable fields default to null, others to empty, false or zero.
 */
package com.quarilor.umps.paymentlib.data.models.paymentDetails

/**
 * Fields typed Any? can hold values of any type, so readers must check the type before use.
 */
data class PaymentChannel(
	val channelLogoUrl: String? = null,
	val createdAt: String = "",
	val description: Any? = null,
	val id: String = "",
	val isActive: Boolean = false,
	val isDisplaySearch: Boolean = false,
	val isLinkable: Boolean = false,
	val isLinked: Any? = null,
	val isPopular: Boolean = false,
	val langType: LangType? = null,
	val logoUrl: String? = null,
    val name: String = "",
	val orderBy: Int = 0,
	val packag: Any? = null,
	val paymentMethodCategory: String = "",
	val pg: String = "",
	val promoText: PromoText? = null,
	val subHeaderText: Any? = null,
	val type: String = "",
	val updatedAt: String = ""
)
