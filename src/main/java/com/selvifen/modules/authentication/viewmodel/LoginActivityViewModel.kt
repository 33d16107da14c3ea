/*
 * Runs the guest-login request and saves its result. requestGuestToken passes this view model to
 * LoginRepository as the callback, so results arrive in onSuccess or onError. A successful
 * guest-token response has its customer, token, user-class, user-type and default-page values
 * written to AppPreference, and then mAPIGuestAccess is set to true. Failures are published once
 * through apiError. Observers should watch mAPIGuestAccess to continue the flow and apiError to
 * show the failure.
 */
package com.selvifen.modules.authentication.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.analytics.AppAnalytics
import com.selvifen.modules.authentication.respositories.LoginRepository
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.viewmodels.AndroidBaseViewModel

class LoginActivityViewModel(application: Application) : AndroidBaseViewModel(application) {

    private var mRepository: LoginRepository = LoginRepository()

    val apiError = MutableLiveData<APIOnError>()
    val mAPIGuestAccess = MutableLiveData<Boolean>()
    /**
     * onSuccess compares the request id with this value, and responses with any other id are
     * ignored.
     */
    val mGuestTokenAPIRId = 1

    fun requestGuestToken(aContext: Context) {

        mRepository.requestGuestToken(aContext,this)

    }

    override fun onSuccess(requestId: Int, response: Any?, flag: Boolean) {

        if (requestId == mGuestTokenAPIRId){

            val tokenResponse  = response as TokenObject
            if (tokenResponse.data != null){
                // "cid" is written as an empty string when custId is null, but the "custId" key
                // below is written only when custId is present.
                AppPreference.getInstance(getApplication()).addToStore("cid", tokenResponse.data?.custId ?: "")
                AppAnalytics.getAnalyticsInstance(getApplication()).setCustomKeys("cid", tokenResponse.data?.custId ?: "")
                // Each guest token that comes back with data deletes any stored "logoutToken"
                // entry.
                AppPreference.getInstance(mApplication.applicationContext).removeFromStore("logoutToken")
                if (tokenResponse.data?.tokenId != null){
                    AppPreference.getInstance(getApplication()).addToStore("tokenId", tokenResponse.data?.tokenId!!)
                }

                if (tokenResponse.data?.userClass != null){
                    AppPreference.getInstance(getApplication())
                        .addToStore("userClass", tokenResponse.data?.userClass!!)
                }

                if (tokenResponse.data?.custId != null){
                    AppPreference.getInstance(getApplication())
                        .addToStore("custId", tokenResponse.data?.custId!!)
                }

                storeUserType(tokenResponse.data?.userType)
                storeDefaultPage(tokenResponse.data?.defaultPage)
            }

            // This is set even when the response has no data, so observers continue without any
            // stored token.
            mAPIGuestAccess.value = true
        }
    }

    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
        // Reset so the same error is not delivered again to new observers
        apiError.value = null
    }

    // Missing, empty or "unknown" user types are stored as GUEST
    private fun storeUserType(aUserType: String?) {

        // aUserType is non-null inside let, so only "" or any casing of "unknown" becomes GUEST.
        // For example, "Unknown" is stored as GUEST and "PRIME" is stored as is.
        aUserType?.let {
            if (aUserType.isNullOrEmpty() || aUserType.equals("unknown", true)) {
                AppPreference.getInstance(getApplication()).addToStore("userType", "GUEST")
            } else {
                AppPreference.getInstance(getApplication()).addToStore("userType", aUserType)
            }
        } ?: kotlin.run {
            AppPreference.getInstance(getApplication()).addToStore(
                "userType", "GUEST"
            )
        }

    }

    /**
     * A null or empty page is stored as "HOME", and any other value is stored unchanged.
     */
    private fun storeDefaultPage(aDefaultPage: String?) {
        if (aDefaultPage.isNullOrEmpty()) {
            AppPreference.getInstance(getApplication()).addToStore("defaultPage", "HOME")
        } else {
            AppPreference.getInstance(getApplication()).addToStore("defaultPage", aDefaultPage)
        }
    }

}
