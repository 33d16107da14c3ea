/*
 * Holds one item parsed by Gson from JSON keys such as "subitems" and "mission_code". Every field
 * is nullable and defaults to null, so an absent key leaves its field null.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any property added
 * here must also be parcelable.
 */
@Parcelize
data class Items(

    @field:SerializedName("title")
	val title: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("subtitle")
    val subTitle: String? = null,

    @field:SerializedName("description_final")
    val descriptionFinal: String? = null,

    @field:SerializedName("subitems")
    val subItems: List<String>? = null,

    @field:SerializedName("mission_code")
    val missionCode: String? = null,

    @field:SerializedName("module_color")
    val moduleColor: String? = null
) : Parcelable
