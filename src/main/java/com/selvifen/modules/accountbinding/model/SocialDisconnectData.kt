/*
 * Holds the texts and icon for a disconnect prompt, read by Gson; the two button titles map from
 * lowercase JSON keys.
 */
package com.selvifen.modules.accountbinding.model

import com.google.gson.annotations.SerializedName

data class SocialDisconnectData(
    val desc: String,
    val icon: String,
    @SerializedName("negativebuttontitle")
    val negativeButtonTitle: String,
    @SerializedName("positivebuttontitle")
    val positiveButtonTitle: String,
    val title: String
)
