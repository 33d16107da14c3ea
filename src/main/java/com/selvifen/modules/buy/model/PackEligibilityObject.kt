/*
 * Wraps one PackEligibilityData under data and extends CommonObject.
 */
package com.selvifen.modules.buy.model

import com.selvifen.dataclass.CommonObject

data class PackEligibilityObject(val data: PackEligibilityData) : CommonObject()
