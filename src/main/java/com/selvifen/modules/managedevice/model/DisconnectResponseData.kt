/*
 * Holds four Gson-mapped strings: an image, a got-it button title, a description and a title.
 */
package com.selvifen.modules.managedevice.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This type must stay Parcelable, because the parcel code generated for DisconnectInfo writes it
 * as its only property.
 */
@Parcelize
data class DisconnectResponseData(
    @SerializedName("image") var image: String,
    @SerializedName("gotit_button_title") var gotItButtonTitle: String,
    @SerializedName("description") var description: String,
    @SerializedName("title") var title: String
) : Parcelable
