package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Denied-permission popup of popup.json, per language; null when the key is absent.
 */
data class GetPermission(
    @SerializedName("permissionNotAllowed")
    val permissionNotAllowed: CommonDialogDisplayObject?
)
