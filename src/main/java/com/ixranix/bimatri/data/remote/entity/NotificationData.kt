/*
 * Holds one notification record from the remote layer: its title, message, read state, timestamp,
 * links, category and transaction references.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * isRead is a non-null String rather than a Boolean, and fields typed Any? need a cast before use.
 */
data class NotificationData(
    val notificationId: Long?,
    val subscriberMsisdn: Any?,
    val transactionId: String?,
    val trxTransactionId: String?,
    val trxTransactionId2: String?,
    val notificationTitle: String?,
    val notificationMessage: String?,
    var isRead: String,
    var notificationAt: Long?,
    var product: String?,
    var image: String?,
    var link: String?,
    var deviceType: Any?,
    var groupId: Any?,
    var extUrl: Any?,
    var category: String?,
    var notifType: String?,
    var isCleverTap: Boolean = false,
    var idCleverTap: String = "",
    var trxDetails: String?
)
