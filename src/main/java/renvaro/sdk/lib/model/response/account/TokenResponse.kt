/*
 * A token pair with expires_in as a nullable Long, and every field null until set.
 */
package renvaro.sdk.lib.model.response.account

class TokenResponse {
    var access_token: String? = null
    var refresh_token: String? = null
    var expires_in: Long? = null
}
