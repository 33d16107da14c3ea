/*
 * Holds a button's title, url and two colours, with "bg_color" and "title_color" mapped by Gson;
 * every field defaults to an empty string.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class UCPButtons(
    val title: String = "",
    val url: String = "",
    @SerializedName("bg_color")
    val bgButtonColor: String = "",
    @SerializedName("title_color")
    val buttonTitleColor: String = "",
)
