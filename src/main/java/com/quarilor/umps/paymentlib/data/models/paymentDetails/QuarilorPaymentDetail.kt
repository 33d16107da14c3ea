/*
 * Wraps a response: optional data and error description, plus status and message strings.
 */
package com.quarilor.umps.paymentlib.data.models.paymentDetails

data class QuarilorPaymentDetail(
	val data: Data? = null,
	val errorDescription: Any? = null,
	val httpStatus: String = "",
	val message: String = "",
	val status: String = ""
)
