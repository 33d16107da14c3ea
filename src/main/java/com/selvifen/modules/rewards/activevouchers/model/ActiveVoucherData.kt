/*
 * Holds active, expired and total voucher counts alongside the campaign list and an info block.
 */
package com.selvifen.modules.rewards.activevouchers.model

import com.selvifen.dataclass.Campaign

data class ActiveVoucherData(
	val active: Int,
	val campaigns: List<Campaign>,
	val expired: Int,
	val info: Info,
	val total: Int
)
