/*
 * Holds one popup's icon address and texts, filled by Gson from the JSON keys given in
 * @SerializedName; @Expose marks every field for Gson's exposed-only mode.
 */
package com.selvifen.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Confirmation(
    @Expose
    @SerializedName("icon")
    val image : String,

    @Expose
    @SerializedName("desc")
    val description : String,

    @Expose
    @SerializedName("title")
    val title : String,

    @Expose
    @SerializedName("positiveButtonTitle")
    val positiveButton : String,

    @Expose
    @SerializedName("negativeButtonTitle")
    val negativeButton : String
)
