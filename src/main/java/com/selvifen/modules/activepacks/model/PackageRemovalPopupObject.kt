/*
 * Gson model for the packageremoval JSON key; null when the response omits it.
 */
package com.selvifen.modules.activepacks.model

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

data class PackageRemovalPopupObject(
    @SerializedName("packageremoval")
    val packageRemoval: CommonDialogDisplayObject?
)
