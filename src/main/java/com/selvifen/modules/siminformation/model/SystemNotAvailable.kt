/*
 * Gson model for a screen's title, description, image and continue-button caption.
 */
package com.selvifen.modules.siminformation.model

import com.google.gson.annotations.SerializedName

data class SystemNotAvailable(
    @SerializedName("continue_button_title")
    val continueButtonTitle: String,
    val description: String,
    val image: String,
    val title: String
)
