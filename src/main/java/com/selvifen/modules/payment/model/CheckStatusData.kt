/*
 * Status data in which the required check response sits beside an optional promo and an optional
 * tokenization alert, read from the keys "promo" and "tokenization".
 */
package com.selvifen.modules.payment.model

import com.selvifen.datamodels.SmartAlert
import com.selvifen.modules.inbox.model.TebusPromo
import com.google.gson.annotations.SerializedName

data class CheckStatusData(
    val checkStatusResp: CheckStatusResp,
    @SerializedName("promo")
    val teBusPromo: TebusPromo? = null,
    @SerializedName("tokenization")
    val tokenization: SmartAlert? = null,
)
