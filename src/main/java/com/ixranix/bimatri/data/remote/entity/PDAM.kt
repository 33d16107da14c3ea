package com.ixranix.bimatri.data.remote.entity

/** Water bill part of a bill history detail. */
data class PDAM(
    val customerId: String? = null,
    val customerName: String? = null,
    val billPeriod: String? = null,
    val meterStand: String? = null,
    val adminFee: String? = null,
    val penalty: String? = null
) : JsonParcelable() {
    companion object CREATOR : JsonCreator<PDAM>(PDAM::class.java)
}
