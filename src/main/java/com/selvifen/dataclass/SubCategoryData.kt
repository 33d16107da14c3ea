/*
 * Holds a subcategory's name, logo, url and color code, made Parcelable through Parcelize.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SubCategoryData(
    val name: String,
    val logo: String,
    var url : String,
    var colorCode : String
): Parcelable
