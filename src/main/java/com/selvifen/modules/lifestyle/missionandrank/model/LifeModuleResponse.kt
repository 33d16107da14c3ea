/*
 * Wraps a response with code, status, message, transaction id and a list of Data entries, all
 * nullable so missing keys stay null.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LifeModuleResponse(

    @field:SerializedName("code")
	val code: String? = null,

    @field:SerializedName("data")
    val data: List<Data>? = null,

    @field:SerializedName("transid")
	val transid: String? = null,

    @field:SerializedName("message")
	val message: String? = null,

    @field:SerializedName("status")
	val status: String? = null
) : Parcelable
