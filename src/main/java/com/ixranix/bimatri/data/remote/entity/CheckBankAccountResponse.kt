/*
 * Reports an account check as a status flag with a message.
 */
package com.ixranix.bimatri.data.remote.entity

data class CheckBankAccountResponse(
    val message: String,
    val status: Boolean
)
