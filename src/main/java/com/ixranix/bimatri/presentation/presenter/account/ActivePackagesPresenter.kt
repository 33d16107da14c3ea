package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.UnsubscribeProductRequest
import com.ixranix.bimatri.data.remote.entity.UnsubscribeVASProductRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ActivePackagesInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Every view call is switched to Dispatchers.Main; repository calls run on the caller's
 * dispatcher.
 */
class ActivePackagesPresenter(
    val view: ActivePackagesInterface,
    val repository: DataRepository
) {
    suspend fun fetchProfileInfo(request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getProfileInfo(request)
            withContext(Dispatchers.Main) { view.showProfileInfo(response) }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) { view.showError(error) }
        } finally {
            // Runs on success and failure alike, so each showLoading above gets one hideLoading.
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * With useLoading false the refresh runs silently; show and hide are gated by the same flag so
     * they stay paired.
     */
    suspend fun fetchBonsTri(request: BaseRequestModel, useLoading: Boolean = true) {
        if (useLoading) {
            withContext(Dispatchers.Main) { view.showLoading() }
        }
        try {
            val response = repository.getBonsTri(request)
            withContext(Dispatchers.Main) { view.showBonsTri(response) }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) { view.showError(error) }
        } finally {
            if (useLoading) {
                withContext(Dispatchers.Main) { view.hideLoading() }
            }
        }
    }

    suspend fun unsubscribeProduct(productId: String, request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            // Arguments are positional, so their order must match the constructor's parameters;
            // productId is last.
            val payload = UnsubscribeProductRequest(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                productId
            )
            val response = repository.unsubscribeProduct(payload)
            // Anything but true, including null, goes to the failure view and skips the profile
            // refresh.
            if (response.status == true) {
                // Wait before refreshing the profile
                delay(2000)
                // On success the loading indicator is hidden by this call's finally, which shows
                // and hides its own indicator.
                fetchProfileInfo(request)
            } else {
                withContext(Dispatchers.Main) { view.showUnsubscribeFailed(response) }
            }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) { view.showError(error) }
        }
    }

    suspend fun fetchVASProfileProductInfo(request: BaseRequestModel, useLoading: Boolean = true) {
        try {
            // Here showLoading sits inside try, so a failure there is reported through showError
            // and hideLoading still runs.
            if (useLoading) {
                withContext(Dispatchers.Main) { view.showLoading() }
            }
            val response = repository.fetchVASProfileProductInfo(request)
            withContext(Dispatchers.Main) { view.showVASProfileProductInfo(response) }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) { view.showError(error) }
        } finally {
            if (useLoading) {
                withContext(Dispatchers.Main) { view.hideLoading() }
            }
        }
    }

    suspend fun unsubscribedVASProduct(
        requestType: String,
        offerCode: String,
        servicePlan: String,
        request: BaseRequestModel
    ) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            // Positional arguments: the three VAS fields follow the shared device fields in this
            // order.
            val payload = UnsubscribeVASProductRequest(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                requestType,
                offerCode,
                servicePlan
            )
            val response = repository.unsubscribedVASProduct(payload)
            withContext(Dispatchers.Main) { view.showUnsubscribedVASProduct(response) }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) { view.showError(error) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }
}
