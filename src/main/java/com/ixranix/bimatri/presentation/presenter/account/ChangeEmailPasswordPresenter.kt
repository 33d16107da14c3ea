/*
 * Runs a password change: it shows a loader on the main thread, builds a change request from the
 * shared base request fields plus the old and new passwords, and sends it through the repository
 * on the caller's dispatcher. The result goes back to the view on Main as a toast or a failure
 * message, and the finally block hides the loader on every path.
 */
package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.ChangeEmailPasswordRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ChangeEmailPasswordInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeEmailPasswordPresenter(
    val view: ChangeEmailPasswordInterface,
    val repository: DataRepository
) {
    /**
     * Must be called from a coroutine; only the view calls are switched to Main.
     */
    suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
        request: BaseRequestModel
    ) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            try {
                val requestModel = ChangeEmailPasswordRequestModel(
                    request.msisdn,
                    request.secretKey,
                    request.subscriberType,
                    request.callPlan,
                    request.language,
                    request.imei,
                    request.deviceModel,
                    request.deviceOs,
                    request.deviceManufactur,
                    "1",
                    oldPassword,
                    newPassword
                )
                val response = repository.changeEmailPassword(requestModel)

                withContext(Dispatchers.Main){
                    view.hideLoading()
                    // Status true shows the toast; false passes the server's message to onFailure.
                    if (response.status){
                        view.showToast()
                    }else{
                        view.onFailure(response.message)
                    }
                }

            }catch (e: Exception){
                withContext(Dispatchers.Main){
                    view.onFailure(e.message)
                }
            }

        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

}
