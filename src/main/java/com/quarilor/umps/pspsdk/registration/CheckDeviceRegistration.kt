package com.quarilor.umps.pspsdk.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.utils.Base64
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
    private var bool = false
    private var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing MOBILE extra becomes the text "null" rather than throwing.
        mobile = intent.getStringExtra(MOBILE).toString()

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

    fun checkDeviceRegistration(
        mobile: String, context: Context, activity: Activity, returnBack: (Boolean, String) -> Unit
    ): Job {
        return uiScope.launch {
            // The request runs on bgDispatcher; the fields are then set back on uiScope.
            val result = withContext(bgDispatcher) {
                loadDeviceData(mobile, SDKImplementation.APP_NAME, context, activity)
            }

            when (result) {
                is Result.Success -> {
                    // A null commonResponse matches neither branch, so bool and message keep their
                    // current values (initially false and "").
                    if (result.data.commonResponse?.success == true) {
                        bool = true
                    } else if (result.data.commonResponse?.success == false) {
                        bool = false
                        // errorReason is read only when success is explicitly false.
                        message = result.data.commonResponse!!.errorReason
                    }
                }
                is Result.Error -> {
                    bool = false
                    message = "error"
                }
            }
            // The second argument is always empty; the callback in onCreate reads the bool and
            // message fields instead.
            returnBack(bool, "")
        }
    }

    suspend fun loadDeviceData(mobile: String, appName: String, context: Context, activity: Activity):
            Result<EncryptionKeyRetrievalResponse> {
        val remoteDataSource = SplApiService.create(context.getSSLConfig())
        return try {
            // Store a fresh AES key, then read it back for the registration request
            sharedPreferences.edit().putString("NEW_AES_KEY", Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())).apply()
            // apply() updates the in-memory preferences at once, so this read returns the key just
            // written; the default is only a fallback.
            val newAesKey = sharedPreferences.getString("NEW_AES_KEY", "some_default_value")

            val deviceRegistrationAsyncResponse = remoteDataSource.checkDeviceRegistrationAsync(
                SplMessageUtils.createDeviceRegistrationRequest(
                    Base64.getDecoder().decode(newAesKey), appName, TransactionType.FINANCIAL_TXN, context, mobile, activity))
            val deviceDataSuccessResponse = deviceRegistrationAsyncResponse.await()
            Result.Success(deviceDataSuccessResponse)
        } catch (e: HttpException) {
            Result.Error(e)
        } catch (e: Exception) {
            // Any failure, HTTP or otherwise, is reported as Result.Error.
            Result.Error(e)
        }
    }

    companion object {
        /**
         * Intent extra keys shared with callers: MOBILE in, BOOL and MESSAGE out.
         */
        const val MOBILE = "MOBILE"
        const val BOOL = "bool"
        const val MESSAGE = "message"
    }

}
