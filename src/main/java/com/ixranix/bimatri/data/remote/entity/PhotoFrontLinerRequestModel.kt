/*
 * Bundles nullable device, subscriber, paging, keyword, photo and type values; no parameter has a
 * default, so callers must pass each one.
 */
package com.ixranix.bimatri.data.remote.entity

data class PhotoFrontLinerRequestModel(
    val callPlan: String?,
    val deviceManufactur: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val imei: String?,
    val isFull: Int?,
    val language: Int?,
    val msisdn: String?,
    val page: Int?,
    val secretKey: String?,
    val subscriberType: String?,
    val keyword: String?,
    val photo : String?,
    val type: String?
    )
