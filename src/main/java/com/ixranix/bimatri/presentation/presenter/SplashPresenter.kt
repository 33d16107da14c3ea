/*
 * Runs the splash screen's startup network calls: each method shows loading on the view, calls a
 * repository on the IO dispatcher inside the caller's lifecycle scope, then switches to Main to
 * pass the result or failure to the SplashInterface view. Version check and configuration go
 * through repository, while auto-login and network location go through unsafeRepository.
 * doAutoLogin stores its result in autoLoginResponse, which settingConfiguration later reads, so
 * auto-login should finish first for its values to be used.
 */
package com.ixranix.bimatri.presentation.presenter

import android.content.ContentValues
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixranix.bimatri.data.remote.entity.DeviceInfoModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.SplashInterface
import com.ixranix.bimatri.external.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashPresenter(private val repository: DataRepository, private val view : SplashInterface, private val preferences: SharedPrefs, private val unsafeRepository: DataRepository) {

    /**
     * Written on an IO thread by doAutoLogin and read by settingConfiguration; it keeps its
     * previous value, null at first, when auto-login throws.
     */
    var autoLoginResponse: LoginEmailResponse? = null

    fun checkVersion(lifecycleCoroutineScope: LifecycleCoroutineScope, data: DeviceInfoModel) {
        view.showLoading()
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                val response = repository.checkVersion(data)
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.checkVersionResponse(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.e(ContentValues.TAG, "checkVersion: " + e.message)
                    view.hideLoading()
                    // e.message.toString() yields the text "null" when the exception has no
                    // message.
                    view.onFailure(e.message.toString(), true)
                }
            }
        }

    }

    fun doAutoLogin(lifecycleCoroutineScope: LifecycleCoroutineScope, data: DeviceInfoModel){
        view.showLoading()
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                autoLoginResponse = unsafeRepository.autoLogin(data)
                withContext(Dispatchers.Main) {
                    view.autoLoginResponse(autoLoginResponse)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A failed auto-login reaches the view as an empty LoginEmailResponse rather
                    // than as an error.
                    view.autoLoginResponse(LoginEmailResponse())
                }
            }
        }
    }

    fun getNetworkLocation(lifecycleCoroutineScope: LifecycleCoroutineScope){
        view.showLoading()
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                val response = unsafeRepository.getNetworkLocation()
                withContext(Dispatchers.Main) {
                    view.networkLocationResponse(response?.data)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A thrown exception reaches the view the same way as a response with no data:
                    // as null.
                    view.networkLocationResponse(null)
                }
            }
        }
    }

    fun settingConfiguration(lifecycleCoroutineScope: LifecycleCoroutineScope, data: DeviceInfoModel){
        view.showLoading()
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                // deviceModel, subscriberType and msisdn are left out when null or empty, while
                // imei and osVersion are always sent, as "" in that case.
                val requestBody: HashMap<String, Any?> = LinkedHashMap()
                if (!data.deviceModel.isNullOrEmpty()) {
                    requestBody["deviceModel"] = data.deviceModel
                }
                requestBody["imei"] = if (data.imei.isNullOrEmpty()) "" else data.imei
                requestBody["osVersion"] = if (data.osVersion.isNullOrEmpty()) "" else data.osVersion
                // Prefer the auto-login values, fall back to the stored user
                val subscriberType: String? = if (autoLoginResponse?.subscriberType.isNullOrEmpty()) preferences.getUser().subscriberType else autoLoginResponse?.subscriberType
                if (!subscriberType.isNullOrEmpty()) {
                    requestBody["subscriberType"] = subscriberType
                }
                // For example, if autoLoginResponse.msisdn is null and the stored user has a
                // non-empty msisdn, the stored msisdn is sent; if both are empty, the key is
                // omitted.
                val msisdn: String? = if (autoLoginResponse?.msisdn.isNullOrEmpty()) preferences.getUser().msisdn else autoLoginResponse?.msisdn
                if (!msisdn.isNullOrEmpty()) {
                    requestBody["msisdn"] = msisdn
                }
                requestBody["language"] = data.language
                val response = repository.configuration(requestBody)
                // A null configuration response is reported as a failure with an empty message.
                if (response != null){
                    withContext(Dispatchers.Main) {
                        view.confResponse(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        view.onFailure("", true)
                    }
                }
            } catch (e: Exception){
                withContext(Dispatchers.Main) {
                    view.onFailure(e.message.toString(), true)
                }
            } finally {
                // Runs after success, a null response or an exception, so loading is hidden on
                // every completed path.
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                }
            }
        }
    }

}
