/*
 * Gson-mapped, parcelable content block pairing a title and module color with a list of Items.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so readers must null-check each one.
 */
@Parcelize
data class ContentData(

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("module_color")
    val moduleColor: String? = null,

    @field:SerializedName("items")
    val items: List<Items>? = null
): Parcelable
