/*
 * Holds the titles, lock entries, background image and success and failure events for a rank page.
 * Gson fills it from JSON through the @SerializedName keys, and as a Parcelable it can travel
 * between Android components. The interval field has no annotation, so Gson reads it from the key
 * "interval".
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankObj(
    @SerializedName("passed_progress_title")
    val passed_progress_title: String = "",
    @SerializedName("lock_progress_title")
    val lock_progress_title: String = "",
    @SerializedName("progress_title")
    val progress_title: String = "",
    @SerializedName("page_title")
    val page_title: String = "",
    @SerializedName("lock_content")
    val lock_content: ArrayList<LockContent> = ArrayList(),
    @SerializedName("completed_missions_title")
    val completed_missions_title: String = "",
    @SerializedName("notcompleted_missions_title")
    val notcompleted_missions_title: String = "",
    @SerializedName("mission_info")
    val mission_info: String = "",
    @SerializedName("info")
    val info: String = "",
    @SerializedName("background_image")
    val backgroundImage: String= "",
    @SerializedName("event_success")
    val eventSuccess: EventSuccessFailure,
    @SerializedName("event_failure")
    val eventFailure: EventSuccessFailure,
    val interval: Int = 0
): Parcelable
