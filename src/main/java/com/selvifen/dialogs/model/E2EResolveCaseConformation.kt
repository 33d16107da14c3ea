package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "e2eresolveconformation" from popup.json into this field, which is null when that key is absent.
 */
data class E2EResolveCaseConformation(
    @SerializedName("e2eresolveconformation") val e2eResolveConformation: CommonDialogDisplayObject?
)
