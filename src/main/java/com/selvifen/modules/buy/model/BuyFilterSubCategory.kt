/*
 * Holds one filter or sort option as a Parcelable. A top-level factory of the same name passes its
 * isSorting flag as isSingleSelection.
 */
package com.selvifen.modules.buy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyFilterSubCategory(
    var img: String?,
    var isSelected: Boolean?,
    var isSingleSelection : Boolean?,
    val name: String?,
    val mapping_field: String?,
    val mapping_value: String?,
    val id: String?,
    val min_value: String?,
    val max_value: String?,
    val sortType: String?,
) : Parcelable {
    /**
     * Declared in the body, so Parcelize does not save it, and data-class equality and copy ignore
     * it. After unparceling it is 0.
     */
    var categorySelectedPosition: Int = 0
    /**
     * Like categorySelectedPosition, it is not parceled and not compared.
     */
    var subCategorySelectedPosition: Int = 0
}

/** The sort/filter pages' form: [isSorting] (a sort option) is the single-selection flag. */
fun BuyFilterSubCategory(
    img: String?,
    isSelected: Boolean?,
    isSorting: Boolean,
    name: String?,
    mapping_field: String?,
    mapping_value: String?,
    id: String?,
    min_value: String?,
    max_value: String?,
    sortType: String?,
) = BuyFilterSubCategory(img, isSelected, isSingleSelection = isSorting, name, mapping_field, mapping_value, id, min_value, max_value, sortType)
