/*
 * Gson-mapped colours and text for a web view; JSON key bgcolor fills bgColor.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class Webview(
    @SerializedName("bgcolor")
    val bgColor: String,
    val color: String,
    val description: String,
    val title: String
)
