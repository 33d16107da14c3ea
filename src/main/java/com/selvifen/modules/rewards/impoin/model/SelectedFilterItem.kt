/*
 * Parcelable record of one selected filter; id and name can be reassigned, but the remaining
 * fields are fixed once built.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The two positions default to null, but filterSubCategory has no default, so it must be passed,
 * even as null.
 */
@Parcelize
data class SelectedFilterItem (
    var id: Int,
    var name : String = "",
    val categoryPosition: Int? = null,
    val subCategoryPosition: Int? = null,
    val filterSubCategory : FilterSubCategory?,
): Parcelable
