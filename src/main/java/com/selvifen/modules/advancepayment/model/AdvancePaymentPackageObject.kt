/*
 * Wraps AdvancePaymentPackageData as the data field of a CommonObject response.
 */
package com.selvifen.modules.advancepayment.model

import com.selvifen.dataclass.CommonObject

data class AdvancePaymentPackageObject(
    val data: AdvancePaymentPackageData
) : CommonObject()
