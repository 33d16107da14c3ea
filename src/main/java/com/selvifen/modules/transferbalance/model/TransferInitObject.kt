/*
 * Wraps an optional Data payload, null by default, over BalanceTransferCommonObject's fields.
 */
package com.selvifen.modules.transferbalance.model

import com.selvifen.dataclass.BalanceTransferCommonObject
import com.google.gson.annotations.SerializedName

data class TransferInitObject (

	@SerializedName("data") val data : Data? = null

) : BalanceTransferCommonObject()
