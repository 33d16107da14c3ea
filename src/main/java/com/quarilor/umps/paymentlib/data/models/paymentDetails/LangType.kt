/*
 * Holds two string values, each empty by default when absent.
 */
package com.quarilor.umps.paymentlib.data.models.paymentDetails

data class LangType(
	val en: String = "",
	val id: String = ""
)
