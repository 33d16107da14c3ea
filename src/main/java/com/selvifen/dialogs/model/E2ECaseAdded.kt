/*
 * Gson fills this from the key "e2esuccess" and leaves it null when the key is absent.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class E2ECaseAdded(
    @SerializedName("e2esuccess") val e2eSuccess: CommonDialogDisplayObject?
)
