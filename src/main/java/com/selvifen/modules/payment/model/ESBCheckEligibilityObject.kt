/*
 * Pairs ESBCheckEligibilityData with a transaction id read from the JSON key transid, separate
 * from the transid inside the data.
 */
package com.selvifen.modules.payment.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class ESBCheckEligibilityObject(
    val data: ESBCheckEligibilityData,
    @SerializedName("transid")
    val transId: String
) : CommonObject()
