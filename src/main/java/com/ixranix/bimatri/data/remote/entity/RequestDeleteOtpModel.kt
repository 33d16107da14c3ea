/*
 * Request body with nullable imei, msisdn and secretKey and a required integer language.
 */
package com.ixranix.bimatri.data.remote.entity

data class RequestDeleteOtpModel(
  val imei: String?,
  val language: Int,
  val msisdn: String?,
  val secretKey: String?
)
