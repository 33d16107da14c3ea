/*
 * Request body for a rating submission: ids, answer, device and app details, and trigger; only
 * notificationId is optional and defaults to null.
 */
package com.ixranix.bimatri.data.remote.entity

data class CSATSubmitRatingRequest(
    val ratingId: String,
    val feedbackId: String,
    val answerValue: String,
    val adidIdfa: String,
    val appsflyerId: String,
    val trigger: String,
    val appVersion: String,
    val deviceSerialnumber: String,
    val deviceManufacture: String,
    val notificationId: String? = null
) : BaseRequest()
