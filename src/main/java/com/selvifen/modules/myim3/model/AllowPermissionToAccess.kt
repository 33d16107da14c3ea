/*
 * Wraps the checkpermissionaccess JSON object for Gson; the field stays null when that key is
 * missing.
 */
package com.selvifen.modules.myim3.model

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

data class AllowPermissionToAccess(
    @SerializedName("checkpermissionaccess")
    val allowPermissionToAccess: CommonDialogDisplayObject?
)
