/*
 * Starts DynamicWebView for result, with extras for the reference URL, required format,
 * termination URL, a PAYMENT intention and the transaction ID, and then sets isWebViewStarted.
 */
package com.quarilor.umps.pspsdk.dynamic

import android.content.Intent

internal fun DynamicApiPayment.loadWebViewUrl(refUrl: String) {
    val webIntent =
        Intent(this, DynamicWebView::class.java).apply {
            putExtra("WEB_DATA", refUrl)
            putExtra("FORMAT", requiredParams.format)
            putExtra(
                "TERMINATION_URL",
                requiredParams.termURL
            )
            putExtra("INTENTION", "PAYMENT")
            putExtra("TXN_ID", transactionId)
        }
    startActivityForResult(webIntent, REQUEST_CODE_WEBVIEW)
    isWebViewStarted = true
}
