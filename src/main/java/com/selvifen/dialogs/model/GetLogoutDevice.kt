package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "logoutdevice" from popup.json into this field, which is null when that key is absent.
 */
data class GetLogoutDevice(
    @SerializedName("logoutdevice") val logoutDevice: CommonDialogDisplayObject?
)
