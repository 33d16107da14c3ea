/*
 * Gson model of one popup configuration: two flags kept as strings, plus an optional section for
 * each update stage.
 */
package com.selvifen.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * showPopup and showInterval are not parsed into numbers or booleans here, and any stage section
 * missing from the JSON is left null.
 */
data class InAppUpdateDisplayData(

    @Expose
    @SerializedName("showpopup")
    val showPopup: String,

    @Expose
    @SerializedName("success")
    val success: Success?,

    @Expose
    @SerializedName("update")
    val update: Update?,

    @Expose
    @SerializedName("confirmation")
    val confirmation: Confirmation?,

    @Expose
    @SerializedName("failed")
    val failed: Failed?,

    @Expose
    @SerializedName("showinterval")
    val showInterval: String
)
