/*
 * Describes one category type whose text fields may be null; only isSelected can change after
 * construction.
 */
package com.ixranix.bimatri.data.remote.entity

data class CategoriesType(
    val id: String?,
    val title: String?,
    val description: String?,
    var isSelected: Boolean
)
