/*
 * Carries one swipe-left entry's banners, title, url, external value, popup and launch-page
 * settings, mapping snake_case JSON keys through SerializedName.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class GameSwipeLeftDisplayData(
    val icon: Any = -1,
    val external: String,
    @SerializedName("banner_small") val bannerSmall: String,
    @SerializedName("banner_big") val bannerBig: String,
    @SerializedName("banner_left") val bannerLeft: String,
    val title: String,
    val url: String,
    @SerializedName("close_popup") val closePopup: ClosePopUp,
    @SerializedName("launch_page") val launchPage: LaunchPage
)
