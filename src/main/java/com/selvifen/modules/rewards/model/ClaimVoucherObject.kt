/*
 * Wraps ClaimVoucherData in CommonObject; data is nullable, so callers must check it.
 */
package com.selvifen.modules.rewards.model

import com.selvifen.dataclass.CommonObject

data class ClaimVoucherObject(
    val data: ClaimVoucherData?
) : CommonObject()
