/*
 * Response carrying a required transid and an optional usage history payload.
 */
package com.selvifen.modules.activepacks.model

import com.selvifen.dataclass.CommonObject

data class UsageHistoryObject(
    val transid: String,
    val data: UsageHistoryData? = null
): CommonObject()
