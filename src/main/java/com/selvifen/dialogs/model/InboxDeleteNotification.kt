/*
 * Gson maps the "deletenotifications" JSON key to a nullable CommonDialogDisplayObject.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class InboxDeleteNotification(
    @SerializedName("deletenotifications")
    val deleteNotification: CommonDialogDisplayObject?
)
