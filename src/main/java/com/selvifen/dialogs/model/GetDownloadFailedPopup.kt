package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "billdownloadfailed" from popup.json into this field, which is null when that key is absent.
 */
data class GetDownloadFailedPopup(
    @SerializedName("billdownloadfailed") val billDownloadFailed: CommonDialogDisplayObject?
)
