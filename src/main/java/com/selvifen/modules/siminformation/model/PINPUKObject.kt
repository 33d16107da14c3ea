/*
 * Places the PIN and PUK data under a data field on top of CommonObject.
 */
package com.selvifen.modules.siminformation.model

import com.selvifen.dataclass.CommonObject

data class PINPUKObject(
    val data: PINPUKData
) : CommonObject()
