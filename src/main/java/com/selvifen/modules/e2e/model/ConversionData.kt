/*
 * Groups Record items with a day count, done flag and total size; Gson maps dayCount from the JSON
 * key daycount.
 */
package com.selvifen.modules.e2e.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConversionData(
    @SerializedName("daycount")
    val dayCount: Int,
    val done: Boolean,
    val records: List<Record>,
    val totalSize: Int
) : Parcelable
