/*
 * Places the roaming data under a data field on top of CommonObject.
 */
package com.selvifen.modules.siminformation.model

import com.selvifen.dataclass.CommonObject

data class RoamingObject(
    val data: RoamingData
) : CommonObject()
