/*
 * Presenter that turns main-screen actions into DataRepository calls and hands the results to the
 * MainActivityInterface view. Each suspend method makes one repository call and switches to
 * Dispatchers.Main for every view callback. Most methods follow the same order: showLoading,
 * request, deliver the result or the exception message, then hideLoading in a finally block so the
 * spinner is cleared on both paths. The fire-and-forget calls (token registration, mission, client
 * token) show no loading and swallow errors. The presenter starts no coroutines itself, so callers
 * must run these methods inside their own scope.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.PartnerDetailsResponse
import com.ixranix.bimatri.data.remote.entity.HomeProfileResponse
import android.text.TextUtils
import android.net.Uri
import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.CSATStatusRequest
import com.ixranix.bimatri.data.remote.entity.DeeplinkRequest
import com.ixranix.bimatri.data.remote.entity.InvoiceRequestModel
import com.ixranix.bimatri.data.remote.entity.NetworkLocationModel
import com.ixranix.bimatri.data.remote.entity.NotificationModel
import com.ixranix.bimatri.data.remote.entity.OnBoardingResponseModel
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetailRequestModel
import com.ixranix.bimatri.data.remote.entity.RegisterDeviceRequest
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.AchieveRewardRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.MainActivityInterface
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * unsafeRepository is only used by getNetworkLocation; every other request goes through
 * repository.
 */
