/*
 * Gson model for the success state of the update popup: icon, description, title and one button
 * label.
 */
package com.selvifen.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike Failed, the button label here has no alternate JSON key.
 */
data class Success(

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
    @SerializedName("positiveButtonTitle")
    val positiveButton: String
)
