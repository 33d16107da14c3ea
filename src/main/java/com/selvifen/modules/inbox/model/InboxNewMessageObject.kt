/*
 * Extends CommonObject with a single replaceable InboxNewData payload held in data.
 */
package com.selvifen.modules.inbox.model

import com.selvifen.dataclass.CommonObject

data class InboxNewMessageObject(
    var data: InboxNewData
) : CommonObject()
