/*
 * Groups nullable ids, name and tag with a non-null list of ProductDetail entries.
 */
package com.ixranix.bimatri.data.remote.entity

data class ProductBySubCategoryResponse(
    val id: Int?,
    val id2: Int?,
    val name: String?,
    val tagDetail: TagDetail?,
    val productList: List<ProductDetail>
)
