/*
 * Plain holder for a token answer; each field starts null, so readers must check any field they
 * use.
 */
package renvaro.sdk.lib.webview.model.response

/** Client-credentials token answer. */
class AccResponseModel {
    var access_token: String? = null
    var token_type: String? = null
    var scope: String? = null
    var expires_in: Long? = null
    var error: String? = null
}
