/*
 * Wraps the OTP validation response, pairing the nullable data payload with transid and extending
 * CommonObject.
 */
package com.selvifen.modules.authentication.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class ValidateOTPObject(
    val data: ValidateOTPData?,
    @SerializedName("transid")
    val transId: String? = null
) : CommonObject()
