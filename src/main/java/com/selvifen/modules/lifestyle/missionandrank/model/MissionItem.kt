/*
 * Describes one mission as Gson parses it, holding each value as a nullable String or Boolean.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its property name, so the JSON key is fixed by the annotation and
 * not by the Kotlin name.
 */
data class MissionItem(

    @field:SerializedName("missioncode")
    val missioncode: String? = null,

    @field:SerializedName("order")
    val order: String? = null,

    @field:SerializedName("displaytype")
    val displaytype: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("enabled")
    val enabled: Boolean? = null,

    @field:SerializedName("target")
    val target: String? = null,

    @field:SerializedName("benefit")
    val benefit: String? = null

)
