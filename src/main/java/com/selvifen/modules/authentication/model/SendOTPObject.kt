/*
 * Send-OTP response extending CommonObject, with a required OTPData and a top-level transid field.
 */
package com.selvifen.modules.authentication.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class SendOTPObject (
    val data: OTPData,
    @SerializedName("transid")
    val transId: String? = null

) : CommonObject()
