/*
 * Loads the home screen's data for a presenter, one fetch at a time, inside the caller's coroutine
 * scope, then notifies the presenter on the main dispatcher. Each fetch stores both its Deferred
 * and its result on the presenter. Each fetch is wrapped in its own try, so a failure is logged
 * and the next fetch still runs. Redemption products are fetched only when the user is
 * authenticated, and the home data and market responses are saved through the presenter's
 * repository.
 */
package com.ixranix.bimatri.presentation.presenter

import android.util.Log
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.fetchHomeData(
    presenter: HomePresenter,
    isAuthenticated: Boolean,
    request: BaseRequestModel,
) {
    try {
        if (isAuthenticated) {
            try {
                // The request model is built from the request's fields plus the app mode read from
                // the presenter's preferences.
                val homeDataModel =
                    HomeDataModel(
                        request.callPlan,
                        request.deviceManufactur,
                        request.deviceModel,
                        request.deviceOs,
                        request.imei,
                        presenter.preferences.getAppMode(),
                        request.language,
                        request.msisdn,
                        1,
                        request.secretKey,
                        request.subscriberType,
                        null,
                    )
                // The Deferred is awaited straight away, so the fetches run one after another
                // rather than in parallel.
                presenter.getRedemptionProducts =
                    async {
                        presenter.fetchRedemptionProducts(homeDataModel)
                    }
                presenter.redemptionResponse = presenter.getRedemptionProducts.await()
            } catch (e: Exception) {
                Log.d("RFU", e.stackTraceToString())
            }
        }
        try {
            presenter.getPromoForYou =
                async {
                    presenter.fetchPromoForYou(request)
                }
            presenter.promoForYouResponse = presenter.getPromoForYou.await()
        } catch (e: Exception) {
            Log.d("PromoForYou", e.stackTraceToString())
        }
        try {
            presenter.getHomeData =
                async {
                    presenter.fetchHomescreenData(request)
                }
            presenter.homeDataResponse = presenter.getHomeData.await()
            presenter.homeDataResponse?.let {
                // The page is set to 1 before the response is saved, and a null response skips
                // saving.
                it.page = 1
                presenter.repository.saveHomeScreenDataResponse(it)
            }
        } catch (e: Exception) {
            presenter.repository.getHomeScreenDataResponse(0)
            Log.d("Subcategories", e.stackTraceToString())
        }
        try {
            presenter.getMarket =
                async {
                    presenter.fetchBimaMarket(request)
                }
            presenter.bimaMarketResponse = presenter.getMarket.await()
            // Only a status of exactly true is saved. A null response gives null == true, which is
            // false, so it takes the else branch.
            if (presenter.bimaMarketResponse?.status == true) {
                presenter.bimaMarketResponse?.let { bimaMarketResponse ->
                    presenter.repository.saveBimaMarketResponse(bimaMarketResponse)
                }
            } else {
                presenter.repository.getBimaMarketResponse(0)
            }
        } catch (e: Exception) {
            presenter.repository.getBimaMarketResponse(0)
            Log.d("Bima Market", e.stackTraceToString())
        }
        try {
            presenter.get3Ads =
                async {
                    presenter.fetch3Ads()
                }
            presenter.adsResponse = presenter.get3Ads.await()
        } catch (e: Exception) {
            presenter.repository.getBimaMarketResponse(0)
            Log.d("Bima Market", e.stackTraceToString())
        }
        // The notification runs on the main dispatcher, and this function returns only after it
        // completes.
        withContext(Dispatchers.Main) {
            presenter.notifyHomeDataFetched()
        }
    } catch (e: Exception) {
        // This catch is reached by exceptions thrown outside the inner try blocks, such as from
        // the notification or from a repository call made inside an inner catch.
        presenter.view.onFailure()
        Log.d("Fetch Home Data", e.stackTraceToString())
    }
}
