/*
 * Pairs a category name with its count, both kept as Strings, and @Parcelize generates the
 * Parcelable code.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItemModel(val categoryName: String,
                             val categoryCount: String): Parcelable
