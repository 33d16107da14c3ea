package com.ixranix.bimatri.data.remote.entity

/**
 * Result wrapper for an entertainment product lookup; status and product may be null.
 */
data class ProductEntertainmentResponse(
    val rfu: Boolean?,
    var status: Boolean?,
    var message: String,
    var product: ProductDetail?
)
