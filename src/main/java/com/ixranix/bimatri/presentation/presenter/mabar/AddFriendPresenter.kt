/*
 * Adds a friend by number through the repository and reports the result to the view, with every
 * view call switched onto the main dispatcher. Loading is shown before the request starts, and the
 * finally block hides it whether the call succeeds, fails or throws.
 */
package com.ixranix.bimatri.presentation.presenter.mabar

import com.ixranix.bimatri.data.remote.entity.AddMemberRequest
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.MaBarAddFriendInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddFriendPresenter (private val view: MaBarAddFriendInterface, private val repository: DataRepository) {

    suspend fun addFriend(msisdn: String, request: BaseRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            // Copies the caller's request fields and puts the friend's msisdn last. Inside the
            // initializer, request still means the parameter, because the local variable is not
            // yet in scope.
            val request = AddMemberRequest(request.msisdn, request.secretKey, request.subscriberType, request.callPlan, request.language, request.imei, request.deviceModel, request.deviceOs, request.deviceManufactur, msisdn)
            val response = repository.addMaBarFriend(request)
            withContext(Dispatchers.Main) {
                // The response status picks the callback, and each callback gets the server
                // message.
                if (response.status) {
                    view.onSuccess(response.message)
                } else {
                    view.onFailure(response.message)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // An exception's message may be null and is passed on as it is.
                view.onFailure(e.message)
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

}
