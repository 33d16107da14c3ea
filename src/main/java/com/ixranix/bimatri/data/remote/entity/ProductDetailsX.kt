/*
 * Gson model for product details keyed by English labels: active period, on-net calls and regular
 * quota.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

data class ProductDetailsX(
    @SerializedName("Active Period")
    val ActivePeriod: ActivePeriod,
    @SerializedName("Call Onnet")
    val CallOnnet: CallOnnetX,
    @SerializedName("Regular Quota")
    val RegularQuota: RegularQuotaX
)
