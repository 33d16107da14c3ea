/*
 * Groups NotificationTabsData entries into two separate lists held under the keys en and id.
 */
package com.selvifen.modules.inbox.model

data class NotificationTabs(
    val en: List<NotificationTabsData>,
    val id: List<NotificationTabsData>,
)
