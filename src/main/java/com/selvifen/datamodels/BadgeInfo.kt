/*
 * Describes a badge's color, texts, page link and optional SplPackageList entries, parsed by Gson
 * from JSON.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class BadgeInfo(
    @SerializedName("buttontext") val buttonText: String = "",
    val color: String = "",
    val description: String = "",
    @SerializedName("pageurl") val pageUrl: String = "",
    @SerializedName("splpkgsList") val splPackageList: List<SplPackageList>? = null,
    val title: String = ""
)
