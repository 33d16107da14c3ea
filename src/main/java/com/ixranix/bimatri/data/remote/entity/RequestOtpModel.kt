/*
 * Has the same fields as RequestDeleteOtpModel minus secretKey; only language is non-null.
 */
package com.ixranix.bimatri.data.remote.entity

data class RequestOtpModel(
    val imei: String?,
    val language: Int,
    val msisdn: String?,
)
