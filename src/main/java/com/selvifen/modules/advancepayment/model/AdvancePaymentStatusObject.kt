/*
 * Wraps dashboard detail data in a CommonObject status response. Because data is a var, it can be
 * replaced after parsing.
 */
package com.selvifen.modules.advancepayment.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class AdvancePaymentStatusObject(
	@SerializedName("data")
	var data: DashboardDetailData
)  : CommonObject()
