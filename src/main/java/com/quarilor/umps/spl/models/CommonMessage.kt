/*
 * Declares the Gson-mapped shapes shared by SPL messages: the request and reply headers, the
 * payment instrument and PIN credential, rule entries with their auth, and two payloads that carry
 * DeviceInfo. Every constructor parameter has a default, so each class also gets a no-argument
 * constructor, and Gson leaves fields missing from the JSON at those defaults.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

/** Header every SPL request carries. */
data class CommonRequest(
    @SerializedName("msgId") val msgId: String? = null,
    @SerializedName("pspOrgId") val pspOrgId: String? = null,
    @SerializedName("splId") val splId: String? = null,
    @SerializedName("txnId") val txnId: String? = null,
    @SerializedName("symmetricKey") val symmetricKey: String? = null
)

/** Header every SPL reply carries; symmetricKey is RSA-sealed and Base64-URL encoded. */
data class CommonResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("errorReason") val errorReason: String? = null,
    @SerializedName("symmetricKey") val symmetricKey: String? = null
)

/**
 * accountTokenId is a Long, so a JSON value with a fraction or beyond the Long range fails to
 * parse.
 */
data class PaymentInstrument(
    @SerializedName("type") val type: PaymentInstrumentType? = null,
    @SerializedName("bic") val bic: String? = null,
    @SerializedName("accountTokenId") val accountTokenId: Long? = null
)

/**
 * Defaults to MPIN with an empty pin and otp. Gson writes empty strings but skips nulls by
 * default, so a fresh instance sends all three fields.
 */
data class AuthorizePINCred(
    @SerializedName("credType") val credType: CredType? = CredType.MPIN,
    @SerializedName("pin") val pin: String? = "",
    @SerializedName("otp") val otp: String? = ""
)

data class Params(
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("length") val length: Int? = null,
    /** The rule step the entry belongs to (AU, VOA, ...) and, for AU, how the user authorises. */
    @SerializedName("step") val step: String? = null,
    @SerializedName("auth") val auth: Auth? = null
)

data class Auth(
    @SerializedName("type") val type: String? = null,
    @SerializedName("length") val length: Int? = null
)

data class RegisterAccountDetailsPayload(
    @SerializedName("bic") val bic: String? = null,
    @SerializedName("cardDigits") val cardDigits: String? = null,
    @SerializedName("cardExpiry") val cardExpiry: String? = null,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo? = null
)

/**
 * SplMessageUtils builds this with device info only, so splPublicKey stays null and is left out of
 * the JSON.
 */
data class SplRegistrationRequestPayload(
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo? = null,
    @SerializedName("splPublicKey") val splPublicKey: String? = null
)
