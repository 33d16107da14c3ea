/*
 * Gson model for the unsubscribe JSON key, holding dialog content that may be null.
 */
package com.selvifen.modules.activepacks.model

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

data class PackageUnsubscribePopupObject(
    @SerializedName("unsubscribe")
    val packageUnsubscribe: CommonDialogDisplayObject?
)
