/*
 * Receives the Play services SMS Retriever broadcast and passes either the one-time code or a
 * timeout message to the listener given to setOTPListener. Results are dropped until a listener is
 * set.
 */
package com.ixranix.bimatri.external

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.ixranix.bimatri.R
import java.util.regex.Pattern

class SmsReceiver : BroadcastReceiver() {

    private var otpListener: OTPReceiveListener? = null

    fun setOTPListener(otpListener: OTPReceiveListener) {
        this.otpListener = otpListener
    }

    public override fun onReceive(context: Context, intent: Intent) {
        try {
            if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS)
                // A missing status, or any status code other than these two, is ignored.
                when ((status as? Status)?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                        if (message != null) {
                            // The first run of digits in the message is taken as the code. "Code
                            // 482913 expires soon" yields "482913", but any number earlier in the
                            // text would be picked instead.
                            val digits = Pattern.compile("[0-9]+")
                            val matcher = digits.matcher(message)
                            if (matcher.find()) {
                                otpListener?.onOTPReceived(matcher.group())
                            }
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        otpListener?.onTimeOut(context.getString(R.string.sms_timeout))
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception is only printed, so the listener gets no call for that broadcast.
            ex.printStackTrace()
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onTimeOut(msg: String)
    }
}
