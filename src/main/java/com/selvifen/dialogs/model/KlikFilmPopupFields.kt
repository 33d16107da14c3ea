/*
 * Holds a popup's icon, title, description and two buttons; Gson maps the button fields from
 * lowercase JSON keys.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class KlikFilmPopupFields(
    val icon: String,
    val title: String,
    val desc: String,
    @SerializedName("positivebutton") val positiveButton: PositiveButton,
    @SerializedName("negativebutton") val negativeButton: KlikFilmNegativeButton,
)
