package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "maxbonusreached" from popup.json into this field, which is null when that key is absent.
 */
data class GetMaxBonusReachedPopup(
    @SerializedName("maxbonusreached") val maxBonusReached: CommonDialogDisplayObject?
)
