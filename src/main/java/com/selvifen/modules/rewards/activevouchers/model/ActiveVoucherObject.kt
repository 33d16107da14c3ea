/*
 * Adds a nullable ActiveVoucherData payload to CommonObject, so callers must null-check data.
 */
package com.selvifen.modules.rewards.activevouchers.model

import com.selvifen.dataclass.CommonObject

data class ActiveVoucherObject(
	val data: ActiveVoucherData?
) : CommonObject()
