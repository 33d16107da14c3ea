/*
 * Immutable data class combining the subscriber and device fields also used by
 * UnsubscribeVASProductRequest with nameKtp, addressKtp, nik and city for a profile update.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * Of the profile fields, only city is nullable; nameKtp, addressKtp and nik are required.
 */
data class UpdateFrontlinerProfileModel(
    val addressKtp: String,
    val callPlan: String?,
    val city: String?,
    val deviceManufactur: String,
    val deviceModel: String,
    val deviceOs: String,
    val imei: String,
    val language: Int,
    val msisdn: String?,
    val nameKtp: String,
    val nik: String,
    val requestType: String,
    val secretKey: String?,
    val subscriberType: String?
)
