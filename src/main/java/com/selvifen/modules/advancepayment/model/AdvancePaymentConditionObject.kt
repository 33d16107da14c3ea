/*
 * Wraps AdvancePaymentConditionData under a data field and inherits CommonObject's members.
 */
package com.selvifen.modules.advancepayment.model

import com.selvifen.dataclass.CommonObject

data class AdvancePaymentConditionObject(
    val data: AdvancePaymentConditionData
) : CommonObject()
