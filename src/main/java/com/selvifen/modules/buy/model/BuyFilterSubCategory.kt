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
     * Body properties are left out of equals, hashCode, copy and parcelling, so both positions
     * return to 0 after unparcelling.
     */
    var categorySelectedPosition: Int = 0
    var subCategorySelectedPosition: Int = 0
}
