/*
 * Parcelable interest category mapped by Gson, with the JSON key categoryid filling categoryId;
 * the other fields, selection included, stay mutable.
 */
package com.selvifen.modules.interest.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterestData(
    @SerializedName(value = "categoryid") val categoryId: String,
    var title: String,
    var icon: String,
    var order: String,
    var isSelected: Boolean
) : Parcelable
