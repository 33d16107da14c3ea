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

class HomePresenter(val view: HomeInterface,
                    val repository: DataRepository,
                    val preferences: SharedPrefs) {

    var getHomeData: Deferred<HomeScreenDataResponse>? = null
    lateinit var getPromoForYou: Deferred<PromoForYouResponseData>
    var adsResponse: Response<AdsInfo>? = null
    var homeDataResponse: HomeScreenDataResponse? = null
    var promoForYouResponse: PromoForYouResponseData? = null
    var get3Ads: Deferred<Response<AdsInfo>>? = null
    var redemptionResponse: Response<RedemptionProductResponseModel>? = null
    var getRedemptionProducts: Deferred<Response<RedemptionProductResponseModel>>? = null
    var bimaMarketResponse: BimaMarketResponse? = null
    var getMarket: Deferred<BimaMarketResponse>? = null
    var gamificationResponse: GamificationModel? = null

    suspend fun fetchHomeData(request: BaseRequestModel, isAuthenticated: Boolean) {
        // Under supervisorScope a failing child coroutine does not cancel its siblings, so one
        // failed home section leaves the others to finish.
        supervisorScope {
            fetchHomeDataScope(isAuthenticated, request, this@HomePresenter)

        }
    }


    suspend fun loadMore(request: BaseRequestModel, page: Int) {

        view.showLoadMoreLoading()

        try {

            val requestBody = getSubcategoriesRequest(request, page)

            val homeDataResponse = repository.getHomescreenProducts(requestBody)

            // Stamps the requested page onto the response before saving, so the stored data
            // records which page it holds.
            homeDataResponse.data.page = page
            repository.saveHomeScreenDataResponse(homeDataResponse.data)
            // The network call runs on the caller's dispatcher and only the view update moves to
            // the main thread.
            withContext(Dispatchers.Main) {
                loadMoreMain(this@HomePresenter, homeDataResponse)
            }
        } catch (exception: Exception) {
            view.onFailure()
        } finally {
            // Hides the load-more indicator on both success and failure.
            view.hideLoadMoreLoading()
        }
    }

    suspend fun getRecommendedPopup(request: BaseRequest) {
        try {
            val recommendedPopupResponse = repository.getRecommendedPopup(request)

            // A response with a false status is dropped and the view is not called.
            if (recommendedPopupResponse.status) {
                withContext(Dispatchers.Main) {
                    recommendedPopupMain(this@HomePresenter, recommendedPopupResponse)
                }
            }

        } catch (exception: Exception) {
            // On an exception the view still gets a popup response, with status false, code 500
            // and null data.
            view.showRecommendedPopup(RecommendedPopupResponse(false, "", 500, null))

        }
    }

    suspend fun getPromoForYou(request: BaseRequestModel) {

        supervisorScope {

            try {

                // In a supervisorScope a failed async does not cancel the scope, so its exception
                // comes out of await() and reaches the catch below.
                getPromoForYou = async {
                    loadPromoForYou(request)
                }

                promoForYouResponse = getPromoForYou.await()

                withContext(Dispatchers.Main) {
                    promoForYouMain(this@HomePresenter)
                }
            } catch (exception: Exception) {

                withContext(Dispatchers.Main) {
                    promoForYouFailureMain(this@HomePresenter)
                }

            }

        }

    }

    suspend fun getGamificationData(request: BaseRequestModel) {

        try {


            gamificationResponse = repository.getGamification(request).data

        } catch (exception: Exception) {
            view.onFailure()
        } finally {
            // Hides the load-more indicator whether or not the call succeeds.
            view.hideLoadMoreLoading()
        }
    }

    suspend fun getMaBarData(request: BaseRequestModel) {

        try {
            val response = repository.getMaBarInfo(request)
            // The view is updated only when the response carries data.
            response.data?.let {
                withContext(Dispatchers.Main) {
                    maBarMain(this@HomePresenter, it)
                }
            }


        } catch (exception: Exception) {
            // Failures are silently ignored.
        }
    }

    /**
     * Page defaults to 1, and the app mode comes from preferences rather than from the request.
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
            // Uses request.page for paging.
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
                subcategoryMain(this@HomePresenter, subcategoryProductsResponse)
            }


        } catch (exception: Exception) {
            view.onFailure()
        }
    }


    suspend fun fetchCustomDataRebuy(data: BaseRequest) {
        try {
            val response = repository.getCustomDataHome(data)


            withContext(Dispatchers.Main) {
                customDataRebuyMain(response, this@HomePresenter)
            }


        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
