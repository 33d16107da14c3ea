/*
 * Parcelable mission text fields: JSON key "title" fills tittle, and all four fields are nullable,
 * defaulting to empty strings.
 */
package com.selvifen.dataclass

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Mission(
    @SerializedName("title")
    var tittle: String? = "",
    var description: String? = "",
    var buttonText : String? = "",
    var url : String? = ""
) : Parcelable
