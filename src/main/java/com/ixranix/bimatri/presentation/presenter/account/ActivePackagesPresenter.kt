/*
 * Drives the active-packages screen. Each public suspend function shows a loading indicator on the
 * main thread, makes one DataRepository request, and passes the result or the caught exception to
 * a private helper that updates the ActivePackagesInterface view. Repository calls run on the
 * caller's dispatcher; only view calls are switched to Dispatchers.Main. A successful product
 * unsubscribe waits and then reloads the profile through fetchProfileInfo, so the view gets a
 * second showLoading. The useLoading flags let callers refresh bonus points or VAS products
 * without touching the indicator.
 */
package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.UnsubscribeProductRequest
import com.ixranix.bimatri.data.remote.entity.UnsubscribeVASProductRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ActivePackagesInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.ixranix.bimatri.data.remote.entity.BonsTriResponse
import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.data.remote.entity.Response
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.VASProfileProductResponse

class ActivePackagesPresenter(
    val view: ActivePackagesInterface,
    val repository: DataRepository
) {
    /**
     * The finally block hides loading whether the request returned or threw. A response with a
     * false status or null data shows nothing and reports no error.
     */
    suspend fun fetchProfileInfo(request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getProfileInfo(request)
            withContext(Dispatchers.Main) { showProfileInfoResult(response) }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) { showProfileInfoFailure(error) }
        } finally {
            withContext(Dispatchers.Main) { hideProfileInfoLoading() }
        }
    }

    /**
     * With useLoading false, both showLoading and hideLoading are skipped, so any indicator state
     * stays as other calls left it.
     */
    suspend fun fetchBonsTri(request: BaseRequestModel, useLoading: Boolean = true) {
        if (useLoading) {
            withContext(Dispatchers.Main) { view.showLoading() }
        }
        try {
            val response = repository.getBonsTri(request)
            withContext(Dispatchers.Main) { showBonsTriResult(response) }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) { showBonsTriFailure(error) }
        } finally {
            if (useLoading) {
                withContext(Dispatchers.Main) { hideBonsTriLoading() }
            }
        }
    }

    /**
     * There is no finally here. On failure, loading is hidden by the two failure helpers. On
     * success, it is hidden by fetchProfileInfo's finally, which follows its own showLoading.
     */
    suspend fun unsubscribeProduct(productId: String, request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            // The shared request fields are copied one by one, and productId goes last as the
            // product to drop.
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
            // Comparing with true sends any value other than true to the failure branch.
            if (response.status == true) {
                // Wait before refreshing the profile
                delay(2000)
                // Errors from this reload are caught and reported inside fetchProfileInfo, so they
                // do not reach the catch below.
                fetchProfileInfo(request)
            } else {
                withContext(Dispatchers.Main) { showUnsubscribeProductFailure(response) }
            }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) { showUnsubscribeProductError(error) }
        }
    }

    suspend fun fetchVASProfileProductInfo(request: BaseRequestModel, useLoading: Boolean = true) {
        try {
            // Here showLoading sits inside try, so a failure there is reported through showVasProfileProductInfoFailure
            // and hideLoading still runs.
            if (useLoading) {
                withContext(Dispatchers.Main) { view.showLoading() }
            }
            val response = repository.fetchVASProfileProductInfo(request)
            withContext(Dispatchers.Main) { showVasProfileProductInfoResult(response) }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) { showVasProfileProductInfoFailure(error) }
        } finally {
            if (useLoading) {
                withContext(Dispatchers.Main) { hideVasProfileProductInfoLoading() }
            }
        }
    }

    /**
     * The subscription type goes out as the request type, the main offer code as the offer code and
     * the product name as the service plan.
     */
    suspend fun unsubscribedVASProduct(
        subscriptionType: String,
        mainOfferCode: String,
        productName: String,
        request: BaseRequestModel
    ) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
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
                subscriptionType,
                mainOfferCode,
                productName
            )
            val response = repository.unsubscribedVASProduct(payload)
            // The whole response goes to the view, which must read its status itself; this method
            // does not check success.
            withContext(Dispatchers.Main) { showUnsubscribedVasProductResponse(response) }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) { unsubscribedVasProductFailure(error) }
        } finally {
            // This runs after either the response or the failure has been handed to the view.
            withContext(Dispatchers.Main) { unsubscribedVasProductHideLoading() }
        }
    }

    /**
     * This helper and the two below all reduce to view.hideLoading.
     */
    private fun hideBonsTriLoading() {
        view.hideLoading()
    }

    private fun hideProfileInfoLoading() {
        view.hideLoading()
    }

    private fun hideVasProfileProductInfoLoading() {
        view.hideLoading()
    }

    /**
     * The exception message may be null, and it is passed on unchanged.
     */
    private fun showBonsTriFailure(e: Exception) {
        view.onFailure(e.message)
    }

    private fun showBonsTriResult(response: BonsTriResponse) {
        // Points are shown only when stotalPoin is non-null and non-empty. For example, "" fails
        // takeIf, the chain yields null, and the elvis reports response.message. Because apply
        // returns the string, the elvis never fires after a successful update.
        response.stotalPoin?.takeIf { it.isNotEmpty()}?.apply {
            view.updateBonsTriPoin(response.stotalPoin)
        }?: view.onFailure(response.message)
    }

    private fun showProfileInfoFailure(e: Exception) {
        view.onFailure(e.message)
    }

    private fun showProfileInfoResult(response: Response<ProfileResponse>) {
        // The apply result is unused. Only the status and null checks decide whether the profile
        // is shown.
        response.data.apply {
            if (response.status && response.data != null) {
                view.showProfileInfo(response.data!!)
            }
        }
    }

    private fun showUnsubscribeProductError(e: Exception) {
        view.onFailure(e.message)
        // Loading must be hidden here because unsubscribeProduct has no finally of its own.
        view.hideLoading()
    }

    private fun showUnsubscribeProductFailure(productDetail: ProductDetail) {
        // This is reached when the unsubscribe call returned without a true status, and it reports
        // the message the server sent.
        view.onFailure(productDetail.message)
        view.hideLoading()
    }

    private fun showUnsubscribedVasProductResponse(vasProfileProductResponse: VASProfileProductResponse) {
        view.unsubscribedVASProductResponse(vasProfileProductResponse)
    }

    private fun showVasProfileProductInfoFailure(e: Exception) {
        view.onFailure(e.message)
    }

    private fun showVasProfileProductInfoResult(response: VASProfileProductResponse) {
        // The response is forwarded as is, with no status check, unlike showProfileInfoResult.
        view.showVASProfileProductInfo(response)
    }

    private fun unsubscribedVasProductFailure(e: Exception) {
        view.onFailure(e.message)
    }

    private fun unsubscribedVasProductHideLoading() {
        view.hideLoading()
    }
}
