/*
 * Request model that nests the OTP fields in an Otp object created up front, next to nullable
 * trace and device ids.
 */
package renvaro.sdk.lib.model.request.pin

class VerificationOTPRequest {
    var otp: Otp = Otp()
    class Otp {
        var oto_ref_id: String? = null
        var otp: String? = null
        var type: String? = null
    }

    var trace_id: String? = null
    var device_id: String? = null
}
