/*
 * Kept request model that pairs a payment reference id with a trace id.
 */
package renvaro.sdk.lib.model.request.qris

import androidx.annotation.Keep

@Keep
class QrisCheckStatusRequest(
        var payment_reference_id: String,
        var trace_id: String
)
