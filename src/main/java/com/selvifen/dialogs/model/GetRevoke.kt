/*
 * Gson fills revokeAccess from the JSON key "revokeaccess"; it may be null.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class GetRevoke(
    @SerializedName("revokeaccess")
    val revokeAccess: CommonDialogDisplayObject?
)
