package com.selvifen.modules.emailverfication.model

/**
 * Email Otp Data
 */
data class EmailOTPData(

	val expiry: Int,

	val status: String,

	val transid: String,

	val unlockdate: Int? = null
)
