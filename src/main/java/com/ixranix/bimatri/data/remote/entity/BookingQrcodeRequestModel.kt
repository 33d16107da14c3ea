/*
 * Request carrying a required QR code and number list; the other four fields may be null.
 */
package com.ixranix.bimatri.data.remote.entity

data class BookingQrcodeRequestModel(
    val language: Int?,
    val secretKey: String?,
    val subscriberType: String?,
    val msisdn: String?,
    val listMsisdn: List<String>,
    val qrCode: String

)
