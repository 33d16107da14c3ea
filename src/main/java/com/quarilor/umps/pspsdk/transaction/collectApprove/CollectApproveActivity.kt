/*
 * Shows one pending collect request and lets the user approve it by moving to the payment screen,
 * or decline it through a rejection API call. onCreate uses the stored registration flag and the
 * mobile number to choose between refreshing the app token and clearing stored preferences before
 * starting non-GUI registration. Once registered, onResume and onRestart reload the transaction
 * named by the ORIG_TXN_ID extra. onSuccessTxnDetails fills the view from the first returned entry
 * and sets waitingForApproval, collectDetails and transactionID, which the button handlers read
 * later. The boolean "CollectActivityIsActive" is stored as true while the screen is shown and
 * false after onStop or onDestroy.
 */
package com.quarilor.umps.pspsdk.transaction.collectApprove

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CollectRejectionRequest
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.Transaction
import com.quarilor.umps.pspsdk.models.TxnHistoryResponse
import com.quarilor.umps.pspsdk.registration.NonGUIRegistrationActivity
import com.quarilor.umps.pspsdk.transaction.payment.PaymentAccountActivity
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getBooleanData
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getFormattedDate
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.pspsdk.utils.saveBooleanData
import com.quarilor.umps.pspsdk.utils.saveUserToken

@Keep
class CollectApproveActivity : SdkBaseActivity() {
    /**
     * Stays false until a details response marks the first transaction as awaiting approval; while
     * false the approve button only closes the screen.
     */
    private var waitingForApproval = false
    /**
     * Assigned only in the awaiting-approval branch; being lateinit, reading it in
     * callRejectCollectApi before that branch ran throws UninitializedPropertyAccessException.
     */
    private lateinit var transactionID: String
    /**
     * Set from the first transaction in both response branches; callPayment reads amount,
     * counterpart name, remarks and id from it.
     */
    private lateinit var collectDetails: Transaction
    private lateinit var notificationManager: NotificationManager
    /**
     * Ties the NonGUIRegistrationActivity launch in showRegistrationDialogNoGUI to its result in
     * onActivityResult.
     */
    private val REQUEST_CODE_REGISTRATION = 10100
    override fun onCreate(savedInstanceState: Bundle?) {
        // onResume stores this flag again because onStop clears it each time the screen leaves the
        // foreground.
        saveBooleanData(this, "CollectActivityIsActive", true)

        // Kept so the notification that opened this screen can be cancelled once details arrive.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_txn_collect_approve)
        // Progress stays visible and the details stay hidden until onSuccessTxnDetails fills them
        // in.
        findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.collect_details_container).visibility =
            View.INVISIBLE

        // Three paths: registered with the same mobile only refreshes and saves the token;
        // registered with another mobile clears both preference files, saves a new token and
        // registers again; unregistered fetches a token and registers without saving it here. A
        // missing user_mobile extra becomes the text "null" through toString and so differs from
        // any stored number.
        if (getBooleanData(this, "is_registered")){
            // A different user than the stored one: wipe local data and register again
            if (intent.getStringExtra("user_mobile").toString() != getMobileNo(this)) {
                    val splPreferences = getSharedPreferences(getString(R.string.spl_shared_pref), Context.MODE_PRIVATE)
                    val sdkPreferences = getSharedPreferences(getString(R.string.sdk_shared_pref), Context.MODE_PRIVATE)
                    // commit() writes synchronously, so both stores are empty before the token
                    // fetch starts.
                    sdkPreferences.edit().clear().commit()
                    splPreferences.edit().clear().commit()

                    fetchAppToken {
                        saveUserToken(this, it)
                        showRegistrationDialogNoGUI()
                    }
            } else {
                fetchAppToken {
                    saveUserToken(this, it)
                }
            }
        }else{
            fetchAppToken {
                showRegistrationDialogNoGUI()
            }
        }

        // After an already-processed response this button reads CLOSE and waitingForApproval is
        // false, so a tap only finishes the screen.
        findViewById<MaterialButton>(R.id.btn_approve).setOnClickListener {
            if (!waitingForApproval)
                finish()
            else
                callPayment()
        }

