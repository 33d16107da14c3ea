/*
 * Wraps a nullable result code, message, status flag and list of Card items.
 */
package com.ixranix.bimatri.data.remote.entity

import java.util.ArrayList

data class FinancialCardResponse(
    val code: Int?,
    val data: ArrayList<Card>?,
    val message: String?,
    val status: Boolean?
)
