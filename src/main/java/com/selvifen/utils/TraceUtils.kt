/*
 * Logging helpers that write errors to logcat and report exceptions to Firebase Crashlytics.
 * Crashlytics calls sit in try blocks that swallow their own exceptions, so a logging call does
 * not throw because the crash reporter failed.
 */
package com.selvifen.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Error logging to logcat and Crashlytics. */
open class TraceUtils {
    companion object {
        private const val TAG = "TraceUtils"

        @JvmStatic
        fun logE(tag: String?, msg: String?) {
            // A null tag falls back to TAG, and a null message is logged as "".
            Log.e(tag ?: TAG, msg ?: "")
        }

        @JvmStatic
        fun logEr(tag: String?, msg: String?) = logE(tag, msg)

        @JvmStatic
        fun logException(e: Exception?) = logThrowable(e)

        @JvmStatic
        fun logThrowable(t: Throwable?) {
            // A null throwable is ignored: nothing is logged or reported.
            if (t == null) return
            Log.e(TAG, t.message, t)
            try {
                FirebaseCrashlytics.getInstance().recordException(t)
            } catch (ignored: Exception) {
            }
        }

        /** Records a timed event (API call, dialog failure) with its url/name, duration, code and optional extra data. */
        @JvmStatic
        @JvmOverloads
        fun logCrashlytics(ex: Exception, url: String, elapsedMs: Long, code: Int, extra: Any? = null) {
            // The logcat line reads like "getDashboard [500] 1200ms", followed by extra when one
            // is given.
            Log.e(TAG, "$url [$code] ${elapsedMs}ms ${extra ?: ""}")
            try {
                val c = FirebaseCrashlytics.getInstance()
                // The keys are set before recordException, so this report carries url, elapsed
                // time, code and extra. extra is set only when non-null.
                c.setCustomKey("url", url)
                c.setCustomKey("elapsed", elapsedMs)
                c.setCustomKey("code", code)
                if (extra != null) c.setCustomKey("extra", extra.toString())
                c.recordException(ex)
            } catch (ignored: Exception) {
            }
        }
    }
}
