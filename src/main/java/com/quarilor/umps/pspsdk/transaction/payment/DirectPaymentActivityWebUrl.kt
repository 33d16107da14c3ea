/*
 * Opens WebViewActivity for a direct payment, putting the activity's encoded HTML, transaction id
 * and order id into the launch Intent.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import android.content.Intent
import com.quarilor.umps.pspsdk.accountSetup.WebViewActivity

internal fun DirectPaymentActivity.startRequestWebUrlActivity() {
    val fragment = Intent(this, WebViewActivity::class.java).apply {
        putExtra("Seamless_url", htmlBase64Format)
        putExtra("TXN_ID", txnId)
        putExtra("IS_DIRECT", true)
        putExtra("order_id", order_id)
    }
    // The field values are read when the extras are added, just before this launch.
    startActivity(fragment)
}

/** The seamless bank page of the direct payment (WebViewActivity). */
internal fun runPaymentWebview(activity: DirectPaymentActivity) = activity.startRequestWebUrlActivity()
