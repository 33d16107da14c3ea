package com.quarilor.umps.pspsdk.baseActivity

import com.google.gson.Gson
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.models.AccessToken
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.TrackingRequest
import com.quarilor.umps.pspsdk.utils.Base64
import com.quarilor.umps.pspsdk.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.pspsdk.utils.Result
import com.quarilor.umps.pspsdk.utils.SdkApiService
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAccessTokenExpireTime
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.pspsdk.utils.saveAccessToken
import com.quarilor.umps.pspsdk.utils.saveAccessTokenExpireTime
import com.quarilor.umps.pspsdk.utils.saveUserToken
import com.quarilor.umps.pspsdk.utils.saveUserTokenExpireTime
import com.quarilor.umps.pspsdk.utils.saveUserTokenIssueTime
import java.net.ConnectException
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Runs the requested call, first refreshing the user and access tokens when needed. Any exception
 * ends in sendError("Exception Thrown") and never reaches the callbacks.
 */
internal suspend fun SdkBaseActivity.callApi(
    userToken: String,
    arrayApiToCall: (SdkApiService) -> Deferred<ArrayList<out CommonResponse>>,
    apiToCall: (SdkApiService) -> Deferred<CommonResponse>,
    successArrayCallback: (ArrayList<out CommonResponse>) -> Unit,
    successCallback: (CommonResponse) -> Unit,
    errorCallback: (CommonResponse) -> Unit,
    custPSPId: String,
    appName: String
)
{
    try {
        // Refresh the tokens when no access token is stored or it expires within 30 seconds
        if (getAccessToken(this)
                .isEmpty() || System.currentTimeMillis() >= getAccessTokenExpireTime(
                this
            ) - 30000
        ) {

            // A null result skips the user-token update, but the access-token fetch below still
            // runs with whatever user token is stored.
            val result1 = withContext(bgDispatcher) {
                loadAppTokenRequestDataSync()
            }

            result1?.let {
                // The reply is AES-decrypted with the Base64-decoded merchant key, then parsed as
                // JSON into an AccessToken.
                val decodeByteArray = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                    it.toByteArray(StandardCharsets.UTF_8),
                    Base64.getDecoder().decode(SDKImplementation.MERCHANT_KEY)
                )

                val str = String(decodeByteArray, StandardCharsets.UTF_8)
                val accessToken = Gson().fromJson(str, AccessToken::class.java)
                accessToken?.let { accTok ->
                    "".appendNum(accTok.issuedAtMillis)
                    "".appendNum(accTok.validTillMillis)
                    // This must happen before the access-token fetch, which reads the user token
                    // back through getUserToken.
                    saveUserToken(this, accTok.token)
                    saveUserTokenIssueTime(this, accTok.issuedAtMillis)
                    saveUserTokenExpireTime(this, accTok.validTillMillis)
                }
            }

            val result = withContext(bgDispatcher) {
                loadData { apiService ->
                    apiService.fetchAccessTokenAsync(TrackingRequest(custPsp = custPSPId, mobileUserToken = getUserToken(this@callApi), acquiringSource = AcquiringSource(appId = appName)))
                }
            }
            // The wrapped call runs only after the new access token and its expiry are stored. A
            // null token is saved as an empty string, which forces another refresh next time.
            if (result is Result.Success<*> && result.data is AccessToken) {
                val accessToken = result.data as AccessToken
                saveAccessToken(this, accessToken.token ?: "")
                saveAccessTokenExpireTime(this, accessToken.validTillMillis)
                executeApiCall(
                    arrayApiToCall,
                    apiToCall,
                    successArrayCallback,
                    successCallback,
                    errorCallback
                )
            } else if (result is Result.Error) {
                // The listener is told of every failure before it is classified for sendError.
                SDKImplementation.sdkListener?.onResultFailure(result.exception.toString(),
                    result.exception.toString(), null, null)
                if (result.exception is ConnectException) {
                    sendError("Network Error")
                } else if (result.exception is HttpException) {
                    // Among HTTP errors, only status 401 produces a sendError here.
                    if (result.exception.code() == 401) {
                        sendError("Unauthorized Access")
                    }
                } else {
                    sendError("Server Error")
                }
            }
        } else {
            // The stored access token is valid for more than 30 more seconds, so no refresh is
            // needed.
            executeApiCall(
                arrayApiToCall,
                apiToCall,
                successArrayCallback,
                successCallback,
                errorCallback
            )
        }
    }
    catch (e :Exception)
    {
        e.printStackTrace()
        "".appendNum(e)
        e.stackTraceToString().toLogE()
        sendError("Exception Thrown")
    }
}
