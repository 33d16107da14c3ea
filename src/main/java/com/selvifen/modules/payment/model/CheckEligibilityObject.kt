/*
 * Gson model of an eligibility-check payload that pairs its data with the transaction id read from
 * the JSON key "transid".
 */
package com.selvifen.modules.payment.model

import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.KeyValueData
import com.google.gson.annotations.SerializedName

data class CheckEligibilityObject(

    val data: CheckEligibilityData,

    @SerializedName("transid")
    val transId: String,

    var mKeyValueList: ArrayList<KeyValueData>? = null

) : CommonObject()
