/*
 * Response envelope carrying a nullable list of History entries plus status fields.
 */
package com.ixranix.bimatri.data.remote.entity

data class LoanHistoryResponse(
    val data: Any?,
    val historyList: List<History>?,
    val message: String?,
    val responseCode: String?,
    val responseDesc: String?,
    val status: Boolean
)
