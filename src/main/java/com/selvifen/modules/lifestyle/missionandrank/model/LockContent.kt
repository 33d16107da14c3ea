/*
 * Holds three text fields (group title, description and title), mapped from JSON by Gson and made
 * Parcelable with Parcelize.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * group_title keeps the snake_case JSON key as its property name.
 */
@Parcelize
data class LockContent(@SerializedName("group_title"
                           ) val group_title: String = "",
                       @SerializedName("description"
                           ) val description: String = "",
                       @SerializedName("title"
                           ) val title: String = ""):Parcelable
