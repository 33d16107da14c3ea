/*
 * Holds display text, links, an icon, a colour and category fields that Gson reads from JSON under
 * the snake_case keys given in each @SerializedName, and lets Android components pass them to each
 * other as a Parcelable.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Metadata(
    @SerializedName("more_title") val moreTitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("more_url") val moreUrl: String? = null,
    @SerializedName("more_external") val moreExternal: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("tv_title") val tvTitle: String? = null,
    @SerializedName("movie_title") val movieTitle: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("category_image") val categoryImage: String? = null,
    @SerializedName("category_id") val categoryId: String? = null
) : Parcelable
