/*
 * The auth code sits in data.auth_code, and every level is nullable.
 */
package renvaro.sdk.lib.model.response.authcode

class AuthCodeResponse {
    var code: Int? = null
    var message: String? = null
    var data: Data? = null

    class Data {
        var auth_code: String? = null
    }
}
