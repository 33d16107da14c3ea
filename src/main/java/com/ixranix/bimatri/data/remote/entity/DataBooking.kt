/*
 * Plain holder for a booking's date, number and call plan.
 */
package com.ixranix.bimatri.data.remote.entity

data class DataBooking(
    val bookingDate: String? = null,
    val bookingMsisdn: String? = null,
    val callPlan: String? = null
)
