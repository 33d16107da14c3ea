/*
 * Holds one tab entry: icon, id and name strings plus an integer order.
 */
package com.selvifen.dialogs.model

data class CommonTabsData(
    val icon: String,
    val id: String,
    val name: String,
    val order: Int
)
