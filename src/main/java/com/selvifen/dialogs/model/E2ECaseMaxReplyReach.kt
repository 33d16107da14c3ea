package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "e2emaxreplyreached" from popup.json into this field, which is null when that key is absent.
 */
data class E2ECaseMaxReplyReach(
    @SerializedName("e2emaxreplyreached") val e2eMaxReplyReached: CommonDialogDisplayObject?
)
