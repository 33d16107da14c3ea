/*
 * Parcelable Gson model of offline content: title, two descriptions, icon and two optional
 * buttons.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills timeInterval from the JSON key timeintravel and keeps it as a string.
 */
@Parcelize
data class OfflineData(
    val button1: ButtonObject?,
    val button2: ButtonObject?,
    val buttonTitle: String? = "",
    val desc: String?,
    val desc2: String?,
    val icon: String?,
    @SerializedName("timeintravel") val timeInterval: String?,
    val title: String
): Parcelable
