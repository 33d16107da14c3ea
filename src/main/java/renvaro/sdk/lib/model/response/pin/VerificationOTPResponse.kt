package renvaro.sdk.lib.model.response.pin

/** Answer to an OTP validation. */
class VerificationOTPResponse {
    var code: Int? = null
    var message: String? = null
}
