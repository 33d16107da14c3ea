/*
 * Broadcast receiver that treats every extra in the received intent as a ComponentName, looks up
 * the application label of each non-null one, logs it and reports it through
 * AppsFlyerService.shareReferralEvent together with the intent action. Any exception, such as a
 * failed cast or a package that cannot be found, is caught and printed, and this also stops
 * processing of the remaining extras.
 */
package com.ixranix.bimatri.external.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.ixranix.bimatri.utils.AppsFlyerService

class AppChooserReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            try {
                val extras = intent.extras
                if (extras != null) {
                    for (key in extras.keySet()) {
                        val component = extras[key] as ComponentName?
                        val packageManager: PackageManager = context!!.packageManager

                        if (component != null) {
                            val appLabel: String = packageManager.getApplicationLabel(
                                packageManager.getApplicationInfo(
                                    component.packageName, PackageManager.GET_META_DATA
                                )
                            ) as String
                            Log.i("Selected Application Name", appLabel)

                            // A missing action is passed as the text "null", since toString on a
                            // null String? returns that.
                            AppsFlyerService.shareReferralEvent(context, intent.action.toString(), appLabel)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
