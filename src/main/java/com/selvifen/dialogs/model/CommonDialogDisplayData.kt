/*
 * Describes one dialog's icon, texts, hint and button labels, with Gson reading the button fields
 * and their optional URLs from lowercase JSON keys.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Only the last four properties have defaults, so direct construction must supply every other
 * field.
 */
data class CommonDialogDisplayData(
    val icon: String,
    val title: String,
    val desc: String,
    val desc2: String,
    val hint: Hint,
    @SerializedName("negativebuttontitle")
    val negativeButtonTitle: String,
    @SerializedName("positivebuttontitle")
    val positiveButtonTitle: String,
    val descTwo: String = "",
    @SerializedName("positivebuttonurl")
    val positiveUrl: String? = null,
    @SerializedName("negativebuttonurl")
    val negativeUrl: String? = null,
    val desc1: String? = null
)
