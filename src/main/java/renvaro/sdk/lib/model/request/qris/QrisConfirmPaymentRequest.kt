/*
 * Holds nullable fields that nest a password under credentials, next to the inquiry id, custom tip
 * and trace id. Each nested class is also kept.
 */
package renvaro.sdk.lib.model.request.qris

import androidx.annotation.Keep

@Keep
class QrisConfirmPaymentRequest {
    var credentials: Credentials? = null
    var inquiry_id: Long? = null
    var tips_amount_custom: Int? = null
    var trace_id: String? = null

    @Keep
    class Credentials {
        var password: Password? = null

        @Keep
        class Password {
            /**
             * This is the only field with a default; key_version and value stay null until set.
             */
            var format: String = "aes_cbc"
            var key_version: Int? = null
            var value: String? = null
        }
    }
}
