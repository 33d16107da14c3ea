/*
 * Jackson-mapped balance reply with a status message and code around an optional payload.
 */
package renvaro.sdk.lib.model.response.account

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped, not treated as errors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class BalanceResponse {
    var message: String? = null
    var code = 0
    var data: DataResponse? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Keep
    class DataResponse {
        var trace_id = ""
        var mobile_phone_number: String? = null
        /**
         * Stays 0 when the reply omits it.
         */
        var balance_amount = 0
    }
}
