package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "logoutalldevicesuccess" from popup.json into this field, which is null when that key is absent.
 */
data class GetLogoutAllSuccess(
    @SerializedName("logoutalldevicesuccess") val logoutAllDeviceSuccess: CommonDialogDisplayObject?
)
