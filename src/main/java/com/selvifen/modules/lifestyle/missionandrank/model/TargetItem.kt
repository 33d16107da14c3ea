/*
 * Maps a JSON object giving the current spend, kept as text, and its list of missions.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * missions starts as an empty list, yet a JSON null still sets it to null.
 */
data class TargetItem(
    @SerializedName("currentspend")
    var currentspend: String? = null,
    @SerializedName("missions")
    var missions: ArrayList<MissionItem>? = ArrayList()
)
