/*
 * Runs a device registration with no input screen of its own, driven by the launching intent's
 * extras, and reports the outcome through SDKImplementation.sdkListener. onCreate checks the
 * mobile extra. callVerifyBySim then either reports an existing registration or fetches an app
 * token and starts registration. The transaction id and session key from that call go to
 * NonGUIDeviceRegistrationActivity. When it returns RESULT_OK, the inputs are stored and the
 * registration is tracked; a tracker result with both PSP id and mobile number leads to a customer
 * profile fetch, storage and a success report. regnTxnId links the start and tracking steps and is
 * kept across activity recreation.
 */
package com.quarilor.umps.pspsdk.registration

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.annotation.RequiresApi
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
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.pspsdk.utils.saveAppName
import com.quarilor.umps.pspsdk.utils.saveBooleanData
import com.quarilor.umps.pspsdk.utils.saveCustomerProfile
import com.quarilor.umps.pspsdk.utils.saveMobileNo
import com.quarilor.umps.pspsdk.utils.savePspId
import com.quarilor.umps.pspsdk.utils.saveUserName
import com.quarilor.umps.spl.registration.NonGUIDeviceRegistrationActivity

class NonGUIRegistrationActivity : SdkBaseActivity() {

    /**
     * Extra keys that callers put on the launching intent; this activity reads APP_ID, USER_MOBILE
     * and USER_NAME.
     */
    @Keep
    companion object : SdkCommonMembers() {
        @Keep
        const val APP_ID = "app_id"

        @Keep
        const val USER_MOBILE = "user_mobile"

        @Keep
        const val USER_NAME = "user_name"

        @Keep
        const val skipSIMSelection = "simSelection"

        @Keep
        const val skipSMSAlert = "alert"
    }

    /**
     * Set in onRegistrationInitSuccess and read in onActivityResult to build the tracker request,
     * so it must survive recreation while the device registration screen is in front.
     */
    private lateinit var regnTxnId: String

