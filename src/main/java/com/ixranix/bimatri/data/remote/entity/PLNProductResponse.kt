/*
 * Data class for a product reply. Unlike the inquiry reply, its code is a String.
 */
package com.ixranix.bimatri.data.remote.entity

data class PLNProductResponse(
    val code: String?,
    val data: DataProduct?,
    val message: String?,
    val status: Boolean?
)
