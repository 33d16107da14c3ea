package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterSubCategory(
    var img: String?, var isSelected: Boolean?, var isSingleSelection: Boolean?,
    val name: String?,val mapping_field:String?,val mapping_value:String?, val id: String?
) : Parcelable {
    /**
     * The form the inbox sort filter is built with: its extra request parameters and its ui object
     * are the mapping field and value.
     */
    constructor(
        img: String?, isSelected: Boolean?, isSingleSelection: Boolean?, name: String?,
        additionalParams: Any?, uiObject: Any?, id: String?
    ) : this(img, isSelected, isSingleSelection, name, additionalParams as? String, uiObject as? String, id)

    /**
     * Declared in the body, so Parcelize skips these and the data-class equals, hashCode and copy
     * ignore them; after unparceling both are 0 again.
     */
    var categorySelectedPosition: Int = 0
    var subCategorySelectedPosition: Int = 0
}
