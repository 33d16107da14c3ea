/*
 * Wraps products grouped by string key, read from a product field.
 */
package com.selvifen.modules.search.model

import com.selvifen.dataclass.Product

data class Products(
    val product: Map<String, List<Product>>
)
