/*
 * Reads an optional dialog description from the JSON "startselling" key, which is null when that
 * key is absent.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

data class StartSellingPopup(
    @SerializedName("startselling")val startSellingPopup: CommonDialogDisplayObject?
)
