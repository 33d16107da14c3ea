/*
 * Holds one content entry and moves it between Android components through Parcelize. Gson fills it
 * from JSON, and SerializedName maps keys such as itemid or short_description onto the camelCase
 * properties. The nullable items list holds child Item entries of the same type, so entries can
 * nest.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. This lets Gson
 * keep defaults such as pagePosition -1 and empty status for keys missing from the JSON.
 */
@Parcelize
data class Item(
    @SerializedName("itemid")
    var itemId: String? = null,
    var title: String? = null,
    @SerializedName("short_description")
    var shortDescription: String? = null,
    @SerializedName("long_description")
    val longDescription: String? = null,
    val icon: String? = null,
    val banner: String? = null,
    val preview: String? = null,
    @SerializedName("parentid")
    val parentId: String? = null,
    val position: String? = null,
    val display: String? = null,
    var url: String? = null,
    val type: String? = null,
    @SerializedName("mappingkey")
    val mappingKey: String? = null,
    @SerializedName("ruleid")
    val ruleId: String? = null,
    @SerializedName("tile_keys")
    val tileKeys: String? = null,
    val projectId: Int? = null,
    val redirection: Int? = null,
    var items: List<Item>? = null,
    var pagePosition: Int = -1,
    var status: String = "",
    var method: String? = null,
    var language: String? = null,
    var deeplink: String? = null,
    @SerializedName("appversion")
    var appVersion: String = ""
) : Parcelable
