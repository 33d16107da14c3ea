/*
 * Loan purchase reply: every field may be null, including status and the loanUpsell list.
 */
package com.ixranix.bimatri.data.remote.entity

data class PurchaseLoanResponse (
    val transId: String ?,
    val loanUpsell: ArrayList<LoanUpSell>?,
    val message: String ?,
    val responseCode: String ?,
    val responseDesc: String ?,
    val status: Boolean ?
)
