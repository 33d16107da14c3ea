package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Class holds language change dialog fields
 */
data class LanguageChangeData(
    val desc: String,
    val icon: String,
    @SerializedName("negativebuttontitle") val negativeButtonTitle: String,
    @SerializedName("positivebuttontitle") val positiveButtonTitle: String,
    val title: String,
)
