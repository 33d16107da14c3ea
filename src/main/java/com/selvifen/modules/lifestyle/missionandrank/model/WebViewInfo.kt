/*
 * Carries a title, a description and two colour strings read from JSON, and can be passed between
 * Android components as a Parcelable.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewInfo(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("bgcolor")
        val bgColor: String? = null
) : Parcelable
