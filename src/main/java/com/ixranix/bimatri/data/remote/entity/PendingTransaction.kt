package com.ixranix.bimatri.data.remote.entity

/**
 * An unfinished purchase: payment code, REST flag, charging url, polling times and store links; the home notice shows
 * it (unless notificationStatus is "0") for checkInterval seconds from transactionDateTime ("yyyy/MM/dd HH:mm").
 */
data class PendingTransaction(
    val transactionId: String? = null,
    val productName: String? = null,
    val paymentCode: String? = null,
    val isRest: Boolean = false,
    val chargingUrl: String? = null,
    val intervalInSeconds: Int = 10,
    val maxTimeInSeconds: Int = 120,
    val appStoreUrl: String? = null,
    val playStoreUrl: String? = null,
    val notificationStatus: String? = null,
    val transactionDateTime: String? = null,
    val checkInterval: Int? = null
) : JsonParcelable() {
    companion object CREATOR : JsonCreator<PendingTransaction>(PendingTransaction::class.java)
}
