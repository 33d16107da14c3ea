/*
 * Holds display strings for a screen with a navigation title, top header, two titled sections,
 * bottom text and button label, all filled from JSON by Gson.
 */
package com.selvifen.modules.ucanallobank

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson sets these non-null Strings by reflection, so a missing key can still leave null; Parcelize
 * generates the Parcel code.
 */
@Parcelize
data class Terms(
    @SerializedName("navigation_title") @Expose val navigation_title: String,

    @SerializedName("top_icon") @Expose val top_icon: String,
    @SerializedName("top_title") @Expose val top_title: String,

    @SerializedName("title1") @Expose val title1: String,
    @SerializedName("description1") @Expose val description1: String,

    @SerializedName("title2") @Expose val title2: String,
    @SerializedName("description2") @Expose val description2: String,

    @SerializedName("bottom_title") @Expose val bottom_title: String,
    @SerializedName("button_title") @Expose val button_title: String

) : Parcelable
