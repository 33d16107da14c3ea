/*
 * Parcelable cover entry read from the JSON keys cover_id and poster_url.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equality is by reference; accessControl defaults to -1.
 */
@Parcelize
class CoverData(
    @SerializedName("cover_id")
    val coverId: String? = "",
    val title: String,
    @SerializedName("poster_url")
    val posterUrl: String,
    var accessControl: Int = -1
) : Parcelable
