/*
 * Wraps ESIMProfileData under the data key, extending CommonObject.
 */
package com.selvifen.modules.siminformation.model

import com.selvifen.dataclass.CommonObject

data class ESIMProfileObject(
    val data: ESIMProfileData
) : CommonObject()
