/*
 * Wraps a cash loan reply with its data, previous loan status and ID, every field nullable.
 */
package com.ixranix.bimatri.data.remote.entity

data class HomeCashLoanResponse(
    val code: String?,
    val data: DataCashLoan?,
    val previousCashloanStatus: String?,
    val previousCashloanID: String?,
    val message: String?,
    val status: Boolean?

)
