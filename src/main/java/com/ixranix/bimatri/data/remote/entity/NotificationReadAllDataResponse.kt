/*
 * Carries status, message and code with a single NotificationData rather than a list.
 */
package com.ixranix.bimatri.data.remote.entity

data class NotificationReadAllDataResponse(
    val status: Boolean,
    val message: String,
    val code: Int,
    val data: NotificationData
)
