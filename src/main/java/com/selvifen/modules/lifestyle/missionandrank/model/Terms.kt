/*
 * Maps terms data: an icon read from the info_icon key, plus url, title and desc.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * Fields default to empty strings, and the unannotated ones match JSON keys by their own names.
 */
data class Terms(
    @SerializedName("info_icon")
    var icon : String?="",
    var url : String?="",
    val title:String? ="",
    val desc:String? =""
)
