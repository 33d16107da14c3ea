/*
 * Holds one mission entry parsed from JSON by Gson, keyed by each SerializedName, and is
 * Parcelable so it can travel between Android components. Counts and points arrive as strings, not
 * numbers. Status, achieved count, enabled and check-in flag are var, so callers can update them
 * in place after parsing.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
 * JSON stay empty or false.
 */
@Parcelize
data class MissionsItem(
    @SerializedName("mission_code")
    val missionCode: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("total_points")
    val totalPoints: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("max_count")
    val maxCount: String = "",
    @SerializedName("achived_count")
    var achivedCount: String = "",
    @SerializedName("display_type")
    val displayType: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("event")
    val event: String = "",
    @SerializedName("mission")
    val mission: String = "",
    @SerializedName("enabled")
    var enabled: Boolean = false,
    @SerializedName("last_checkin")
    val lastCheckIn: String = "",
    @SerializedName("already_checkedin")
    var alreadyCheckedIn: Boolean = false
): Parcelable
