/*
 * Holds the data part of an OTP validation response; @SerializedName maps the server's lowercase
 * keys to camelCase properties.
 */
package com.selvifen.modules.authentication.model

import com.google.gson.annotations.SerializedName

/**
 * defaultPage and custId have no default value, so Kotlin callers must pass both.
 */
data class ValidateOTPData(
    @SerializedName("newuser")
    var newUser: String? = null,
    @SerializedName("userclass")
    val userClass: String = "",
    @SerializedName("usertype")
    val userType: String? = null,
    @SerializedName("defaultpage")
    val defaultPage: String?,
    val status: String? = null,
    @SerializedName("unlockdate")
    val unLockDate: String? = null,
    @SerializedName("tokenid")
    val tokenId: String? = null,
    val pdp: Boolean? = null,
    @SerializedName("cid")
    val custId: String?
)
