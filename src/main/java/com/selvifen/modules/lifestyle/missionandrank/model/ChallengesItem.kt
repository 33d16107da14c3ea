/*
 * Gson-mapped, parcelable challenge holding its missions and point totals; points arrive as
 * strings, so callers must parse them before doing arithmetic.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor, so MissionsItem must itself be
 * parcelable.
 */
@Parcelize
data class ChallengesItem(

    @field:SerializedName("missions")
    val missions: ArrayList<MissionsItem> = arrayListOf(),

    @field:SerializedName("total_points")
    val totalPoints: String = "",

    @field:SerializedName("icon")
    val icon: String = "",

    @field:SerializedName("description")
    val description: String = "",

    @field:SerializedName("current_points")
    val currentPoints: String = "",

    @field:SerializedName("title")
    val title: String = ""
) : Parcelable
