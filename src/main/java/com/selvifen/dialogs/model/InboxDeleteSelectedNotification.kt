/*
 * Gson maps the "deleteselectednotice" JSON key to a nullable CommonDialogDisplayObject property.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class InboxDeleteSelectedNotification(
    @SerializedName("deleteselectednotice")
    val deleteSelectedNotification: CommonDialogDisplayObject?
)
