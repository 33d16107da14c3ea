/*
 * Sends a forgot-password request through the repository on an IO coroutine, then reports loading,
 * the response or the error message back to the view on the main thread.
 */
package com.ixranix.bimatri.presentation.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import com.ixranix.bimatri.data.remote.entity.ForgotPasswordModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.LoginOtpInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordPresenter(private val repository: DataRepository, private val view: LoginOtpInterface){

    fun resetPassword(lifecycleCoroutineScope: LifecycleCoroutineScope,data: ForgotPasswordModel){
        view.showLoading()
        // The job belongs to the caller's lifecycle scope, so it is cancelled when that lifecycle
        // ends.
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                val response=repository.resetPassword(data)
                withContext(Dispatchers.Main){
                    view.onSuccess(response)
                }
            }catch (e:Exception){
                withContext(Dispatchers.Main){
                    view.onError(e.message.toString())
                }
            }finally {
                // The finally block runs after both success and failure, so the loading indicator
                // shown before launch is hidden either way.
                withContext(Dispatchers.Main){
                    view.hideLoading()
                }
            }
        }
    }
}
