package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "billdownloadsuccess" from popup.json into this field, which is null when that key is absent.
 */
data class GetDownloadSuccessPopup(
    @SerializedName("billdownloadsuccess") val billDownloadSuccess: CommonDialogDisplayObject?
)
