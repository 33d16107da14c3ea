/*
 * Wraps a response envelope whose data maps string keys to ContentData entries, all nullable when
 * absent.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * aRequestId lacks SerializedName, so it is matched by field name, stays -1 otherwise, and is
 * mutable.
 */
@Parcelize
data class ModuleContentResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: Map<String, ContentData>? = null,
    var aRequestId: Int = -1
): Parcelable
