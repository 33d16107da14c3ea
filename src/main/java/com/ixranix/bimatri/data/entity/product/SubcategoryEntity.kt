/*
 * Groups a subcategory's identifiers, name, metadata and layout with its product entities.
 */
package com.ixranix.bimatri.data.entity.product

data class SubcategoryEntity(
    private val id: Long,
    private val id2: Long?,
    private val name: String?,
    private val metadata: Metadata?,
    private val layoutId: Int?,
    private val productList: List<ProductEntity>?
)
