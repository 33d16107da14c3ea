/*
 * Parsed reply of the CSAT request, holding a nullable InboxCSATData.
 */
package com.selvifen.modules.browser

import com.selvifen.dataclass.CommonObject

data class InboxCSATObject(
    val data: InboxCSATData?
) : CommonObject()
