package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "changemode" from popup.json into this field, which is null when that key is absent.
 */
data class GetChangeModeDark(
    @SerializedName("changemode") val changeMode: CommonDialogDisplayObject?
)
