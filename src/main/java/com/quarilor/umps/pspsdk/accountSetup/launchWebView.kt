/*
 * Opens WebViewActivity for a result, passing htmlBase64Format, txnId as a string and order_id as
 * extras.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.content.Intent

fun CardAdditionActivity.launchWebView() {
    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra("Seamless_url", htmlBase64Format)
    intent.putExtra("TXN_ID", txnId.toString())
    intent.putExtra("order_id", order_id)
    // Request code 1611 marks this launch when Android delivers the result back to the activity.
    startActivityForResult(intent, 1611)
}

/** The bank page of the card flow (WebViewActivity). */
fun openBankWebPage(activity: CardAdditionActivity) = activity.launchWebView()
