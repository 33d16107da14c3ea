/*
 * Gson model of an OTP payload, with the unlockdate and transid keys mapped to camel-case fields.
 */
package com.selvifen.modules.authentication.model

import com.google.gson.annotations.SerializedName

data class OTPData(
    val expiry: Int? = 0,
    val status: String? = null,
    @SerializedName("unlockdate")
    val unLockDate: String? = null,
    @SerializedName("transid")
    val transId: String? = null
)
