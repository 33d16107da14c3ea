/*
 * Drives the login screen's email, social-media and OTP requests. Each method shows the view's
 * loading state on the calling thread, runs the repository call on the IO dispatcher inside the
 * caller's lifecycle scope, then switches to Main to report the result through the LoginInterface
 * view. A response whose status is false goes to onError with its message. A thrown exception goes
 * to onError with its message or, when that is null, its toString(). The finally block hides
 * loading on each of these paths, so every showLoading is paired with one hideLoading.
 */
package com.ixranix.bimatri.presentation.presenter

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixranix.bimatri.data.remote.entity.LoginEmailModel
import com.ixranix.bimatri.data.remote.entity.LoginResponse
import com.ixranix.bimatri.data.remote.entity.RequestOtpModel
import com.ixranix.bimatri.data.remote.entity.RequestSocialMediaLogin
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.LoginInterface
import com.ixranix.bimatri.utils.FirebaseAnalyticsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginEmailPresenter(
    private val view: LoginInterface,
    private var repository: DataRepository
) {

    fun doLoginViewEmail(lifecycleScope: LifecycleCoroutineScope, dataLogin: LoginEmailModel) {
        view.showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = repository.loginWithEmail(dataLogin)
                withContext(Dispatchers.Main) {
                    // The analytics login event is logged only when the response status is true,
                    // so a rejected login is never counted.
                    if (response.status) {
                        val params = Bundle()
                        params.putString(FirebaseAnalyticsService.Param.method, "email")
                        FirebaseAnalyticsService.logEvent(FirebaseAnalyticsService.Event.login, params)
                        // The second argument is always null on this path, and the third repeats
                        // the method string sent to analytics.
                        view.onLogin(response, null, "email")
                    } else {
                        view.onError(response.message)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    view.onError(e.message ?: e.toString())
                }
            } finally {
                // Runs after the success, error-status and exception paths alike, and switches to
                // Main because it touches the view.
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                }
            }
        }
    }

    fun doLoginViaSocialMedia(lifecycleScope: LifecycleCoroutineScope, dataMediaLogin: RequestSocialMediaLogin) {
        view.showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = repository.loginWithSocialMedia(dataMediaLogin)
                withContext(Dispatchers.Main) {
                    if (response.status) {
                        val params = Bundle()
                        // The social login type string is used as the analytics method, so the
                        // logged event and the onLogin call carry the same value.
                        params.putString(FirebaseAnalyticsService.Param.method, dataMediaLogin.type)
                        FirebaseAnalyticsService.logEvent(FirebaseAnalyticsService.Event.login, params)
                        view.onLogin(response, null, dataMediaLogin.type)
                    } else {
                        view.onError(response.message)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    view.onError(e.message ?: e.toString())
                }
            } finally {
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                }
            }
        }
    }
    fun requestOtp(lifeCycle:LifecycleCoroutineScope,data:RequestOtpModel){
        view.showLoading()
        lifeCycle.launch(Dispatchers.IO){
            try {
                // Unlike the two login paths, the OTP request logs no analytics event and passes
                // false as the second argument to onError.
                var response : LoginResponse = repository.requestOtp(data)
                withContext(Dispatchers.Main){
                    if (response.status){
                        view.onSuccessRequest(response)
                    }else{
                        withContext(Dispatchers.Main){
                            view.onError(response.message, false)
                        }

                    }
                }
            }catch (e :Exception){
                withContext(Dispatchers.Main){
                    view.onError(e.message ?: e.toString(), false)
                }
            }finally {
                withContext(Dispatchers.Main){
                    view.hideLoading()
                }
            }
        }

    }
}
