/*
 * Holds one product with its search count; the Any-typed fields accept any value shape.
 */
package com.ixranix.bimatri.data.remote.entity

data class PalingDicari(
    val buttonBuy: Any,
    val imageUrl: String,
    val metadata: Any,
    val productId: String,
    val productName: String,
    val productOriginalPrice: Any,
    val productPrice: Any,
    val productPricing: Any,
    val searchCount: Int
)
