/*
 * Carries alert, hint and button texts plus an image, url, title and description read by Gson;
 * @Parcelize makes it Parcelable.
 */
package com.selvifen.modules.siminformation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Success(
    @SerializedName("alertmessage")
    val alertMessage: String,
    val url: String,
    @SerializedName("cancel_button_title")
    val cancelButtonTitle: String,
    @SerializedName("continue_button_title")
    val continueButtonTitle: String,
    val description: String,
    @SerializedName("hintmessage")
    val hintMessage: String,
    val image: String,
    val title: String
) : Parcelable
