/*
 * Gson model of the eligible section, holding button, image, title, desc and info strings, each
 * mapped from the matching JSON key.
 */
package com.selvifen.modules.tnc.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Eligible(
    @SerializedName("button")
    @Expose
    val button: String,
    @SerializedName("image")
    @Expose
    val image: String,
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("desc")
    @Expose
    val desc: String,
    @SerializedName("info")
    @Expose
    val info: String
)
