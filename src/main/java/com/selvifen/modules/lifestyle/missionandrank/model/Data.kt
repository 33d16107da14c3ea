/*
 * Holds one record that Gson fills from JSON, with each property bound to its JSON key through
 * SerializedName. Parcelize generates the Parcelable code, so the record can be passed in a Bundle
 * or Intent.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null. A JSON object that lacks a key therefore leaves
 * that property null, and callers must check for null before use.
 */
@Parcelize
data class Data(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("moduleid")
    val moduleId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("module_type")
    val moduleType: Int? = null,
    @SerializedName("category")
    val category: Int? = null,
    @SerializedName("sourceid")
    val sourceId: Int? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("uniqueid")
    val uniqueId: String? = null,
    @SerializedName("ruleid")
    val ruleId: String? = null,
    @SerializedName("display_type")
    val displayType: Int? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("metadata")
    val metadata: Metadata? = null
): Parcelable
