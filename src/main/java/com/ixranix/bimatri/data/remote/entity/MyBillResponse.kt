/*
 * Holds a response's code, message, status and list of MyBill entries.
 */
package com.ixranix.bimatri.data.remote.entity

class MyBillResponse(
    val code: Int?,
    val data: List<MyBill>?,
    val message: String?,
    val status: Boolean?,
)
