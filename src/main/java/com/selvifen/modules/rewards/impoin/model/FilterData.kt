/*
 * Bundles one FilterCategory with its list of FilterSubCategory entries as one Parcelable value.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes both properties, nesting FilterCategory's own Parcelable form.
 */
@Parcelize
data class FilterData (val subcategory: List<FilterSubCategory>,
                 val filterCategory: FilterCategory
): Parcelable
