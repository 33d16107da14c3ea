/*
 * Wraps a non-null list of package data with nullable code, message and status fields.
 */
package com.ixranix.bimatri.data.remote.entity

data class SubCategoryResponse(
    val code: Int?,
    val data: List<BuySubCatagoryPackageData>,
    val message: String?,
    val status: Boolean?
)
