/*
 * Gson wrapper mapping JSON key notification_tabs to a nullable CommonTabsObject.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class NotificationTabs(
    @SerializedName("notification_tabs")
    val notificationTabs: CommonTabsObject?
)
