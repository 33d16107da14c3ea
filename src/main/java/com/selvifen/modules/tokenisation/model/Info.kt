/*
 * Carries display text plus image and link strings, parcelable so it can pass between Android
 * components.
 */
package com.selvifen.modules.tokenisation.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field defaults to empty; Gson maps the terms fields from lowercase keys.
 */
@Parcelize
data class Info(
    val title: String = "",
    val icon: String = "",
    val desc: String = "",
    val msg: String = "",
    val background: String = "",
    val channelTopupUrl: String = "",
    val connectImage: String = "",
    val detailImage: String = "",
    @SerializedName("termsandconditions")
    val termsAndConditions: String = "",
    @SerializedName("termsandconditionsurl")
    val termsAndConditionsUrl: String = ""
) : Parcelable
