/*
 * Plain holder of a category type, icon type, description and sequence string.
 */
package com.ixranix.bimatri.data.remote.entity

data class ParentProductDetail(
    val categoryType: String,
    val icontype: String,
    val description: String,
    val sequence: String
)
