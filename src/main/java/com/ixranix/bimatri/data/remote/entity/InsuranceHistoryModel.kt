/*
 * Describes one insurance purchase record, with every value held as a string, including price and
 * dates, plus a list of product details.
 */
package com.ixranix.bimatri.data.remote.entity

class InsuranceHistoryModel (
    val code: String,
    val status: String,
    val txnId: String,
    val transactionDate: String,
    val applicationNo: String,
    val partner: String,
    val productType: String,
    val productName: String,
    val productPurchaseDate: String,
    val period: String,
    val price: String,
    val generalTnc: String,
    val claimUrl: String,
    val documentUrl: String,
    val partnerLogo: String,
    val details: List<InsuranceProductDetail>
)
