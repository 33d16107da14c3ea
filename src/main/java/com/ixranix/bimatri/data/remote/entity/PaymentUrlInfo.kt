package com.ixranix.bimatri.data.remote.entity

/** Payment gateway page of a purchase: the page path and query, polling interval and limit, or the gateway's error. */
data class PaymentUrlInfo(
    val transactionId: String? = null,
    val fullPath: String = "",
    val queryParams: String? = null,
    // The result screen's own polling defaults (startTimer: every 10 s for 120 s) when none is sent.
    val intervalInSeconds: Int = 10,
    val maxTimeInSeconds: Int = 120,
    val paymentUrl: String? = null,
    val paymentError: String? = null
) : JsonParcelable() {
    companion object CREATOR : JsonCreator<PaymentUrlInfo>(PaymentUrlInfo::class.java)
}
