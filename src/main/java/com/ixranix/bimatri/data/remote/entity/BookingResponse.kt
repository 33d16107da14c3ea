/*
 * Generic reply whose data is untyped Any, with non-null code, message and status.
 */
package com.ixranix.bimatri.data.remote.entity

data class BookingResponse(
	val code: Int,
	val data: Any,
	val message: String,
	val status: Boolean
)
