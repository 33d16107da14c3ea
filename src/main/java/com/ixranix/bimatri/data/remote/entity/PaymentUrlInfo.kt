package com.ixranix.bimatri.data.remote.entity

/** Payment gateway page of a purchase: the page path and query, polling interval and limit, or the gateway's error. */
data class PaymentUrlInfo(
    val transactionId: String? = null,
    val fullPath: String? = null,
    val queryParams: String? = null,
    val intervalInSeconds: Int? = null,
    val maxTimeInSeconds: Int? = null,
    val paymentUrl: String? = null,
    val paymentError: String? = null
) : JsonParcelable() {
    companion object CREATOR : JsonCreator<PaymentUrlInfo>(PaymentUrlInfo::class.java)
}
