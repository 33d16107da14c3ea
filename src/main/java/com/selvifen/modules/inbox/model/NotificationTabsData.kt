/*
 * Describes one notification tab by its icon, id and name, plus an integer order.
 */
package com.selvifen.modules.inbox.model

data class NotificationTabsData(
    val icon: String,
    val id: String,
    val name: String,
    val order: Int,
)
