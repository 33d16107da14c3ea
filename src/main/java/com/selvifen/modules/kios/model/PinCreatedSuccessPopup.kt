/*
 * Wraps one dialog object that Gson parses from the pincreatedsuccess key; it may be null.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

data class PinCreatedSuccessPopup(
    @SerializedName(value = "pincreatedsuccess")
    val pinCreatedSuccessPopup: CommonDialogDisplayObject?
)
