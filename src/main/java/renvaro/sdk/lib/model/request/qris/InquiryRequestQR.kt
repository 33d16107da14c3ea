/*
 * Kept request model with app id, trace id and QR code string.
 */
package renvaro.sdk.lib.model.request.qris

import androidx.annotation.Keep

@Keep
class InquiryRequestQR(
        var apps_id: String,
        var trace_id: String,
        var qr_code: String
)
