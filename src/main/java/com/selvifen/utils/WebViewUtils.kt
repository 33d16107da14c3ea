package com.selvifen.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.webkit.WebViewCompat

object WebViewUtils{
    fun getWebViewPackageNameAlternative(aContext: Context): String? {
        var result: String? = null
        try {
            // From O the current provider comes from WebViewCompat; older releases scan installed
            // packages and take the first of two known names.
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
        // Any exception leaves the result null.
        return result
    }

    fun openWebViewSettings(context: Context) {
        try {
            // A failure to start settings is logged, not thrown.
            context.startActivity(Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS))
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
}
