/*
 * Connects the account view to the repository: it loads the profile and unsubscribes a product.
 * Repository calls run on the caller's dispatcher, while every view call switches to
 * Dispatchers.Main. Each operation shows loading first, sends exceptions to onFailure and hides
 * loading in finally.
 */
package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.UnsubscribeProductRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.AccountInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountPresenter(private val view: AccountInterface, private val repository: DataRepository) {

    suspend fun fetchProfileInfo(request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val profileInfo = repository.getProfileInfo(request)
            withContext(Dispatchers.Main) {
                // A false status or null data shows nothing and reports no failure; only loading
                // is hidden.
                if (profileInfo.status && profileInfo.data != null) {
                    view.showProfileInfo(profileInfo.data)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(e.message) }
        } finally {
            // Runs after success or failure, so loading never stays visible.
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    suspend fun unsubscribeProduct(productId: String, request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            // Copies every session and device field from the base request, adding only productId.
            val modelRequest = UnsubscribeProductRequest(
                msisdn = request.msisdn,
                secretKey = request.secretKey,
                subscriberType = request.subscriberType,
                callPlan = request.callPlan,
                language = request.language,
                imei = request.imei,
                deviceModel = request.deviceModel,
                deviceManufactur = request.deviceManufactur,
                deviceOs = request.deviceOs,
                productId = productId
            )

            val response = repository.unsubscribeProduct(modelRequest)
            // Any status other than true is reported with the response message.
            if (response.status == true) {
                // Reloads the profile, which shows and hides loading itself before the outer
                // finally hides it again.
                fetchProfileInfo(request)
            } else {
                withContext(Dispatchers.Main) { view.onFailure(response.message) }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(e.message) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }
}
