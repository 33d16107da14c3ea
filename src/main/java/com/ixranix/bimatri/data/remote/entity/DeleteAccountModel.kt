/*
 * Groups nullable otp, msisdn, imei and secretKey values in a plain class, so equality is by
 * reference.
 */
package com.ixranix.bimatri.data.remote.entity

class DeleteAccountModel(
    val otp: String?,
    val msisdn: String?,
    val imei: String?,
    val secretKey: String?,
)
