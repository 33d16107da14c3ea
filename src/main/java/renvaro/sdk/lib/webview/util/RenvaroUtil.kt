/*
 * Formats whole numbers as display strings with US-style digit grouping, optionally with an "Rp "
 * prefix, and offers logging entry points for requests, responses and free-form messages.
 */
package renvaro.sdk.lib.webview.util

import java.text.NumberFormat
import java.util.Locale

object RenvaroUtil {
    /**
     * Locale.US groups thousands with commas, so 1500000 gives "1,500,000", or "Rp 1,500,000" when
     * isCurrency is true, and -2500 gives "-2,500". The four-digit fraction cap never applies to
     * an Int.
     */
    fun numberToIDR(num: Int, isCurrency: Boolean): String? {
        val formatter = NumberFormat.getInstance(Locale.US)
        formatter.setMaximumFractionDigits(4)
        return if (isCurrency) {
            "Rp ${formatter.format(num)}"
        } else {
            "${formatter.format(num)}"
        }
    }

    fun setLogRequest(request: Any) {
    }
    fun setLogResponse(response: Any?, respCode: Int) {
    }
    fun setLogResponseFailed(message: Any, respCode: Int?) {
    }

    fun setLogResponseFailed2(message: Any, respCode: Int) {
    }

    fun setLog(name: String, any: Any) {
    }

    fun setFreeLog(message: String) {
    }
    fun setLogResponseFailed(message: String) {
    }

}
