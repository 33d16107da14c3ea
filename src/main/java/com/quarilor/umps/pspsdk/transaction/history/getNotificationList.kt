/*
 * Returns the user's transaction history, pending entries only unless the caller says otherwise,
 * to the calling app as JSON through sendSuccess. onCreate picks the path from the stored
 * "is_registered" flag: a registered user goes straight to getHistoryApi. Otherwise an app token
 * is fetched and NonGUIRegistrationActivity is launched with the caller's extras. onActivityResult
 * then fetches an access token, sets the flag and requests the history.
 */
package com.quarilor.umps.pspsdk.transaction.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.TxnHistoryResponse
import com.quarilor.umps.pspsdk.registration.NonGUIRegistrationActivity
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getBooleanData
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.pspsdk.utils.saveAppName
import com.quarilor.umps.pspsdk.utils.saveBooleanData

class getNotificationList : SdkBaseActivity() {

    @Keep
    companion object : SdkCommonMembers() {
        /**
         * Intent extra keys the caller uses when starting this activity.
         */
        @Keep
        const val PENDING_TXN_ONLY = "pending_txn_only"
        const val USER_MOBILE = "user_mobile"
        const val USER_NAME = "user_name"
    }

    private var regnTxnId: String? = null
    /**
     * Overwritten in onCreate from the PENDING_TXN_ONLY extra before any history call reads it.
     */
    private var pendingTxnOnly = true

    /**
     * Matched in onActivityResult to recognise the return from the registration screen.
     */
    private val REQ_CODE_REGISTRATION = 10100

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // A missing extra falls back to true, so only pending transactions are requested.
        pendingTxnOnly = intent.getBooleanExtra(PENDING_TXN_ONLY, true)

        // Stored here so the getAppName calls in getHistoryApi read this value.
        saveAppName(this, SDKImplementation.APP_NAME)

        if (!getBooleanData(this, "is_registered")) {

            // Not registered yet: start registration with the caller's extras
            fetchAppToken {
                val regnIntent = Intent(this, NonGUIRegistrationActivity::class.java)

                // toString on an absent extra yields the text "null" rather than a Kotlin null.
                val appId = intent.getStringExtra("app_id").toString()
                val mobNum = intent.getStringExtra("user_mobile").toString()
                val name = intent.getStringExtra("user_name").toString()

                val simSelection = intent.getBooleanExtra("simSelection", false)
                val alert = intent.getBooleanExtra("alert", true)

                regnIntent.putExtra("app_id", appId)
                regnIntent.putExtra("user_mobile", mobNum)
                regnIntent.putExtra("user_name", name)

                regnIntent.putExtra("simSelection", simSelection)
                regnIntent.putExtra("alert", alert)
                startActivityForResult(regnIntent, REQ_CODE_REGISTRATION)

            }
            sendError("User Not Registered")
        } else {

            getHistoryApi()

        }

    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a cancelled or failed registration, leads to no further
        // action here.
        if (requestCode == REQ_CODE_REGISTRATION && resultCode == Activity.RESULT_OK) {

            fetchAccessToken {
                // The flag is set only after the access token arrives, so later launches skip
                // registration and go straight to getHistoryApi.
                saveBooleanData(this, "is_registered", true)
                getHistoryApi()
            }

        }

    }


    private fun getHistoryApi() {

        callApi(
            getUserToken(this),
            getPspId(this), getAppName(this),
            { it ->

                it.getTransactionHistoryDetailsAsync(
                    getAppName(this), getAccessToken(this), getPspId(this),
                    getCurrentLocale(this),
                    null,
                    pendingTxnOnly,
                    null,
                )

            },
            null,
            { response ->
                onSuccessTxnDetails(response)
            },
            null,
            { error ->
                commonErrorCallback(error)
            })
    }

    private fun onSuccessTxnDetails(response: CommonResponse) {

        // Responses of any other CommonResponse type are dropped and nothing is sent back.
        if (response is TxnHistoryResponse) {
            Gson().toJson(response)
            val baseResponse = Gson().toJson(response)

            sendSuccess("getNotificationList", baseResponse)
        }

    }

}
