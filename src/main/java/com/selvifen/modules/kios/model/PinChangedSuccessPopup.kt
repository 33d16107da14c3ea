/*
 * Wraps one dialog object that Gson parses from the pinchangedsuccess key; it may be null.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

data class PinChangedSuccessPopup(
    @SerializedName(value = "pinchangedsuccess")
    val pinChangedSuccessPopup: CommonDialogDisplayObject?
)
