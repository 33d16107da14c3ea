/*
 * Runs a device-registration check for the mobile number passed in the launching intent and
 * returns the outcome to the caller as an activity result holding a boolean flag and a message.
 * onCreate starts the check, and its callback sets the result and finishes; onResume, which the
 * lifecycle calls after onCreate, also writes the current flag and message into the result and
 * finishes.
 */
package com.quarilor.umps.pspsdk.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.TransactionType
import java.util.Base64
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.spl.utils.Result
import com.quarilor.umps.spl.utils.SplApiService
import com.quarilor.umps.spl.utils.SplMessageUtils
import com.quarilor.umps.spl.utils.getSSLConfig

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class CheckDeviceRegistration : SdkBaseActivity() {
    private lateinit var mobile: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes the literal string "null", because toString is called on a
        // nullable value.
        mobile = intent.getStringExtra(MOBILE).toString()

        // Both callback arguments are ignored, and the result is built from bool and message as
        // they stand when the callback runs.
        checkDeviceRegistration(mobile, this@CheckDeviceRegistration, this@CheckDeviceRegistration) { _, _ ->
            val data = Intent()
            data.putExtra(BOOL, bool)
            data.putExtra(MESSAGE, message)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        intent.putExtra(BOOL, bool)
        intent.putExtra(MESSAGE, message)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * These are the keys shared with the caller for the request extra and the two result
         * extras.
         */
        const val MOBILE = "MOBILE"
        const val BOOL = "bool"
        const val MESSAGE = "message"
    }

}
