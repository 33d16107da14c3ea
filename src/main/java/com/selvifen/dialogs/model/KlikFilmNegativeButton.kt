/*
 * All three strings default to empty; only title is var, and the color fields use snake_case keys.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class KlikFilmNegativeButton(
        var title: String = "",
        @SerializedName("bg_color") val bgColor: String = "",
        @SerializedName("title_color") val titleColor: String = "")
