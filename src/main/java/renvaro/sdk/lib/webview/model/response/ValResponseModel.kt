/*
 * Jackson target for a response whose data holds identifiers and an optional cred. Unknown JSON
 * fields are skipped at every level, and absent fields keep their defaults.
 */
package renvaro.sdk.lib.webview.model.response

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class ValResponseModel {
    var code = 0
    var status = ""
    /**
     * This is null when data is missing, so it must be checked before reading credential.
     */
    var data: dataValResModel? = null
    var message =""
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Keep
    class dataValResModel {
        var apps_id: String? = null
        var auth_code: String? = null
        var mobile_phone_number: String? = null
        var trace_id: String? = null
        var credential: cred? = null
    }
    /**
     * cred is declared directly in ValResponseModel, not inside dataValResModel, which refers to
     * it through credential.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Keep
    class cred {
        var access_token: String? = null
        var refresh_token: String? = null
        var scope: String? = null
        var token_type: String? = null
        var expires_in: Long? = null
    }
}
