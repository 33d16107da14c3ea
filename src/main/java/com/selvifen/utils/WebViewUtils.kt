/*
 * Helpers used around WebView: finding the active WebView provider package, opening the
 * app-management settings screen, stripping a marker parameter from links, and matching a host
 * against a free-form host list.
 */
package com.selvifen.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.webkit.WebViewCompat
import java.util.Locale

object WebViewUtils{
    fun getWebViewPackageNameAlternative(aContext: Context): String? {
        var result: String? = null
        try {
            // On API 26+, the current provider is asked for directly; older versions scan
            // installed packages for two known provider names and take the first match.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result = WebViewCompat.getCurrentWebViewPackage(aContext)?.packageName
            } else {
                for (info in aContext.packageManager.getInstalledPackages(0)) {
                    if (info.packageName == "com.google.android.webview" || info.packageName == "com.android.webview") {
                        result = info.packageName
                        break
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        // Null when no provider is found or when any exception was swallowed above.
        return result
    }

    fun openWebViewSettings(context: Context) {
        try {
            // Opens the all-applications settings screen; failures are logged rather than thrown.
            context.startActivity(Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS))
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Drops the "geturl=t" marker parameter (any case) from a link, keeping the separator of a
     * parameter that follows it: "a?geturl=t&b=1" gives "a?b=1" and "a?b=1&geturl=t" gives "a?b=1".
     */
    fun removeGetUrlMarker(url: String): String =
        url.replace(Regex("([?&])geturl=t(&|(?=#)|$)", RegexOption.IGNORE_CASE)) { m -> if (m.groupValues[2].isEmpty()) "" else m.groupValues[1] }

    fun isWhiteListedHost(host: String, hosts: String): Boolean {
        val target = host.lowercase(Locale.ROOT)
        return hosts.lowercase(Locale.ROOT)
            .split(Regex("[^a-z0-9.\\-]+"))
            .any { it.trim('.').isNotEmpty() && it.trim('.') == target }
    }
}
