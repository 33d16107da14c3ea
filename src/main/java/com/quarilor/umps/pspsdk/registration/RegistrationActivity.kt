/*
 * Runs the SDK's mobile-number registration flow on a title-less screen that blocks touches while
 * it works. onCreate checks the mobile extra, and callVerifyBySim decides whether to report an
 * existing registration or start a new one. A new registration runs initRegistrationApi, then
 * onRegistrationInitSuccess, then NonGUIDeviceRegistrationActivity. Its result comes back in
 * onActivityResult, which calls the tracker API and saves the registered PSP id. Shared
 * preferences, the static SDKImplementation MOBILE fields and sdkListener carry state and outcomes
 * to the host app. The transaction id kept in regnTxnId must survive from the init response to the
 * tracker call.
 */
package com.quarilor.umps.pspsdk.registration

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton

import com.google.gson.Gson
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.CustomerProfileRequest
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.models.RegistrationInitiateRequest
import com.quarilor.umps.pspsdk.models.RegistrationInitiateResponse
import com.quarilor.umps.pspsdk.models.TrackerResponse
import com.quarilor.umps.pspsdk.utils.LocaleHelper
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.spl.utils.isNetworkAvailable
import com.quarilor.umps.pspsdk.utils.saveAccessToken
import com.quarilor.umps.pspsdk.utils.saveAppName
import com.quarilor.umps.pspsdk.utils.saveBooleanData
import com.quarilor.umps.pspsdk.utils.saveCustomerProfile
import com.quarilor.umps.pspsdk.utils.saveMobileNo
import com.quarilor.umps.pspsdk.utils.savePspId
import com.quarilor.umps.pspsdk.utils.saveUserName
import com.quarilor.umps.pspsdk.utils.saveUserToken
import com.quarilor.umps.spl.R as SplR
import com.quarilor.umps.spl.registration.NonGUIDeviceRegistrationActivity
import com.quarilor.umps.spl.utils.SDKImplementation as SDKImplementationSPL

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RegistrationActivity : SdkBaseActivity() {

    /**
     * Request code that links the startActivityForResult call in callSplForRegistration to its
     * branch in onActivityResult.
     */
    private val REQ_CODE_REGISTRATION = 10100
    /**
     * Set from the init response or restored in onCreate. It must be set before onActivityResult
     * builds the tracker request, because reading an unset lateinit throws.
     */
    private lateinit var regnTxnId : String
    private lateinit var dialog: Dialog
    private var sendsmsmobilenumber: String? = null
    private var isReRegistration: Boolean = false
    private var selectedSimId = 1
    /**
     * Holds the coroutine from initRegistrationApi so onBackPressed can cancel a registration
     * still in progress.
     */
    private var registrationJob: Job? = null
    /**
     * Records that onPause dismissed a visible dialog, so onResume shows only that dialog again
     * and not one the user already closed.
     */
    private var dialogHiddenOnPause = false

    /**
     * Extra keys read from the launching intent. APP_ID and isRe_registration are also forwarded
     * to the child registration activity.
     */
    @Keep
    companion object : SdkCommonMembers() {
        @Keep
        const val APP_ID = "app_id"
        @Keep
        const val USER_NAME = "user_name"
        @Keep
        const val USER_MOBILE = "user_mobile"
        @Keep
        const val BIC = "simSelection"
        @Keep
        const val isRe_registration = "isRe_registration"
    }

    /**
     * Dismisses any dialog still showing so it is not left attached to a destroyed activity
     * window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::dialog.isInitialized && this.dialog.isShowing) {
            this.dialog.dismiss()
        }
    }

    /**
     * The dialog is dismissed whenever the screen leaves the foreground and shown again on return.
     */
    override fun onPause() {
        super.onPause()
        if (this::dialog.isInitialized && this.dialog.isShowing) {
            dialogHiddenOnPause = true
            this.dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (dialogHiddenOnPause && this::dialog.isInitialized) {
            dialogHiddenOnPause = false
            this.dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touches stay blocked until registration finishes
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // Only an exact "id" locale string selects Indonesian ("in", "ID"). Every other value
        // falls back to English US before the layout is inflated.
        if(getCurrentLocale(this).toString()=="id"){
            LocaleHelper.setLocale(this, "in", "ID")
        }
        else{
            LocaleHelper.setLocale(this, "en", "US")
        }
        setContentView(R.layout.activity_registration)
        // Restores the transaction id after the activity is recreated, so a result that arrives
        // later can still be tracked.
        savedInstanceState?.getString("regn_txn_id")?.let { regnTxnId = it }

        // String?.toString() turns a missing extra into the text "null". Both MOBILE fields are
        // set before the blank check below.
        SDKImplementation.MOBILE = intent.getStringExtra(USER_MOBILE).toString()
        SDKImplementationSPL.MOBILE = intent.getStringExtra(USER_MOBILE).toString()


        try {
            // A missing or blank mobile number ends the flow at once with a failure callback and
            // no network calls.
            if(intent.getStringExtra(USER_MOBILE).isNullOrBlank()) {
                SDKImplementation.sdkListener?.onResultFailure(
                    "user_mobile_null",
                    "user_mobile_null",
                    intent.getStringExtra(USER_MOBILE).toString(),
                    null
                )
                finish()
            }
            else{
                sendsmsmobilenumber = intent.getStringExtra(USER_MOBILE).toString()
                isReRegistration = intent.getBooleanExtra(isRe_registration, false)
                if(isReRegistration){
                    findViewById<TextView>(R.id.txtProgress).text = getText(R.string.quarilor_device_changed)
                }
                else{
                    findViewById<TextView>(R.id.txtProgress).text = getText(R.string.quarilor_tara_pay_id_creation)
                }
                callVerifyBySim()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            // Any exception during setup is reported through sendError with a generic message.
            sendError("Something Went Wrong")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only once the id exists, which is when the init response carried it.
        if (::regnTxnId.isInitialized) outState.putString("regn_txn_id", regnTxnId)
    }

    /**
     * Chooses among three paths. With no stored PSP id, it clears the tokens and the registered
     * flag, then registers, checking the network first. With a stored id but a different mobile,
     * it saves the new number, clears the same data and registers. With the same mobile, it
     * reports success immediately and finishes.
     */
    private fun callVerifyBySim() {
        val sessionId = getPspId(this)
        if (TextUtils.isEmpty(sessionId)) {
            saveAccessToken(this, "")
            savePspId(this,"")
            saveUserToken(this,"")
            saveBooleanData(this, "is_registered", false)
            if (isNetworkAvailable(this)) initRegistrationApi()
            else showNoNetworkDialog { if (it) initRegistrationApi() }
        } else {
            if (intent.getStringExtra(USER_MOBILE).toString() != getMobileNo(this)){
                saveMobileNo(this, intent.getStringExtra(USER_MOBILE).toString())
                saveBooleanData(this, "is_registered", false)
                saveAccessToken(this, "")
                savePspId(this,"")
                saveUserToken(this,"")
                initRegistrationApi()
            }
            else {
                // Reports the stored mobile number as the result without calling any API.
                SDKImplementation.sdkListener!!.onResultSuccess(
                    "",
                    getMobileNo(this),
                    "Your Tara Id has been created Successfully",
                    getMobileNo(this)
                )
                sendSuccess(resources.getString(R.string.already_registered),"")
                finish()
            }
        }
    }

    /**
     * Builds the user name from the trimmed USER_NAME extra. For example, "  " trims to "" and
     * becomes the mobile extra, or "UNKNOWN" if that is also missing. The request is built inside
     * fetchAccessToken's callback and reads the stored access token at call time.
     */
    private fun initRegistrationApi() = uiScope.launch {
        var userName = intent.getStringExtra(USER_NAME) ?: ""
        userName = userName.trim()
        if (userName.isEmpty()) userName = intent.getStringExtra(USER_MOBILE) ?: "UNKNOWN"
        fetchAccessToken {
            callApi(
                getUserToken(this@RegistrationActivity),
                null,
                getAppName(this@RegistrationActivity),
                apiToCall = { it.initRegistrationAsync (
                    RegistrationInitiateRequest(
                        accessToken = getAccessToken(this@RegistrationActivity),
                        acquiringSource = AcquiringSource(appName = getAppName(this@RegistrationActivity)),
                        locale = getCurrentLocale(this@RegistrationActivity),
                        userName = userName
                    )
                )
                },
                successCallback = { onRegistrationInitSuccess(it) },
                errorCallback = { commonErrorCallback(it) }
            )
        }
    }.also { registrationJob = it }


    /**
     * Returns false only when USER_NAME is present but blank. A missing name counts as valid.
     */
    private fun isValidData(): Boolean {
        val valid = true
        val userName = intent?.getStringExtra(USER_NAME)
        if (userName != null && (userName.isEmpty() || userName.isBlank())) return false
        return valid
    }

    /**
     * Proceeds only when the response has both a transaction id and a session key. Otherwise the
     * response is ignored here.
     */
    fun onRegistrationInitSuccess(result: CommonResponse) {
        if (result is RegistrationInitiateResponse) {
            val txnId = result.transactionId
            val sessionKey = result.sessionKey
            if (sessionKey != null && txnId != null) {
                // Stored before launching the child activity so onActivityResult can use it for
                // the tracker request.
                regnTxnId = txnId
                callSplForRegistration(txnId, sessionKey)
            }
        }
    }

    /**
     * Assigns the shared dialog field so onPause, onResume and onDestroy can manage this dialog.
     * Because it cannot be cancelled, the user must press a button.
     */
    private fun showNoNetworkDialog(function: (retry: Boolean) -> Unit) {
        val view = layoutInflater.inflate(SplR.layout.quarilor_dialog_no_network_layout, null)
        dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        val cancel: AppCompatButton = view.findViewById(SplR.id.btn_cancel)
        val retry: AppCompatButton = view.findViewById(SplR.id.btn_retry)
        // Cancel reports the no-internet error through sendError and then passes false to the
        // callback.
        cancel.setOnClickListener {
            dialog.dismiss()
            sendError(getText(SplR.string.spl_no_internet_connec).toString())
            function.invoke(false)
        }
        retry.setOnClickListener {
            // Retry proceeds only if the network is now available. Otherwise it shows a toast and
            // leaves the dialog open.
            if (isNetworkAvailable(this)) {
                function.invoke(true)
                dialog.dismiss()
            } else {
                Toast.makeText(this, "Network still unavailable", Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    /**
     * Hands the transaction id and session key from the init response to the child activity, along
     * with the app id, mobile number and re-registration flag.
     */
    private fun callSplForRegistration(txnId: String, sessionKey: String) {
        val registrationIntent = Intent(this, NonGUIDeviceRegistrationActivity::class.java)
        registrationIntent.putExtra(APP_ID,intent.getStringExtra(APP_ID).toString())
        registrationIntent.putExtra("psp_org_id","INDE1")
        registrationIntent.putExtra(isRe_registration, isReRegistration)
        registrationIntent.putExtra("session_key", sessionKey)
        registrationIntent.putExtra("mobile_mumber", intent.getStringExtra(USER_MOBILE).toString())
        registrationIntent.putExtra("regn_txn_id", txnId)
        this.startActivityForResult(registrationIntent,REQ_CODE_REGISTRATION)
    }

    /**
     * The parameter named intent holds the child's result data and hides the activity's own
     * intent. That is why the original extras are read through getIntent(). Result codes other
     * than OK and CANCELED are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQ_CODE_REGISTRATION) {
            when (resultCode) {
                RESULT_OK -> {
                    // Saves the app name, the user name (falling back to the mobile extra) and the
                    // sanitised mobile number before the tracker call.
                    saveAppName(this, this@RegistrationActivity.getIntent().getStringExtra(APP_ID).toString())
                    saveUserName(this, this@RegistrationActivity.getIntent().getStringExtra(USER_NAME) ?: this@RegistrationActivity.getIntent().getStringExtra(USER_MOBILE).toString())
                    val mobileNo = sanitizeMobileNo(this@RegistrationActivity.getIntent().getStringExtra(USER_MOBILE).toString())
                    saveMobileNo(this, mobileNo)
                    callTxnTrackerApi(
                        apiCall = { it.trackRegistrationAsync(createTxnTrackerRequest(txnId = regnTxnId)) },
                        onSuccessCallback = { result ->
                            if (result is TrackerResponse) {
                                val trMobile = result.mobileNumber
                                val trPspId = result.pspId
                                // Registration counts as complete only when the tracker returns
                                // both a PSP id and a mobile number. The tracker's mobile number
                                // replaces the sanitised one saved above.
                                if (trPspId != null && trMobile != null) {
                                    saveBooleanData(this, "is_registered", true)
                                    savePspId(this, trPspId)
                                    saveMobileNo(this, trMobile)
                                    setResult(RESULT_OK)
                                    // Both tokens are cleared before fetchAccessToken runs.
                                    // Touches are re-enabled and success is reported only inside
                                    // its callback.
                                    saveAccessToken(this, "")
                                    saveUserToken(this, "")
                                    fetchAccessToken {
                                        this@RegistrationActivity.window.clearFlags(
                                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                        )
                                        SDKImplementation.sdkListener!!.onResultSuccess(
                                            "",
                                            getMobileNo(this),
                                            "Your Tara Id has been created Successfully",
                                            getMobileNo(this)
                                        )
                                        this@RegistrationActivity.finish()
                                    }
                                }
                            }
                        }
                    )
                }
                RESULT_CANCELED -> {
                    // Re-enables touches, then reports the child's error_reason to the listener.
                    // That reason is null when no result data came back.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    SDKImplementation.sdkListener!!.onResultFailure(
                        intent?.getStringExtra("error_reason"),
                        intent?.getStringExtra("error_reason"),
                        "",
                        SDKImplementation.MOBILE
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Fetches the customer profile with the token from fetchAccessToken and the stored PSP id, and
     * passes the response to onSuccessMappedAccFetch.
     */
    private fun fetchAddedBankAcList() {
        fetchAccessToken { token ->
            callApi(getUserToken(this), getPspId(this), getAppName(this),
                apiToCall = {
                    it.fetchCustomerDetailsAsync(
                        CustomerProfileRequest(
                            accessToken = token,
                            pspId = getPspId(this@RegistrationActivity),
                            locale = getCurrentLocale(this@RegistrationActivity),
                            acquiringSource = AcquiringSource(appName = getAppName(this@RegistrationActivity))
                        )
                    )},
                successCallback = { onSuccessMappedAccFetch(it) },
                errorCallback = { commonErrorCallback(it) })
        }
    }

    @SuppressLint("ResourceAsColor")
    fun onSuccessMappedAccFetch(result: CommonResponse) {
        if (result is CustomerProfileResponse) {
            // The whole profile response is serialised to JSON with Gson and stored before success
            // is reported.
            val jsonObject = Gson().toJson(result)
            saveCustomerProfile(jsonObject)
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            SDKImplementation.sdkListener!!.onResultSuccess(
                "",
                getMobileNo(this),
                "Your Tara Id has been created Successfully",
                getMobileNo(this)
            )
            finish()
        }
    }

    /**
     * super.onBackPressed() finishes the activity first. Then any running registration coroutine
     * is cancelled and a "backPressed" failure is sent with the mobile extra.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(registrationJob?.isActive == true){registrationJob?.cancel()}
        SDKImplementation.sdkListener?.onResultFailure(
            "backPressed",
            "backPressed",
            intent.getStringExtra(USER_MOBILE).toString(),
            null
        )
    }
}
