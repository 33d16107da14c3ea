/*
 * Carries voucher data, which may be null, on top of the fields inherited from CommonObject.
 */
package com.selvifen.modules.voucher.model

import com.selvifen.dataclass.CommonObject

data class VoucherObject(
    val data: VoucherData?
):CommonObject()
