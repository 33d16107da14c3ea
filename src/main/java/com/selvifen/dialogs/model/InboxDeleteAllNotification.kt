/*
 * Gson maps the "deleteallnotifications" JSON key to one nullable CommonDialogDisplayObject
 * property.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class InboxDeleteAllNotification(
    @SerializedName("deleteallnotifications")
    val deleteAllNotifications: CommonDialogDisplayObject?
)
