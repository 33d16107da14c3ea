/*
 * Holds one alert's title, description, page link, button label, icon, type and group, read from
 * JSON by Gson.
 */
package com.selvifen.modules.profile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an alert can be passed in a Bundle or Intent.
 */
@Parcelize
data class AlertObject(
    val title: String? = null,
    @SerializedName("pageurl")
    val pageUrl: String? = null,
    @SerializedName("buttontext")
    val buttonText: String? = null,
    val description: String? = null,
    val type: String? = null,
    val icon: String? = null,
    val group: String? = null
) : Parcelable
