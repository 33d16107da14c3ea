/*
 * Holds a generic error response: alert text, button titles and link, support contact, image,
 * title and description, with Gson names mapping the JSON keys.
 */
package com.selvifen.modules.siminformation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so instances can travel in Bundles or Intents.
 */
@Parcelize
data class GenericError(
    @SerializedName("alertmessage")
    val alertMessage: String,
    @SerializedName("button_url")
    val buttonURL: String,
    @SerializedName("cancel_button_title")
    val cancelButtonTitle: String,
    @SerializedName("contact_info")
    val contactInfo: SupportContactInfo,
    @SerializedName("continue_button_title")
    val continueButtonTitle: String,
    val description: String,
    val image: String,
    val title: String,
) : Parcelable
