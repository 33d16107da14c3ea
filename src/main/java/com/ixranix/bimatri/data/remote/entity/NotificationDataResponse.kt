/*
 * Carries status, message and code with category data and the notification list.
 */
package com.ixranix.bimatri.data.remote.entity

data class NotificationDataResponse(
    val status: Boolean,
    val message: String,
    val code: Int,
    val data: NotificationCategoriesData,
    val notifications: List<NotificationData>
)
