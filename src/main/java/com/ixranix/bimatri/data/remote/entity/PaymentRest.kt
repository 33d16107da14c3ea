package com.ixranix.bimatri.data.remote.entity

/** REST payment answer of a bill purchase: order, native/web urls and polling times. */
data class PaymentRest(
    val status: String? = null,
    val orderId: String? = null,
    val nativeUrl: String? = null,
    val webUrl: String? = null,
    val intervalInSeconds: Int = 10,
    val maxTimeInSeconds: Int = 120
) : JsonParcelable() {
    companion object CREATOR : JsonCreator<PaymentRest>(PaymentRest::class.java)
}
