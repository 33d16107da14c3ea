/*
 * Item callbacks for a notification list: a long press passes the item and its position, while a
 * selection passes only the item.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.NotificationData

interface NotificationListener {
    fun onLongClickListener(notificationData: NotificationData, position: Int)
    fun selectedNotification(notificationData: NotificationData)
}
