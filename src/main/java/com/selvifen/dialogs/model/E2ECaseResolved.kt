package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "e2ecaseresolved" from popup.json into this field, which is null when that key is absent.
 */
data class E2ECaseResolved(
    @SerializedName("e2ecaseresolved") val e2eCaseResolved: CommonDialogDisplayObject?
)
