/*
 * Wraps the dialog content under JSON key roaming, null when absent.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class Roaming(
    @SerializedName("roaming") val roaming: CommonDialogDisplayObject?
)
