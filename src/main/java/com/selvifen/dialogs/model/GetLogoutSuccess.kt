package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "logoutdevicesuccess" from popup.json into this field, which is null when that key is absent.
 */
data class GetLogoutSuccess(
    @SerializedName("logoutdevicesuccess") val logoutDeviceSuccess: CommonDialogDisplayObject?
)
