/*
 * Carries promotional text as two strings, both empty by default.
 */
package com.quarilor.umps.paymentlib.data.models.paymentDetails

data class PromoText(
	val en: String = "",
	val id: String = ""
)
