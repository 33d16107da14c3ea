/*
 * Wraps one product detail together with two boolean flags, rfu and status.
 */
package com.ixranix.bimatri.data.remote.entity

data class ProductDetailResponse(
    val product: ProductDetail,
    val rfu: Boolean,
    val status: Boolean
)
