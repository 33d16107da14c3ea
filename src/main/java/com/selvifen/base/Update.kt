/*
 * Gson model for the update prompt: icon, background colour, texts, update mode and both button
 * labels.
 */
package com.selvifen.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The update mode and the colour come in as raw strings and are not checked here; the button keys
 * have no alternate names, unlike Failed.
 */
data class Update(

    @Expose
    @SerializedName("icon")
    val image: String,

    @Expose
    @SerializedName("bg_color")
    val bgColor: String,

    @Expose
    @SerializedName("desc")
    val description: String,

    @Expose
    @SerializedName("updatemode")
    val updatemode: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("positiveButtonTitle")
    val positiveButton: String,

    @Expose
    @SerializedName("negativeButtonTitle")
    val negativeButton: String
)
