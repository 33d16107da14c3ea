/*
 * Holds a list of Product items, read from the JSON key product.
 */
package com.selvifen.dataclass

data class Products(val product: List<Product>)
