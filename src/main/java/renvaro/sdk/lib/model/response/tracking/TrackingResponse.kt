/*
 * Code and message only, both nullable and null until set.
 */
package renvaro.sdk.lib.model.response.tracking

class TrackingResponse {
    var code: Int? = null
    var message: String? = null
}
