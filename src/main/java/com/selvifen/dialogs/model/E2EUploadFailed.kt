package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "e2eloadfailed" from popup.json into this field, which is null when that key is absent.
 */
data class E2EUploadFailed(
    @SerializedName("e2eloadfailed") val e2eLoadFailed: CommonDialogDisplayObject?
)
