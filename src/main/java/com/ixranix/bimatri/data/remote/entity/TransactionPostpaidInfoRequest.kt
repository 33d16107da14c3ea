/*
 * Postpaid info request body; only accountNumber is nullable, the other four strings are required.
 */
package com.ixranix.bimatri.data.remote.entity

class TransactionPostpaidInfoRequest(
    val accountNumber: String?,
    val name: String,
    val email: String,
    val billAmount: String,
    val amount: String
)
