/*
 * Parcelable record pairing an id and name with category and subcategory positions and an optional
 * BuyFilterSubCategory.
 */
package com.selvifen.modules.buy.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BuySelectedFilterItem(
    val id: Int,
    val name: String,
    val categoryPosition: Int,
    val subCategoryPosition: Int,
    val filterSubCategory: BuyFilterSubCategory?
) : Parcelable
