/*
 * Plain values for a popup, filled from JSON through Gson annotations.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON stay empty or false.
 */
data class Popup(
    val rank: String = "",
    val image: String = "",
    @SerializedName("arrowicon")
    val arrowIcon: String = "",
    val title: String = "",
    val desc: String = "",
    @SerializedName("button_title")
    val buttonTitle: String = "",
    @SerializedName("isupgraded")
    val isUpgrade: Boolean = false,
    )
