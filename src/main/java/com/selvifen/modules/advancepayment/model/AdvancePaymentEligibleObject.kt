/*
 * Wraps the eligibility data in a CommonObject response; transid defaults to an empty string.
 */
package com.selvifen.modules.advancepayment.model

import com.selvifen.dataclass.CommonObject

data class AdvancePaymentEligibleObject(
    val data: AdvancePaymentEligibleData,
    val transid: String? = ""
): CommonObject()
