/*
 * Extends CommonObject with a nullable data payload, so readers must handle the case where data is
 * absent.
 */
package com.selvifen.modules.rewards.model

import com.selvifen.dataclass.CommonObject

data class VoucherObject(
    val data: VoucherObjectData?
): CommonObject()
