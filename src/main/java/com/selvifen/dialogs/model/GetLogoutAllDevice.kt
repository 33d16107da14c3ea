package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "logoutalldevice" from popup.json into this field, which is null when that key is absent.
 */
data class GetLogoutAllDevice(
    @SerializedName("logoutalldevice") val logoutAllDevice: CommonDialogDisplayObject?
)
