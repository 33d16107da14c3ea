/*
 * Reads an optional dialog description from the JSON "packageremoval" key, which is null when that
 * key is missing.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

data class StillActivePacksPopup(
    @SerializedName("packageremoval")val stillActivePacksPopup: CommonDialogDisplayObject?
)
