/*
 * Shows a short toast saying whether an SMS was delivered, judged by the broadcast's result code.
 */
package com.quarilor.umps.pspsdk.models

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class SmsDeliveredReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        // Result codes other than RESULT_OK and RESULT_CANCELED show nothing.
        when (resultCode) {
            Activity.RESULT_OK -> Toast.makeText(context, "SMS delivered", Toast.LENGTH_SHORT).show()

            Activity.RESULT_CANCELED -> Toast.makeText(context, "SMS not delivered", Toast.LENGTH_SHORT).show()
        }
    }
}
