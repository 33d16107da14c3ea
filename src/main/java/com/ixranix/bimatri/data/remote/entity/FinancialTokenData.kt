/*
 * Holds a status string and a token id, both non-null.
 */
package com.ixranix.bimatri.data.remote.entity

data class FinancialTokenData(
    val status: String,
    val tokenId: String
)
