/*
 * Generic envelope wrapping a typed data payload with a code, message and status flag; encUser
 * defaults to null.
 */
package com.ixranix.bimatri.data.remote.entity

data class Response<T>(
    val code: Int,
    val data: T,
    val message: String,
    val status: Boolean,
    val encUser: String? = null
)