class MainActivityPresenter(
    val repository: DataRepository,
    val unsafeRepository: DataRepository,
    val view: MainActivityInterface
) {
    /**
     * Asks for the home profile only to read its ecommerce URL. An empty or null URL ends with no
     * view callback except hideLoading.
     */
    suspend fun getOfficialStoreUrl(request: BaseRequest) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getHomeProfile(request)
            withContext(Dispatchers.Main) { openOfficialStore(response) }
        } catch (e: Exception) {
            // If the exception has no message, toString on the null message sends the literal text
            // "null" to the view. The same holds for every e.message.toString() below.
            withContext(Dispatchers.Main) { view.onFailure(e.message.toString()) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * Shows no loading indicator and reports errors through onFailed rather than onFailure.
     */
    suspend fun getNotifications(request: NotificationModel) {
        try {
            val response = repository.getReadNotificationCount(request)
            withContext(Dispatchers.Main) { view.updateNotification(response.notifications) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailed(e.message.toString()) }
        }
    }

    /**
     * Registration failures are deliberately ignored, so the caller gets no signal either way.
     */
    suspend fun sendFirebaseToken(request: RegisterDeviceRequest) {
        try {
            repository.registerDevice(request)
        } catch (e: Exception) {
            //No Action Needed
        }
    }

    suspend fun getInvoice(requestModel: InvoiceRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val model = repository.getInvoice(requestModel)
            withContext(Dispatchers.Main) { view.invoiceResponse(model) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(e.message.toString()) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * When the response has null data, nothing opens, but the loading indicator is still hidden in
     * finally.
     */
    suspend fun getGamification(request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getGamification(request)
            withContext(Dispatchers.Main) { response.data?.let { view.openGamification(it) } }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(e.message.toString()) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    suspend fun getEntertainmentMenuDetails(request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getEntertainmentMenuData(request)
            // Only the url field of the menu data is passed on; null data skips the web view.
            withContext(Dispatchers.Main) { response.data?.let { view.openWebView(it.url) } }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(e.message.toString()) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    suspend fun getMaBarInfo(request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getMaBarInfo(request)
            withContext(Dispatchers.Main) { response.data?.let { view.showMaBarInfo(it) } }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailed(e.message.toString()) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * A null deepLink is replaced with Uri.EMPTY, so onProductDetailLoaded always receives a
     * non-null Uri. isReward defaults to false.
     */
    suspend fun getProductDetail(request: ProductDetailRequestModel, deepLink: Uri?, isReward: Boolean = false) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.productDetail(request)
            withContext(Dispatchers.Main) { onProductDetailLoaded(response, deepLink ?: Uri.EMPTY, isReward) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onProductDetailError(e) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    suspend fun validateAutoLogin(
        requestMap: HashMap<String, Any>?,
        destinationPage: String?,
        utm: String?
    ) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            // A null utm becomes an empty string and a null map becomes an empty HashMap, so the
            // repository never receives nulls.
            val response = repository.validateAutoLogin(utm.orEmpty(), requestMap ?: HashMap())
            withContext(Dispatchers.Main) { onAutoLoginValidated(response, destinationPage.orEmpty()) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { reportAutoLoginFailure(e) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * A null product is replaced with a default ProductDetail() before the result is shown.
     */
    suspend fun getPartnerDetail(reqBody: ProductDetailRequestModel, product: ProductDetail?) {
        try {
            // Unlike the other methods, showLoading runs inside try, so finally still hides it
            // even if the request fails straight away.
            withContext(Dispatchers.Main) { view.showLoading() }
            val response = repository.partnerDetail(reqBody)
            withContext(Dispatchers.Main) { showPartnerDetailResult(response, product ?: ProductDetail()) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(e.message.toString()) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    suspend fun getSurveyInfo(request: CSATStatusRequest) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getCSATStatus(request)
            withContext(Dispatchers.Main) { onSurveyInfoLoaded(response) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onSurveyInfoError(e) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    suspend fun getReferralDetail(request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getProfileInfo(request)
            withContext(Dispatchers.Main) { onReferralDetailLoaded(response) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onReferralDetailError(e) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * Failures are only printed; the view is not told and no loading state is touched.
     */
    suspend fun getRenvaroClientToken(request: BaseRequestModel) {
        try {
            val response = repository.getRenvaroClientToken(request)
            withContext(Dispatchers.Main) { initRenvaroClientToken(response) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Result is discarded; only an exception is printed.
     */
    suspend fun achieveMission(request: AchieveRewardRequest) {
        try {
            repository.achieveMission(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With ignore set to true, the call runs silently: no loading and no failure callback. A
     * successful response still reaches view.onSuccess.
     */
    suspend fun getDeeplink(request: DeeplinkRequest, ignore: Boolean = false) {
        if (!ignore) withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getDeeplink(request)
            withContext(Dispatchers.Main) { view.onSuccess(response) }
        } catch (e: Exception) {
            if (!ignore) withContext(Dispatchers.Main) { view.onFailure(e.message.toString()) }
        } finally {
            if (!ignore) withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    suspend fun getSubcategoryById(
        id: String,
        msisdn: String,
        subscriberType: String,
        callPlan: String,
        language: Int?,
        productId: String?
    ) {
        // Errors from buyProduct are only printed, so the view gets no failure callback. finally
        // still hides the loading indicator.
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            // Passes the fixed values 1, null, null and 1 in the positions after language. Only
            // id, msisdn, subscriberType, callPlan and language come from the caller.
            val response = repository.buyProduct(
                id,
                1,
                msisdn,
                subscriberType,
                callPlan,
                language,
                null,
                null,
                1
            )
            // A null productId is passed on as an empty string.
            withContext(Dispatchers.Main) { onSubcategoryLoaded(response, productId.orEmpty()) }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * Calls the view without switching to Dispatchers.Main, so the callback runs on whatever
     * context the caller is using.
     */
    suspend fun getNetworkLocation() {
        try {
            val response = unsafeRepository.getNetworkLocation()
            // The nullable cast yields null for a null response or null data. Data of another type
            // throws ClassCastException, which the catch turns into a null callback.
            view.networkLocationResponse(response?.data as NetworkLocationModel?)
        } catch (e: Exception) {
            view.networkLocationResponse(null)
        }
    }

    suspend fun getOnBoarding(request: BaseRequest) {
        try {
            val response = repository.getOnBoarding(request)
            // Casting to the non-null type throws when data is null, so a missing payload reaches
            // the view as null through the catch branch. Like getNetworkLocation, this calls the
            // view on the caller's context.
            view.onBoardingResponse(response.data as OnBoardingResponseModel)
        } catch (e: Exception) {
            view.onBoardingResponse(null)
        }
    }

    /**
     * Called on the main thread from getOfficialStoreUrl.
     */
    private fun openOfficialStore(response: HomeProfileResponse) {
        val url = response.ecommerce.ecommerceHomepageUrl
        if (!url.isNullOrEmpty()) {
            view.openWebView(url)
        }
    }

    /**
     * Succeeds only when status is true, data is present and data.url is non-empty. Any other case
     * reports the server's message through onFailure. For example, status true with an empty url
     * still fails.
     */
    private fun showPartnerDetailResult(
        response: PartnerDetailsResponse,
        productDetail: ProductDetail
    ) {
        when (response.status) {
            true -> {
                val data = response.data
                when {
                    data == null -> {
                        view.onFailure(response.message)
                    }
                    // TextUtils.isEmpty treats both null and "" as empty.
                    TextUtils.isEmpty(data.url) -> {
                        view.onFailure(response.message)
                    }
                    else -> {
                        view.successPartnerDetails(data, productDetail)
                    }
                }
            }
            else -> {
                // Covers every status other than true.
                view.onFailure(response.message)
            }
        }
    }
}