        // Progress is shown before the dialog opens; OK starts the rejection call, while No calls
        // onResume directly, which refetches the details when registered and hides progress on
        // success.
        findViewById<MaterialButton>(R.id.btn_decline).setOnClickListener {
            findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Do You Want to Decline the Request?")
            builder.setMessage("Are you Sure!!")
            builder.setPositiveButton("OK") { dialog, which ->
                callRejectCollectApi()
                dialog.dismiss()
            }
            builder.setNegativeButton("No") { dialog, which ->
                onResume()
                dialog.dismiss()
            }

            builder.setCancelable(false)
            builder.show()
        }
    }

    /**
     * Returning from the background runs onRestart and then onResume, so a registered user
     * triggers two detail fetches.
     */
    override fun onRestart() {
        super.onRestart()
        if (getBooleanData(this, "is_registered")) {
            fetchTxnDetails(intent.getStringExtra(ORIG_TXN_ID).toString())
        }
    }

    override fun onResume() {
        super.onResume()
        saveBooleanData(this, "CollectActivityIsActive", true)
        if (getBooleanData(this, "is_registered")) {
            fetchTxnDetails(intent.getStringExtra(ORIG_TXN_ID).toString())
        }
    }

    /**
     * Success is handed to onSuccessTxnDetails and errors to commonErrorCallback; the lambda
     * receives the API object from callApi and passes txnId unchanged.
     */
    fun fetchTxnDetails(txnId: String) {
        callApi(getUserToken(this),
                getPspId(this),
                getAppName(this),
                {
                    it.getTransactionHistoryDetailsAsync(getAppName(this), getAccessToken(this),
                            getPspId(this), getCurrentLocale(this), txnId, true)
                },
                null,
                {
                    onSuccessTxnDetails(it)
                },
                null, { commonErrorCallback(it) })
    }

    /**
     * Any response that is not a TxnHistoryResponse is ignored, leaving the progress bar on
     * screen.
     */
    private fun onSuccessTxnDetails(txnHistoryResponse: CommonResponse) {
        var txnResponse = txnHistoryResponse
        when (txnResponse) {
            is TxnHistoryResponse -> {
                when {
                    // An empty list shows a toast and closes the screen, so nothing from it
                    // reaches the layout.
                    txnResponse.transactionList.isEmpty() -> {
                        findViewById<View>(R.id.llProgressBar).visibility = View.GONE
                        Toast.makeText(this, "no transaction found", Toast.LENGTH_SHORT).show()
                        finish()

                    }
                    else -> {
                        // Uses the notification id from the launching intent, or 2211 when that
                        // extra is absent.
                        notificationManager.cancel(
                                intent.getIntExtra(
                                        NOTIFICATION_ID,
                                        2211
                                )
                        )

                        when {
                            // Only the first list entry is examined; e.g. an entry with
                            // waitingForApproval true shows expiry, requester and amount and keeps
                            // both buttons.
                            txnResponse.transactionList[0].waitingForApproval -> {
                                waitingForApproval = true
                                transactionID =
                                        "${txnResponse.transactionList[0].transactionId}"
                                collectDetails = txnResponse.transactionList[0]
                                findViewById<TextView>(R.id.txt_expire_at).text =
                                        getFormattedDate(this, collectDetails.expiringAt)
                                findViewById<TextView>(R.id.txt_requested_by).text =
                                        collectDetails.counterpartName
                                findViewById<TextView>(R.id.txt_amount).text =
                                        collectDetails.amount
                                findViewById<ConstraintLayout>(R.id.collect_details_container).visibility =
                                        View.VISIBLE
                                findViewById<View>(R.id.llProgressBar).visibility =
                                        View.GONE
                            }
                            // For a processed entry the expiry row and decline button are hidden
                            // and approve is relabelled CLOSE; transactionID is left unset.
                            !txnResponse.transactionList[0].waitingForApproval -> {
                                waitingForApproval = false
                                collectDetails = txnResponse.transactionList[0]
                                findViewById<TextView>(R.id.txtTitle4).text =
                                        "Already Processed Transaction"
                                findViewById<TextView>(R.id.txt_expire_at).visibility =
                                        View.GONE
                                findViewById<TextView>(R.id.lbl_expire_at).visibility =
                                        View.GONE
                                findViewById<TextView>(R.id.txt_requested_by).text =
                                        collectDetails.counterpartName
                                findViewById<TextView>(R.id.txt_amount).text =
                                        collectDetails.amount
                                findViewById<MaterialButton>(R.id.btn_decline).visibility =
                                        View.GONE
                                findViewById<MaterialButton>(R.id.btn_approve).text =
                                        "CLOSE"
                                findViewById<ConstraintLayout>(R.id.collect_details_container).visibility =
                                        View.VISIBLE
                                findViewById<View>(R.id.llProgressBar).visibility =
                                        View.GONE
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }


    /**
     * Requires collectDetails, which onSuccessTxnDetails sets before waitingForApproval becomes
     * true and enables this path.
     */
    private fun callPayment() {


        val orderId = "${collectDetails.transactionId}"
        val intent = Intent(this, PaymentAccountActivity::class.java)

        // The mobile number is sent under both mobile_no and user_mobile, and the counterpart name
        // under both merchant_name and payee_name.
        intent.putExtra("txn_id", collectDetails.transactionId)
        intent.putExtra("APP_ID", SDKImplementation.APP_NAME)
        intent.putExtra("mobile_no", getMobileNo(this))
        intent.putExtra("psp_id", getPspId(this))
        // The email comes from this screen's own launch intent, not from the transaction.
        intent.putExtra("email", this.intent.getStringExtra(EMAIL))
        intent.putExtra("amount", collectDetails.amount)
        intent.putExtra("merchant_name", collectDetails.counterpartName)
        intent.putExtra("payee_name", collectDetails.counterpartName)
        intent.putExtra(REMARKS, collectDetails.remarks)
        intent.putExtra("user_mobile", getMobileNo(this))
        startActivity(intent)
        // Finishing here removes this screen, so going back from the payment screen does not
        // return to it.
        finish()
    }

    /**
     * Other request codes or result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_REGISTRATION && resultCode == RESULT_OK) {

            // Successful registration triggers onRestart twice: once at once and once after the
            // new app token arrives; each reloads details only if is_registered is now set.
            fetchAppToken {
                onRestart()
            }
            onRestart()
        } else if (requestCode == REQUEST_CODE_REGISTRATION && resultCode == RESULT_CANCELED) {
            // A cancelled registration is reported through sendError.
            sendError("Registration Failed")
        }
    }


    /**
     * Sends a rejection for transactionID with acceptFlag false, using the access token as the
     * signature and the app name as acquiring source.
     */
    private fun callRejectCollectApi() {
        callApi(getUserToken(this),
                getPspId(this),
                getAppName(this),
                {
                    it.collectRejectionRequestAsync(
                            CollectRejectionRequest(
                                    AcquiringSource(
                                            appName = getAppName(this)
                                    ),
                                    pspId = getPspId(this),
                                    txnId = transactionID,
                                    signature = getAccessToken(this),
                                    acceptFlag = false,
                                    mrchTxnId = "mrchTxnId"
                            )
                    )
                },
                null,
                {
                    // After a successful rejection the progress bar is hidden and the rejected
                    // message is passed to sendError.
                    findViewById<View>(R.id.llProgressBar).visibility = View.GONE
                    sendError(resources.getString(R.string.collect_request_rejected))
                },
                null,
                { commonErrorCallback(it) })

    }


    /**
     * The result returns to onActivityResult under REQUEST_CODE_REGISTRATION; user_mobile is
     * sanitized before forwarding, user_name is forwarded as received.
     */
    private fun showRegistrationDialogNoGUI() {
        val intent =
            Intent(this, NonGUIRegistrationActivity::class.java)
        intent.putExtra("user_name", this.intent.getStringExtra("user_name"))
        intent.putExtra("app_id", SDKImplementation.APP_NAME)
        intent.putExtra("user_mobile", sanitizeMobileNo(this.intent.getStringExtra("user_mobile").toString()))
        startActivityForResult(intent, REQUEST_CODE_REGISTRATION)
    }

    /**
     * Clearing the flag here and in onDestroy makes it false whenever the screen is stopped or
     * destroyed.
     */
    override fun onStop() {
        super.onStop()
        saveBooleanData(this, "CollectActivityIsActive", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        saveBooleanData(this, "CollectActivityIsActive", false)
    }

    /**
     * Intent extra keys: ORIG_TXN_ID and NOTIFICATION_ID are read from the launching intent, EMAIL
     * is read and forwarded, and REMARKS keys the remarks sent to the payment screen.
     */
    @Keep
    companion object : SdkCommonMembers() {
        @Keep
        const val EMAIL = "email"
        @Keep
        const val MERCHANT_NAME = "merchName"
        const val MRCH_TXN_ID = "mrch_txn_id"
        @Keep
        const val NOTIFICATION_ID = "notification_id"
        @Keep
        const val ORDER_ID = "order_id"
        const val ORIG_TXN_ID = "orig_txn_id"
        @Keep
        const val REMARKS = "remarks"
    }
}
