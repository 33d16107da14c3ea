package com.ixranix.bimatri.data.remote.entity

/**
 * Defaults let every field be absent; only page can be reassigned.
 */
class RecommendedResponse (
    var page: Int = 0,
    val message: String? = null,
    val status: Boolean = false,
    val products: List<ProductDetail>? = null
)
