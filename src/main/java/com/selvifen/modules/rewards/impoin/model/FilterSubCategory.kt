package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterSubCategory(
    var img: String?, var isSelected: Boolean?, var isSingleSelection: Boolean?,
    val name: String?,val mapping_field:String?,val mapping_value:String?, val id: String?
) : Parcelable {
    /**
     * Declared in the body, so Parcelize skips these and the data-class equals, hashCode and copy
     * ignore them; after unparceling both are 0 again.
     */
    var categorySelectedPosition: Int = 0
    var subCategorySelectedPosition: Int = 0
}
