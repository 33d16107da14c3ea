/*
 * Mutable booking-list request with page and search; every field defaults to null, so callers set
 * only what applies.
 */
package com.ixranix.bimatri.data.remote.entity

data class BookingListRequestModel (
    var msisdn: String? = null,
    var page: Int? = null,
    var search: String? = null,
    var secretKey: String? = null,
    var subscriberType: String? = null,
    var callPlan: String? = null,
    var language: Int? = null
)
