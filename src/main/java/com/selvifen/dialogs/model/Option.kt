/*
 * One option parsed by Gson; the JSON keys actionlink and optid map to actionLink and optId.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class Option (
        @SerializedName("actionlink")
        val actionLink: String,
        val button: String,
        val freetext: String,
        @SerializedName("optid")
        val optId: String,
        val predefined: ArrayList<String>,
        val title: String)
