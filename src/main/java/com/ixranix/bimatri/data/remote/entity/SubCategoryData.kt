/*
 * Holds an id, title, two string category ids and a mutable isSelected flag.
 */
package com.ixranix.bimatri.data.remote.entity

data class SubCategoryData(
        val id: Int,
        val title: String,
        val categoryId: String,
        val mainCategoryId: String,
        var isSelected: Boolean
)
