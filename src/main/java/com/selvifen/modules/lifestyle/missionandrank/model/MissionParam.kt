/*
 * Carries rank, xp and mission and reward values as strings that default to empty rather than
 * null.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * rank and xp lack SerializedName, so Gson uses their property names as keys; the class is open
 * for subclassing.
 */
open class MissionParam(

    var rank: String = "",

    var xp: String = "",

    @SerializedName("mission_available")
    var missionAvailable: String = "",

    @SerializedName("rewards_available")
    var rewardsAvailable: String = "",

    @SerializedName("mission_active")
    var missionActive: String = "",

    @SerializedName("mission_completed")
    var missionCompleted: String = ""
)
