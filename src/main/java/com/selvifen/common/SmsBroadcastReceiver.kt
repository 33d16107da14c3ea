/*
 * Receives the SMS Retriever broadcast and turns a successful message into a one-time code for a
 * listener set through setListener. onReceive checks the action and status: SUCCESS passes the
 * extras to processReceivedSMS, TIMEOUT calls onSmsTimeOut, and other codes are ignored.
 * processReceivedSMS drops the last word of the message and scans the rest for a run of digits
 * capped at six characters. Nothing is delivered while no listener is set.
 */
package com.selvifen.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        const val SMS_RETRIEVED_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
        const val SMS_RETRIEVE_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS"
    }

    /**
     * The scan stops as soon as this many consecutive digits are collected.
     */
    private val mOTPSize = 6
    private var listener: SmsListener? = null

    fun setListener(listener: SmsListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            val status = extras?.get(SMS_RETRIEVE_STATUS) as? Status

            when(status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    processReceivedSMS(extras!!)
                }
                CommonStatusCodes.TIMEOUT -> {
                    listener?.onSmsTimeOut()
                }
            }
        }
    }

    private fun processReceivedSMS(bundle: Bundle) {
        val message = bundle.get(SMS_RETRIEVED_MESSAGE) as? String
        val sbCodeFilter = StringBuilder()

        if(message.isNullOrEmpty())
            return

        // Example: "Code 123456 is valid abc" becomes "Code 123456 is valid", and the scan stops
        // at "123456".
        val mCodeFilter = message.substring(0, message.lastIndexOf(' '))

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

        // A shorter run at the very end of the trimmed text is also delivered, so "PIN 1234 xyz"
        // gives "1234". A run that is followed by a non-digit has already been cleared.
        if (sbCodeFilter.isNotEmpty())
            listener?.onSmsReceived("$sbCodeFilter")
    }

    interface SmsListener {
        fun onSmsReceived(otp: String)
        fun onSmsTimeOut()
    }

}
