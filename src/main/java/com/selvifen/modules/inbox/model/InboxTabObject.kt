/*
 * Carries optional notification tabs, read from the JSON key notification_tabs_v550plus, null when
 * absent.
 */
package com.selvifen.modules.inbox.model

import com.google.gson.annotations.SerializedName

data class InboxTabObject(
    @SerializedName("notification_tabs_v550plus")
    val notificationTabs: NotificationTabs? = null,
)
