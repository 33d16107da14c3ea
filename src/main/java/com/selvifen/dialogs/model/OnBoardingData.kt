/*
 * One onboarding entry parsed by Gson; @SerializedName maps lowercase JSON keys such as
 * positivebuttontitle and ruleid onto camelCase properties.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class OnBoardingData(
    val icon: String,
    val title: String,
    val desc: String,
    val desc1: String,
    @SerializedName("positivebuttontitle")
    val positiveButtonTitle: String,
    @SerializedName("negativebuttontitle")
    val negativeButtonTitle: String,
    @SerializedName("ruleid")
    val ruleId: String,
    val order: Int,
    val os: String
)
