/*
 * Wraps one DataEditable payload with code, message and status flag.
 */
package com.ixranix.bimatri.data.remote.entity

data class IsEditableResponse(
    val code: Int,
    val `data`: DataEditable,
    val message: String,
    val status: Boolean
)
