/*
 * Wraps the dialog content under JSON key replacepin, null when absent.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class ReplacePopup(
    @SerializedName("replacepin") val replacePin: CommonDialogDisplayObject?
)
