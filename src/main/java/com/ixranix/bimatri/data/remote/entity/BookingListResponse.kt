/*
 * Response wrapping an optional list of DataBooking with a required message and status.
 */
package com.ixranix.bimatri.data.remote.entity

data class BookingListResponse(
	val data: List<DataBooking>?,
	val message: String,
	val status: Boolean
)
