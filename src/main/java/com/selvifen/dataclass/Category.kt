/*
 * Describes one category node that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The categories property nests child Category objects, so a whole
 * tree can be parsed and parcelled in one step.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName maps the lowercase JSON keys onto these properties, and alternate lets categoryId
 * and title also come from category_id or category_name.
 */
@Parcelize
data class Category(
    @SerializedName("inactiveicon") var inActiveIcon: String? = null,
    @SerializedName("mediatypeid") val mediaTypeId: Int? = null,
    @SerializedName("apiurl") var apiURL: String?,
    @SerializedName("bannerimage") val bannerImage: String? = null,
    var categories: List<Category>? = null,
    @SerializedName(value = "categoryid", alternate = ["category_id"]) var categoryId: String? = null,
    var isSelected: Boolean = false,
    val description: String? = null,
    val icon: String? = null,
    val language: String? = null,
    @SerializedName("parentid") val parentId: String? = null,
    @SerializedName("partner_code") var partnerCode: String?,
    val position: String? = null,
    @SerializedName("previewimage") val previewImage: String? = null,
    @SerializedName("projectid") val projectId: String? = null,
    @SerializedName("ruleid") val ruleId: String?,
    val theme: Int? = null,
    @SerializedName(value = "title", alternate = ["category_name"]) val title: String? = null,
    var pagePosition: Int = -1,
    @SerializedName("appversion") var appVersion: String? = ""
) : Parcelable
