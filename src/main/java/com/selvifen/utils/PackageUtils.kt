/*
 * Checks by package name whether an app is installed, and for WhatsApp either opens a chat link or
 * shows a toast when it is absent. getPackageInfoCompat picks the getPackageInfo overload that
 * suits the running API level, and appInstalledOrNot turns that lookup into a boolean.
 */
package com.selvifen.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.widget.Toast

import com.ixranix.bimatri.R

@SuppressLint("QueryPermissionsNeeded")
object PackageUtils {
    /**
     * Method is used to check if application is installed or not in your device.
     */
    private fun appInstalledOrNot(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        // Any package that resolves gives true; only NameNotFoundException maps to false.
        return try {
            packageManager.getPackageInfoCompat(packageName, 1)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Method is used to open whatsApp application by passing intent.
     */
    fun openWhatsApp(aContext: Context, number: String) {
        val isAppInstalled: Boolean = appInstalledOrNot(aContext, "com.whatsapp")
        if (isAppInstalled) {
            val sendIntent = Intent(Intent.ACTION_VIEW)
            // The number is appended to the query as passed in, and the view intent goes to
            // whatever handles the link.
            sendIntent.data = Uri.parse("http://api.whatsapp.com/send?phone=$number")
            aContext.startActivity(sendIntent)
        } else {
            Toast.makeText(aContext, aContext.getString(R.string.wanioyd), Toast.LENGTH_SHORT).show()
        }
    }

    @Suppress("DEPRECATION")
    fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo? {
        // API 33 and later take flags as PackageInfoFlags, so the Int is widened to Long; older
        // versions use the deprecated Int overload.
        return if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else getPackageInfo(packageName, flags)
    }
}
