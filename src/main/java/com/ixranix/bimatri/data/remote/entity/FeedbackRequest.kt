/*
 * Bundles device, subscriber and app details, all optional, with the one required feedback text.
 */
package com.ixranix.bimatri.data.remote.entity

data class FeedbackRequest(
    val deviceManufactur: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val imei: String?,
    val msisdn: String?,
    val os: String?,
    val version: String?,
    val language: Int?,
    val feedback: String
)
