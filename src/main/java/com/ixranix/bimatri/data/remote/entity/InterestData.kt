/*
 * One interest entry with code, id and title, Parcelable so it can pass between Android
 * components; selected is a var that is also read from the JSON.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterestData(
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("selected")
    var selected: Boolean,
    @SerializedName("title")
    val title: String,
): Parcelable
