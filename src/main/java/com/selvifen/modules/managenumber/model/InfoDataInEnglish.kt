/*
 * Holds one block's two strings, which Gson reads from the keys "no_image_url" and "hint_message";
 * Parcelize generates the Parcelable code.
 */
package com.selvifen.modules.managenumber.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoDataInEnglish(
    @SerializedName("no_image_url")
    var imageUrl: String,
    @SerializedName("hint_message")
    var hintMessage: String
) : Parcelable
