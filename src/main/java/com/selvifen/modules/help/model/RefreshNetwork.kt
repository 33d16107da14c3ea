/*
 * Holds the refresh-network content stored under the en and id keys.
 */
package com.selvifen.modules.help.model

data class RefreshNetwork(
    val en: RefreshNetworkData,
    val id: RefreshNetworkData
)
