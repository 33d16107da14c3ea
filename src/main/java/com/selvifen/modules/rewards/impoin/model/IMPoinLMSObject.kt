/*
 * Wraps one ImpoinLmsData payload as the data field of a CommonObject subtype.
 */
package com.selvifen.modules.rewards.impoin.model

import com.selvifen.dataclass.CommonObject

data class IMPoinLMSObject(
    val data: ImpoinLmsData
) : CommonObject()
