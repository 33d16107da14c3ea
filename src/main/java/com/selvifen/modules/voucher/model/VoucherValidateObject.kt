/*
 * Carries validation data, which may be null, on top of the fields inherited from CommonObject.
 */
package com.selvifen.modules.voucher.model

import com.selvifen.dataclass.CommonObject

data class VoucherValidateObject(
    val data: VoucherValidateData?
) :CommonObject()
