/*
 * Carries one VoucherCountData in data while extending CommonObject.
 */
package com.selvifen.modules.rewards.activevouchers.model

import com.selvifen.dataclass.CommonObject

data class VoucherCountObject(
    val data: VoucherCountData
) : CommonObject()
