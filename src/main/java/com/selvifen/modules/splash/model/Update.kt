/*
 * Describes an update prompt's image, colour, text and buttons, read from JSON by Gson.
 */
package com.selvifen.modules.splash.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor and absent keys stay null.
 */
data class Update(
    val image: String? = null,
    @SerializedName("bg_color") val bgColor:String? = null,
    val description:String?= null,
    val updatemode:String?= null,
    val title:String?= null,
    @SerializedName("positive_button") val positiveButton:String?= null,
    @SerializedName("negative_button") val negativeButton:String?= null
)
