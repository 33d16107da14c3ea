package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "logoutdeviceerror" from popup.json into this field, which is null when that key is absent.
 */
data class GetLogoutError(
    @SerializedName("logoutdeviceerror") val logoutDeviceError: CommonDialogDisplayObject?
)
