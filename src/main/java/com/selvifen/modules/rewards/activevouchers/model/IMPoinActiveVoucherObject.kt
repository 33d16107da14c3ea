/*
 * Adds a non-null list of IMPoinActiveVoucherData entries to the CommonObject base.
 */
package com.selvifen.modules.rewards.activevouchers.model

import com.selvifen.dataclass.CommonObject

data class IMPoinActiveVoucherObject(
	val data: List<IMPoinActiveVoucherData>
) : CommonObject()
