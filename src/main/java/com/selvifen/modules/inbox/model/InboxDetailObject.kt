/*
 * CommonObject wrapper whose InboxDetailData, unlike EnquireBilObject's data, is never null.
 */
package com.selvifen.modules.inbox.model

import com.selvifen.dataclass.CommonObject

data class InboxDetailObject(val data: InboxDetailData) : CommonObject()
