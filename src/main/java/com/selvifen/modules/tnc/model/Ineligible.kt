/*
 * Gson model of the ineligible section, shaped like Eligible except that a reason string, read
 * from "reason", takes the place of desc.
 */
package com.selvifen.modules.tnc.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Ineligible(
    @SerializedName("button")
    @Expose
    val button: String,
    @SerializedName("image")
    @Expose
    val image: String,
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("reason")
    @Expose
    val reason: String,
    @SerializedName("info")
    @Expose
    val info: String
)
