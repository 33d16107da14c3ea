/*
 * Has the same two strings and JSON keys as the English block, but as a separate Parcelable type,
 * used for the "id" key.
 */
package com.selvifen.modules.managenumber.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoDataInIndonasian(
    @SerializedName("no_image_url")
    var imageUrl: String,
    @SerializedName("hint_message")
    var hintMessage: String
) : Parcelable
