/*
 * Describes one short content item read from JSON by Gson, with snake_case keys mapped onto
 * camelCase properties. It is Parcelable, so it can be passed inside an Intent or Bundle.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ShortData(
    @SerializedName("content_id")
    val contentId: String? = null,
    val title: String? = null,
    @SerializedName("icon_url") val iconUrl : String? = null,
    @SerializedName("content_url") val contentUrl : String? = null,
    @SerializedName("poster_url") val posterUrl : String? = null,
    val duration : String? = null,
    val action : Action?,
    val tags : Array<String>? = arrayOf(),
): Parcelable
