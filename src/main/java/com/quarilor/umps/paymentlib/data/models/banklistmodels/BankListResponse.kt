/*
 * Wraps bank data with status, message and HTTP status text; data stays null unless supplied.
 */
package com.quarilor.umps.paymentlib.data.models.banklistmodels

data class BankListResponse
(
    val data: BankData? = null,
    val errorDescription: Any? = null,
    val httpStatus: String = "",
    val message: String = "",
    val status: String = ""
)
