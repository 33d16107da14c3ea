/*
 * Response with untyped data and status; status and payId default to null.
 */
package com.ixranix.bimatri.data.remote.entity

data class QuarilorResponse(
    val code: Int,
    val data: Any,
    val message: String,
    val status: Any? = null,
    val payId: String? = null
)
