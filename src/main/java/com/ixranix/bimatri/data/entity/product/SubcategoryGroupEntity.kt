/*
 * Holds a titled group of sub-category details, stored as JSON by the converters.
 */
package com.ixranix.bimatri.data.entity.product

import com.ixranix.bimatri.data.remote.entity.Detail

data class SubcategoryGroupEntity(
    val id: Int,
    val title: String?,
    val subCategories: List<Detail>?
)
