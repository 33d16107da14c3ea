package com.selvifen.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.selvifen.callbacks.SMSCallback
import com.selvifen.utils.TraceUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Wraps a runtime-registered receiver for SMS Retriever results and hands a code of up to mOTPSize
 * digits to the callback.
 */
class SMSReceiverNew(protected val mActivity: Context, aSMSCallback: SMSCallback) {

    private var mOTPSize = 0
    private val mCallback = aSMSCallback
    private val smsReceiverBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Only a SUCCESS status is handled. Timeouts and other codes end without a
                // callback.
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    if (extras != null) {
                        val status = extras[SmsRetriever.EXTRA_STATUS] as Status?
                        if (status != null) {
                            when (status.statusCode) {
                                CommonStatusCodes.SUCCESS -> {
                                    processReceivedSMS(extras)
                                }
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    fun registerBroadcastForOTP(mOTPSize: Int) {
        try {
            this.mOTPSize = mOTPSize
            // Unregisters any earlier registration first, so repeated calls don't stack receivers.
            // When none exists, the exception is only logged.
            clearSMSBroadcast()

            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // SEND_PERMISSION limits deliveries to senders holding the SMS Retriever send
            // permission.
            mActivity.registerReceiver(smsReceiverBroadcast, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            startReceiver()
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    fun clearSMSBroadcast() {
        try {
            mActivity.unregisterReceiver(smsReceiverBroadcast)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun processReceivedSMS(bundle: Bundle) {
        var mCodeFilter = ""
        val message = bundle.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
        val sbCodeFilter = StringBuilder()
        if (message == null || message.isEmpty()) return else mCodeFilter = message

        // Drops the last space-separated word so its digits are never taken as the code. With no
        // space, lastIndexOf is -1 and substring throws; onReceive catches and logs that.
        mCodeFilter = mCodeFilter.substring(0, mCodeFilter.lastIndexOf(' '))

        // Keeps the first run of exactly mOTPSize digits, e.g. size 6 on "Code 12345 is 654321"
        // gives "654321". If no run is that long, only a digit run ending the text survives,
        // shorter than mOTPSize.
        for (i in mCodeFilter.indices) {
            // check if current character is a number
            if (Character.isDigit(mCodeFilter[i])) {
                sbCodeFilter.append(mCodeFilter[i])
                if (sbCodeFilter.length == mOTPSize) {
                    break
                }
            } else {
                // if a non-number occurs, reset the stringbuffer
                // then a sequence of digits is most likely before the non-number so we
                // also need to reset in that case
                sbCodeFilter.setLength(0)
            }
        }
        try {
            if (mOTPSize == 4) {
                val splitters = mCodeFilter.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (index in splitters.indices) {
                    if (isAlphaNumeric(splitters[index])) {
                        break
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }

        // Empty when the trimmed text ends on a non-digit and no run reached mOTPSize.
        if (sbCodeFilter.isNotEmpty())
            mCallback.onMessageReceived(sbCodeFilter.toString())
    }

    private fun startReceiver() {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        val client = SmsRetriever.getClient(mActivity)

        // Starts SmsRetriever, which waits for one matching SMS message until timeout.
        // The matching SMS message will be sent via a Broadcast Intent with
        // action SmsRetriever#SMS_RETRIEVED_ACTION.
        val task = client.startSmsRetriever()

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener {}
        task.addOnFailureListener {}
    }

    private val pattern: Pattern = Pattern.compile("^[a-zA-Z0-9]*$")

    /**
     * True when the whole string is ASCII letters and digits. "" also matches.
     */
    fun isAlphaNumeric(s: String?): Boolean {

        // create a matcher object
        val m: Matcher = pattern.matcher(s)
        return m.find()
    }
}
