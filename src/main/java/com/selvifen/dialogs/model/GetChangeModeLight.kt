package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "changemodelight" from popup.json into this field, which is null when that key is absent.
 */
data class GetChangeModeLight(
    @SerializedName("changemodelight") val changeModeLight: CommonDialogDisplayObject?
)
