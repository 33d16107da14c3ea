/*
 * Request payload pairing a list of Msisdn items with language and subscriber fields, all
 * nullable.
 */
package com.ixranix.bimatri.data.remote.entity

data class BookingIccidRequestModel(
    val language: Int?,
    val listMsisdn: List<Msisdn>?,
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?
)
