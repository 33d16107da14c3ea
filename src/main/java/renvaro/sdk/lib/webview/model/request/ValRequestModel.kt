/*
 * Carries auth_code, trace_id and apps_id strings, each empty until set.
 */
package renvaro.sdk.lib.webview.model.request

import androidx.annotation.Keep

@Keep
class ValRequestModel {
    var auth_code = ""
    var trace_id = ""
    var apps_id = ""
}
