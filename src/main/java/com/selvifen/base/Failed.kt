/*
 * Gson model for the failed state of the update popup: its icon, title, description and two button
 * labels.
 */
package com.selvifen.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each button label also accepts the camelCase key when read from JSON, so both naming styles
 * parse; Gson always writes the snake_case name.
 */
data class Failed(

    @Expose
    @SerializedName(value = "cancel_button", alternate = ["negativeButtonTitle"])
    val cancelButton: String,

    @Expose
    @SerializedName("icon")
    val image: String,

    @Expose
    @SerializedName("desc")
    val description: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName(value = "retry_button", alternate = ["positiveButtonTitle"])
    val retryButton: String
)
