/*
 * Process-wide auth extension state in companion fields; env stays at production unless an
 * environment setter runs.
 */
package renvaro.sdk.lib.webview.interactor

class AuthExtensionDatabank {
    companion object {
        var clientToken :String = ""
        var accessToken :String = ""
        var cData1 = ""
        var cData2 = ""
        var env = 2 // 0 - DEBUG, 1 - STAGING, 2 - PRODUCTION
    }
}
