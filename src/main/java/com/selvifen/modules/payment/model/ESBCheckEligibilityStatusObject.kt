/*
 * Envelope for an eligibility-check response: nullable data, a transaction id read from transid,
 * and a mutable key-value list.
 */
package com.selvifen.modules.payment.model

import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.KeyValueData
import com.google.gson.annotations.SerializedName

data class ESBCheckEligibilityStatusObject(
    val data: ESBCheckEligibilityStatusData?,
    @SerializedName("transid")
    val transId: String,
    var mKeyValueList: ArrayList<KeyValueData>? = null,
) : CommonObject()
