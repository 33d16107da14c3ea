/*
 * Connects a home screen view to a data repository, fetching home content, ads, market, promo,
 * gamification, bar and rebuy data and passing results back to the view. Each public suspend
 * method calls the repository, usually switches to the main dispatcher to update the view, and
 * turns exceptions into view calls or ignores them. Several results are cached in mutable fields
 * so that notifyHomeDataFetched can later push them all to the view together. The preferences
 * object is read only when a subcategory request is built, for the app mode.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.AdsInfo
import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.BimaMarketResponse
import com.ixranix.bimatri.data.remote.entity.GamificationModel
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.data.remote.entity.HomeScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.PromoForYouResponseData
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupResponse
import com.ixranix.bimatri.data.remote.entity.RedemptionProductResponseModel
import com.ixranix.bimatri.data.remote.entity.Response
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.HomeInterface
import com.ixranix.bimatri.external.SharedPrefs
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import com.ixranix.bimatri.data.remote.entity.HomeData
import com.ixranix.bimatri.data.remote.entity.MaBarResponse

/**
 * The view, repository and preferences are supplied by the caller and kept for the presenter's
 * whole life.
 */
class HomePresenter(val view: HomeInterface,
                    val repository: DataRepository,
                    val preferences: SharedPrefs) {

    /**
     * The lateinit Deferred fields throw if read before being assigned. Of them, only
     * getPromoForYou is assigned in this class, by the getPromoForYou method.
     */
    lateinit var getHomeData: Deferred<HomeScreenDataResponse?>
    lateinit var getPromoForYou: Deferred<PromoForYouResponseData>
    /**
     * Cached results that notifyHomeDataFetched reads. Any still null there is passed to the view
     * as null, and a null promo makes the promo section be removed.
     */
    var adsResponse: Response<AdsInfo>? = null
    var homeDataResponse: HomeScreenDataResponse? = null
    var promoForYouResponse: PromoForYouResponseData? = null
    lateinit var get3Ads: Deferred<Response<AdsInfo>>
    var redemptionResponse: Response<RedemptionProductResponseModel>? = null
    lateinit var getRedemptionProducts: Deferred<Response<RedemptionProductResponseModel>>
    var bimaMarketResponse: BimaMarketResponse? = null
    lateinit var getMarket: Deferred<BimaMarketResponse>
    var gamificationResponse: GamificationModel? = null

    suspend fun fetchHomeData(request: BaseRequestModel, isAuthenticated: Boolean) {
        // supervisorScope keeps a failing child coroutine from cancelling its siblings or this
        // scope. The work goes to the three-argument fetchHomeData, which receives this presenter
        // so it can reach the fetch helpers and cache fields.
        supervisorScope {
            fetchHomeData(this@HomePresenter, isAuthenticated, request)

        }
    }


    suspend fun loadMore(request: BaseRequestModel, page: Int) {

        view.showLoadMoreLoading()

        try {

            // The request is built with the requested page, unlike fetchHomescreenData, which
            // always asks for page 1.
            val requestBody = getSubcategoriesRequest(request, page)

            val homeDataResponse = repository.getHomescreenProducts(requestBody)

            // The page number is stamped onto the returned data before it is saved, so the stored
            // copy records which page it holds.
            homeDataResponse.data.page = page
            repository.saveHomeScreenDataResponse(homeDataResponse.data)
            withContext(Dispatchers.Main) {
                view.updateSubcategoriesSection(homeDataResponse.data)
            }
        } catch (exception: Exception) {
            view.onFailure()
        } finally {
            // The finally block hides the loading indicator whether the request succeeded or
            // failed, balancing showLoadMoreLoading above.
            view.hideLoadMoreLoading()
        }
    }

    suspend fun getRecommendedPopup(request: BaseRequest) {
        try {
            val recommendedPopupResponse = repository.getRecommendedPopup(request)

            // A response whose status is false is dropped silently, and the view gets no call.
            if (recommendedPopupResponse.status) {
                withContext(Dispatchers.Main) {
                    view.showRecommendedPopup(recommendedPopupResponse)
                }
            }

        } catch (exception: Exception) {
            // On an exception, the view still gets a popup response, built with status false, an
            // empty string, code 500 and null.
            view.showRecommendedPopup(RecommendedPopupResponse(false, "", 500, null))

        }
    }

    suspend fun getPromoForYou(request: BaseRequestModel) {

        supervisorScope {

            try {

                // The result is awaited immediately, so this runs one request at a time. If the
                // request throws, await rethrows and the catch block removes the promo.
                getPromoForYou = async {
                    fetchPromoForYou(request)
                }

                // The response is stored in the field before notifyPromoForYou runs, because that
                // method reads the field rather than taking a parameter.
                promoForYouResponse = getPromoForYou.await()

                withContext(Dispatchers.Main) {
                    notifyPromoForYou()
                }
            } catch (exception: Exception) {

                withContext(Dispatchers.Main) {
                    view.removePromo()
                }

            }

        }

    }

    suspend fun getGamificationData(request: BaseRequestModel) {

        try {


            // Only the data is cached here, and no view method gets it. The finally block still
            // hides the load-more indicator.
            gamificationResponse = repository.getGamification(request).data

        } catch (exception: Exception) {
            view.onFailure()
        } finally {
            view.hideLoadMoreLoading()
        }
    }

    suspend fun getMaBarData(request: BaseRequestModel) {

        try {
            val response = repository.getMaBarInfo(request)
            // The view is called only when the response carries non-null data.
            response.data?.let {
                withContext(Dispatchers.Main) {
                    showMaBarInfo(it)
                }
            }


        } catch (exception: Exception) {
            // Failures are silently ignored.
        }
    }

    /**
     * Copies the request's fields in the positional order HomeDataModel expects. The app mode
     * comes from preferences, and the last argument is always an empty string. The page defaults
     * to 1.
     */
    fun getSubcategoriesRequest(request: BaseRequestModel, page: Int = 1): HomeDataModel {
        return HomeDataModel(
            request.callPlan,
            request.deviceManufactur,
            request.deviceModel,
            request.deviceOs,
            request.imei,
            preferences.getAppMode(),
            request.language,
            request.msisdn,
            page,
            request.secretKey,
            request.subscriberType,
            ""
        )
    }


    suspend fun subcategoryLoadMore(id: String, request: BaseRequestModel) {
        try {
            // The page, MSISDN, subscriber type, call plan and language come from the request. The
            // remaining arguments are the fixed values false, null and 1.
            val subcategoryProductsResponse = repository.buyProduct(
                id,
                request.page,
                request.msisdn,
                request.subscriberType,
                request.callPlan,
                request.language,
                false,
                null,
                1
            )
            withContext(Dispatchers.Main) {
                view.updateSubcategoryProducts(subcategoryProductsResponse)
            }


        } catch (exception: Exception) {
            view.onFailure()
        }
    }


    suspend fun fetchCustomDataRebuy(data: BaseRequest) {
        try {
            val response = repository.getCustomDataHome(data)


            withContext(Dispatchers.Main) {
                onRebuyDataFetched(response)
            }


        } catch (exception: Exception) {
            // Errors are only printed, and the view is not told of the failure.
            exception.printStackTrace()
        }
    }

    internal suspend fun fetch3Ads(): Response<AdsInfo> =
        this.repository.get3Ads()

    internal suspend fun fetchBimaMarket(request: BaseRequestModel): BimaMarketResponse =
        this.repository.bimaMarket(request)

    /**
     * Always fetches the first page. The returned data can be null, which the caller must handle.
     */
    internal suspend fun fetchHomescreenData(request: BaseRequestModel): HomeScreenDataResponse? {
        val requestBodySubcategories = getSubcategoriesRequest(request, 1)

        return this.repository.getHomescreenProducts(requestBodySubcategories, 1).data
    }

    internal suspend fun fetchPromoForYou(request: BaseRequestModel): PromoForYouResponseData =
        this.repository.getPromoForYou(request)

    internal suspend fun fetchRedemptionProducts(requestRedemption: HomeDataModel): Response<RedemptionProductResponseModel> =
        this.repository.getRedemptionProducts(requestRedemption)

    /**
     * Pushes every cached result to the view in one pass, in this order: home and redemption data,
     * market, ad data, then the promo section.
     */
    internal fun notifyHomeDataFetched() {
        this.view.onSuccess(this.homeDataResponse,this.redemptionResponse)
        this.view.onBimaMarketSuccess(this.bimaMarketResponse)
        this.view.on3AdsSuccess(this.adsResponse?.data)

        // Promo for you
        if(this.promoForYouResponse?.data == null) {
            this.view.removePromo()
        }else{
            this.promoForYouResponse?.data?.let {
                this.view.promoForYou(it)
            }
        }
    }

    private fun notifyPromoForYou() {
        // A missing promo response and a response with null data are treated alike, and both
        // remove the promo section.
        if(this.promoForYouResponse?.data == null) {
            this.view.removePromo()
        }else{
            this.promoForYouResponse?.data?.let {
                this.view.promoForYou(it)
            }
        }
    }

    private fun onRebuyDataFetched(response: Response<HomeData>) {
        // The view is updated only when the rebuy part of the data is present. Otherwise the
        // response is ignored.
        if (response.data?.rebuy != null) {
            this.view.onSuccessLastPurchaseCustomData(response.data)
        }
    }

    private fun showMaBarInfo(it: MaBarResponse) {
        this.view.showMaBarInfo(it)
    }
}
