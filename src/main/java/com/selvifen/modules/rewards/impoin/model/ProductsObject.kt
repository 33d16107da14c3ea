/*
 * Wraps a non-null list of Product entries in one object.
 */
package com.selvifen.modules.rewards.impoin.model

data class ProductsObject(
    val product: List<Product>
)
