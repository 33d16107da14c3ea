/*
 * Wraps AdvPackSubscriberData under a data field and inherits CommonObject's members.
 */
package com.selvifen.modules.advancepayment.model

import com.selvifen.dataclass.CommonObject

data class AdvPackSubscriberType(
    val data: AdvPackSubscriberData
) : CommonObject()
