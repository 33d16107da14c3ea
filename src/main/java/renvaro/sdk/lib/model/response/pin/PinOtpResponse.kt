package renvaro.sdk.lib.model.response.pin

/** Answer to a PIN-reset OTP request. */
class PinOtpResponse {
    var code: Int? = null
    var message: String? = null
}
