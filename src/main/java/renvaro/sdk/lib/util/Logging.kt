/*
 * Forwards the tag and message unchanged to Log.d.
 */
package renvaro.sdk.lib.util

import android.util.Log

object Logging {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
