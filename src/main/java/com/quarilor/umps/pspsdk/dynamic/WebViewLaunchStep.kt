/*
 * Opens the DynamicWebView screen for a transaction, passing the reference URL, format,
 * termination URL, intention and transaction id as extras, then marks the web view as started.
 */
package com.quarilor.umps.pspsdk.dynamic

import android.content.Intent

import kotlinx.coroutines.CoroutineScope

/**
 * Launches the webview with necessary data.
 */
internal class WebViewLaunchStep(
    private val binding: DynamicApiBinding,
    private val refUrl: String,
    private val txnId: String,
) {

    suspend fun invoke() {
        val intent = Intent(binding, DynamicWebView::class.java).apply {
            putExtra("WEB_DATA", refUrl)
            // Format and termination URL are put as null extras when dynamicApiBindingData is
            // null.
            putExtra("FORMAT", binding.dynamicApiBindingData?.format)
            putExtra("TERMINATION_URL", binding.dynamicApiBindingData?.termURL)
            putExtra("INTENTION", binding.intention)
            putExtra("TXN_ID", txnId)
        }
        // The result comes back to the binding tagged with REQUEST_CODE_WEBVIEW;
        // startActivityForResult does not wait for it.
        binding.startActivityForResult(intent, binding.REQUEST_CODE_WEBVIEW)
        binding.isWebViewStarted = true
    }
}

internal suspend fun performRWUWebView(binding: DynamicApiBinding, refUrl: String, txnId: String) =
    WebViewLaunchStep(binding, refUrl, txnId).invoke()
