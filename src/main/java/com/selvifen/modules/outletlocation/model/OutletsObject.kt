/*
 * Response wrapper whose data field carries the outlets, on top of CommonObject.
 */
package com.selvifen.modules.outletlocation.model

import com.selvifen.dataclass.CommonObject

data class OutletsObject(
		val data: OutletData) : CommonObject()
