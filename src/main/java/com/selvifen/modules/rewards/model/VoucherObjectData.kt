/*
 * Pairs a campaigns list, which may be null, with an Info value that is always required.
 */
package com.selvifen.modules.rewards.model

import com.selvifen.dataclass.Campaign

data class VoucherObjectData(
    val campaigns: List<Campaign>?,
    val info: Info
)
