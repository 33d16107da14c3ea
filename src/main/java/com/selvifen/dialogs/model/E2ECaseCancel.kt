/*
 * Gson fills this from the key "e2ecancel" and leaves it null when the key is absent.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class E2ECaseCancel(
    @SerializedName("e2ecancel") val e2eCancel: CommonDialogDisplayObject?
)
