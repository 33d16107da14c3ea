/*
 * Reads the device's Settings.Secure ANDROID_ID and turns a null lookup into an empty string, so
 * callers never get null.
 */
package renvaro.sdk.lib.webview.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object IndentifierUtil {
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
