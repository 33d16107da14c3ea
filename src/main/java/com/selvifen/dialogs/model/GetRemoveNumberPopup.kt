/*
 * Gson fills removenumber from the identically named JSON key, left nullable.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class GetRemoveNumberPopup(
    @SerializedName("removenumber")
    val removenumber: CommonDialogDisplayObject?
)
