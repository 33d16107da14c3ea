/*
 * Response envelope: code, message, status flag and nullable financial-token data.
 */
package com.ixranix.bimatri.data.remote.entity

data class GetFinancialToken(
        val code: Int,
        val data: FinancialTokenData?,
        val message: String,
        val status: Boolean
)
