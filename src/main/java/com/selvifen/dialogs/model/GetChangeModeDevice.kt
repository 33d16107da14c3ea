package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "changemodedevice" from popup.json into this field, which is null when that key is absent.
 */
data class GetChangeModeDevice(
    @SerializedName("changemodedevice") val changeModeDevice: CommonDialogDisplayObject?
)