    private var sendsmsmobilenumber: String? = null
    /**
     * Matched in onActivityResult to recognise the result of NonGUIDeviceRegistrationActivity.
     */
    private val REQ_CODE_REGISTRATION = 10100
    private var selectedSimId = 1

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_no_gui)
        // Restores the id written by onSaveInstanceState; on a first launch the bundle is null and
        // the field stays uninitialised.
        savedInstanceState?.getString("regn_txn_id")?.let { regnTxnId = it }
        try {
            // Registration starts only when the mobile extra is present and not blank; otherwise
            // the listener gets a "back" failure, no request is made and the screen closes.
            if (intent.getStringExtra(USER_MOBILE) != null && !intent.getStringExtra(USER_MOBILE)!!.isBlank()) {
                sendsmsmobilenumber = intent.getStringExtra(USER_MOBILE).toString()
                callVerifyBySim()

            } else {
                SDKImplementation.sdkListener?.onResultFailure(
                    "back",
                    "back",
                    intent.getStringExtra(USER_MOBILE).toString(),
                    null
                )
                finish()
            }
        } catch (e: Exception) {
            // Exceptions thrown while the extras are checked, or during the synchronous part of
            // callVerifyBySim, are reported through sendError instead of crashing the activity.
            e.printStackTrace()
            sendError("Something Went Wrong")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading a lateinit field before it is assigned throws, so the id is saved only once
        // registration has started.
        if (::regnTxnId.isInitialized) outState.putString("regn_txn_id", regnTxnId)
    }

    /**
     * The branches are checked in order: a blank name fails; an empty stored PSP id means a fresh
     * registration; a stored mobile that differs from the extra wipes local state and registers
     * again; otherwise the device is already registered for this number.
     */
    private fun callVerifyBySim() {
        if (!isValidData()) {
            SDKImplementation.sdkListener?.onResultFailure(
                "back",
                "back",
                intent.getStringExtra(USER_MOBILE).toString(),
                null
            )
            sendError("Null Username")
            return
        } else if (TextUtils.isEmpty(getPspId(this)))
            fetchAppToken() {
                initRegistrationApi(it)
            }

        else if (intent.getStringExtra(USER_MOBILE).toString() != getMobileNo(this)) {
            // A different mobile number: drop the stored registration before registering again
            val sharedPref = getSharedPreferences(
                getString(R.string.spl_shared_pref),
                Context.MODE_PRIVATE
            )
            // commit() writes synchronously, so both preference files are empty before
            // fetchAppToken starts the new registration.
            getSharedPreferences(
                getString(R.string.sdk_shared_pref),
                Context.MODE_PRIVATE
            ).edit().clear().commit()
            sharedPref.edit().clear().commit()


            fetchAppToken() {
                initRegistrationApi(it)

            }
        } else {
            // Same number and a stored PSP id: success is reported with the stored mobile and the
            // screen closes without any network call.
            SDKImplementation.sdkListener!!.onResultSuccess(
                "",
                getMobileNo(this),
                "Your Tara Id has been created Successfully",
                getMobileNo(this)
            )
            sendSuccess(getResources().getString(R.string.already_registered), "")

            finish()
        }
    }

    private fun initRegistrationApi(token: String) {
        // isValidData has already rejected blank names, so userName is empty here only when the
        // extra is absent; the mobile extra is then used, and "UNKNOWN" only if that is missing
        // too.
        var userName = intent.getStringExtra(USER_NAME)?.trim() ?: ""
        if (userName.isEmpty())
            userName = intent.getStringExtra(USER_MOBILE) ?: "UNKNOWN"
        callApi(
            userToken = token, custPSPId = null, appName = intent.getStringExtra(APP_ID).toString(),
            apiToCall = {
                it.initRegistrationAsync(
                    RegistrationInitiateRequest(
                        getAccessToken(this),
                        AcquiringSource(
                            appId = intent.getStringExtra(APP_ID).toString()
                        ),
                        getCurrentLocale(this),
                        userName
                    )
                )
            },
            successCallback = { onRegistrationInitSuccess(it) },
            errorCallback = { commonErrorCallback(it) })
    }


    /**
     * Returns false only when USER_NAME is present and blank; a missing name extra counts as
     * valid.
     */
    private fun isValidData(): Boolean {
        intent?.let {
            if (it.getStringExtra(USER_NAME)?.let { un -> un.isEmpty() || un.isBlank() } == true)
                return false
        }
        return true
    }

    private fun onRegistrationInitSuccess(response: CommonResponse) {
        // A response of another type, or one without a transaction id or session key, leaves the
        // flow waiting, with no error reported here.
        if (response is RegistrationInitiateResponse) {
            val transId = response.transactionId
            val sessionKey = response.sessionKey
            if (sessionKey != null && transId != null) {
                regnTxnId = transId
                callSplForRegistration(transId, sessionKey)
            }
        }
    }

    /**
     * The started activity receives the session key and transaction id from the initiate call, and
     * its result arrives in onActivityResult under REQ_CODE_REGISTRATION.
     */
    private fun callSplForRegistration(transId: String, seession: String) {
        val intent =
            Intent(this, NonGUIDeviceRegistrationActivity::class.java).apply {
                putExtra(APP_ID, getIntent().getStringExtra(APP_ID).toString())
                putExtra("psp_org_id", "INDE1")
                putExtra("session_key", seession)
                putExtra("mobile_mumber", getIntent().getStringExtra(USER_MOBILE).toString())
                putExtra("regn_txn_id", transId)
            }
        startActivityForResult(intent, REQ_CODE_REGISTRATION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, is ignored.
        if (requestCode == REQ_CODE_REGISTRATION && resultCode == Activity.RESULT_OK) {
            saveAppName(this, getIntent().getStringExtra(APP_ID).toString())
            // The user name falls back to the mobile extra when USER_NAME was not supplied.
            saveUserName(this, getIntent().getStringExtra(USER_NAME) ?: getIntent().getStringExtra(USER_MOBILE).toString())
            saveMobileNo(this, sanitizeMobileNo(getIntent().getStringExtra(USER_MOBILE).toString()))
            callTxnTrackerApi(
                apiCall = { it.trackRegistrationAsync(createTxnTrackerRequest(regnTxnId)) },
                onSuccessCallback = {
                    if (it is TrackerResponse) {
                        val mNum = it.mobileNumber
                        val pspId = it.pspId
                        // Registration counts as complete only when the tracker returns both
                        // values; the server's mobile number then overwrites the one saved from
                        // the extra.
                        if (pspId != null && mNum != null) {
                            saveBooleanData(this, "is_registered", true)
                            savePspId(this, pspId)
                            saveMobileNo(this, mNum)
                            // Set before the profile fetch, so the caller receives RESULT_OK once
                            // this activity finishes.
                            setResult(Activity.RESULT_OK)
                            fetchAccessToken() {
                                fetchAddedBankAcList()
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Relies on the PSP id and app name saved in onActivityResult, since the request is built from
     * stored values rather than intent extras.
     */
    fun fetchAddedBankAcList() {
        fetchAccessToken {
            callApi(
                userToken = getUserToken(this), custPSPId = getPspId(this), appName = getAppName(this),
                apiToCall = {
                    it.fetchCustomerDetailsAsync(
                        CustomerProfileRequest(
                            accessToken = getAccessToken(this),
                            pspId = getPspId(this),
                            locale = getCurrentLocale(this),
                            acquiringSource = AcquiringSource(
                                        appId = getAppName(this)
                                    )
                        )
                    )
                },
                successCallback = { response -> onSuccessMappedAccFetch(response) },
                errorCallback = { commonErrorCallback(it) }
            )
        }
    }

    @SuppressLint("ResourceAsColor")
    fun onSuccessMappedAccFetch(response: CommonResponse?) {
        // The profile is stored as Gson JSON and success is reported only for a
        // CustomerProfileResponse; any other response leaves the activity open.
        if (response is CustomerProfileResponse) {
            val myProfile = Gson().toJson(response)
            saveCustomerProfile(this, myProfile)
            SDKImplementation.sdkListener!!.onResultSuccess(
                "",
                getMobileNo(this),
                "Your Tara Id has been created Successfully",
                getMobileNo(this)
            )
            finish()
        }
        // Runs in both cases, hiding the progress view and making the window touchable again.
        findViewById<View>(R.id.llProgressBar).visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }



    /**
     * super is not called, so the listener gets a "back" failure while the activity itself is not
     * finished here.
     */
    override fun onBackPressed() {
        SDKImplementation.sdkListener?.onResultFailure(
            "back",
            "back",
            intent.getStringExtra(USER_MOBILE).toString(),
            null
        )
    }


}
