/*
 * Wraps one LMSRewardModelData as the data field of a CommonObject subtype.
 */
package com.selvifen.modules.rewards.impoin.model

import com.selvifen.dataclass.CommonObject

data class LMSRewardModel(
    val data: LMSRewardModelData
) : CommonObject()
