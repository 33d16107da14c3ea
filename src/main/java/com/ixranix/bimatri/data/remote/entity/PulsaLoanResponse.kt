/*
 * Loan offer reply: status and the untyped data are required, and creditLimit and numberofOffers
 * come as nullable strings.
 */
package com.ixranix.bimatri.data.remote.entity

data class PulsaLoanResponse (
    val creditLimit: String?,
    val data: Any,
    val message: String?,
    val offerId: String?,
    val offers: List<Offer>?,
    val status: Boolean,
    val transId: String?,
    val numberofOffers: String?
)
