package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "dailyreached" from popup.json into this field, which is null when that key is absent.
 */
data class GetDailyReachedPopup(
    @SerializedName("dailyreached") val dailyReached: CommonDialogDisplayObject?
)
