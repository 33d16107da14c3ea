/*
 * Wraps the nullable dialog display object read from the JSON key "info_quota_local".
 */
package com.selvifen.modules.activepacks.model

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

data class LocalQuotaPopupObject(
    @SerializedName("info_quota_local")
    val localInfoQuota: CommonDialogDisplayObject?
)
