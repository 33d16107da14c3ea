package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Texts of the sheet shown when the user skips the personal-data consent (popup.json).
 */
data class PDPConsentSkipPopup(
    @SerializedName("pdpconsentskip")
    val pdpConsentSkip: CommonDialogDisplayObject?
)
