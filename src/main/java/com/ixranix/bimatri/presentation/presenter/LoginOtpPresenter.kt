/*
 * Drives the OTP login screen by running repository calls on the IO dispatcher inside the caller's
 * lifecycle scope and handing results to the view on the main thread. Login chains two calls: the
 * OTP login response supplies most fields of a personalization request, and both results go to the
 * view. A loading indicator surrounds the login work only. Saving login data is a suspend
 * pass-through, so the caller must already be in a coroutine.
 */
package com.ixranix.bimatri.presentation.presenter

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixranix.bimatri.data.local.entity.LoginEmailEntity
import com.ixranix.bimatri.data.remote.entity.DeviceInfoModel
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.data.remote.entity.RequestOtpModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.OtpRequestInterface
import com.ixranix.bimatri.utils.FirebaseAnalyticsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginOtpPresenter(private val repository: DataRepository, val view: OtpRequestInterface) {
    fun doLoginWithOtp(
        data: DeviceInfoModel,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    ) {
        // Shown on the caller's thread before the coroutine starts; the finally block hides it
        // after success, a false status or an exception.
        view.showLoading()
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                val response = repository.loginWithOtp(data)

                // Runs before response.status is checked, so a personalization request is sent
                // even for a rejected login.
                val res = repository.personalization(
                    HomeDataModel(
                        response.callPlan,
                        data.deviceManufactur,
                        data.deviceModel,
                        data.deviceOs,
                        data.imei,
                        1,
                        response.language,
                        response.msisdn,
                        null,
                        response.secretKey,
                        response.subscriberType,
                        null,
                        response.appsflyerMsisdn
                    )
                )

                withContext(Dispatchers.Main) {

                    // Logged ahead of the status check, so the login event fires for failed logins
                    // as well.
                    FirebaseAnalyticsService.logEvent(
                        FirebaseAnalyticsService.Event.login,
                        Bundle().apply {
                            putString(
                                FirebaseAnalyticsService.Param.method,
                                "Phone Number"
                            )
                        })

                    if (response.status) {
                        view.onLogin(response, res)
                    } else {
                        view.onFailure(response.message)
                    }
                }

            } catch (e: Exception) {
                // An exception from either repository call reaches the view as a null message
                // rather than the error text.
                withContext(Dispatchers.Main) {
                    view.onFailure(null)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                }
            }
        }
    }

    fun doRequestOtp(lifeCycle: LifecycleCoroutineScope, data: RequestOtpModel) {
        lifeCycle.launch(Dispatchers.IO) {
            try {
                val response = repository.requestOtp(data)
                withContext(Dispatchers.Main) {
                   view.onSuccessRequest(response)
                }
            } catch (e: Exception) {
                // No loading state is toggled in this flow, so a failure only produces this null
                // message.
                withContext(Dispatchers.Main) {
                    view.onFailure(null)
                }
            }
        }
    }

    suspend fun saveLoginData(data: LoginEmailEntity) {
        repository.saveLoginData(data)
    }

}
