/*
 * Gson model that reads the mfsunavailable JSON object into nullable dialog display data.
 */
package com.selvifen.modules.mfs.models

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

data class MfsSdkUnavailableObject(
    @SerializedName("mfsunavailable")
    val sdkPopupData: CommonDialogDisplayObject?
)
