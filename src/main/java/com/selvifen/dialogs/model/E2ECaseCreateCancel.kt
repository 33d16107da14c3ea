/*
 * Gson fills this from the key "e2ecasecancel" and leaves it null when the key is absent.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class E2ECaseCreateCancel(
    @SerializedName("e2ecasecancel") val e2eCaseCancel: CommonDialogDisplayObject?
)
