/*
 * Groups a category's optional id, title and description with its list of types.
 */
package com.ixranix.bimatri.data.remote.entity

data class CategoriesData(
    val id: String?,
    val title: String?,
    val description: String?,
    val types: List<CategoriesType>
)
