/*
 * Carries subscriber, device and language details plus old and new passwords; as a plain class it
 * gets no generated equals or copy.
 */
package com.ixranix.bimatri.data.remote.entity

class ChangeEmailPasswordRequestModel(
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int,
    val imei: String,
    val deviceModel: String,
    val deviceOs: String,
    val deviceManufacture: String,
    val type: String,
    val passwordOld: String,
    val passwordNew: String
)
