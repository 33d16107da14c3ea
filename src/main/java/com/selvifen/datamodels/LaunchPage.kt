/*
 * Holds launch-page content read by Gson, where three fields use snake_case JSON keys and the rest
 * map by property name.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class LaunchPage(
    @SerializedName("bg_image")
    val bgImage: String,
    @SerializedName("sub_title")
    val subTitle: String,
    @SerializedName("top_icon")
    val topIcon: String,
    val button2: String,
    val title: String,
    val button1: String
)
