/*
 * Jackson target for a response with code, status, message and a nested dval payload. Unknown
 * fields are ignored at both levels.
 */
package renvaro.sdk.lib.webview.model.response

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class SecResponseModel {
    var code = 0
    var status = ""
    var data: dval? = null
    var message =""
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Keep
    class dval {
        var serverKey = ""
        var publicKey= ""
        var privateKey= ""
        var gracePeriod= 0
        /**
         * version is the only nullable number here, so it stays null when absent.
         */
        var version : Int? = null
        var expiresAt = 0
    }
}
