/*
 * Gson reads the JSON key "puk" into a nullable dialog display object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class GetPuk(
    @SerializedName("puk")
    val puk: CommonDialogDisplayObject?
)
