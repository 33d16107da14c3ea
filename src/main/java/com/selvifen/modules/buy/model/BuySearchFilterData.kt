/*
 * Pairs one filter category with its subcategory options as one Parcelable unit.
 */
package com.selvifen.modules.buy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuySearchFilterData(
    val subcategory: List<BuyFilterSubCategory>,
    val filterCategory: BuyFilterCategory
) : Parcelable
