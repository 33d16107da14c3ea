/*
 * Callback contract for a screen fed by many separate results, each through its own hook: screen
 * and redemption data, subcategory products, recommendations, promos, ads, a market response and
 * MaBar info. Teaser and promo countdowns arrive as day, hour, minute and second strings, and each
 * has a matching remove hook. Load-more has its own loading show/hide pair.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.AdsInfo
import com.ixranix.bimatri.data.remote.entity.BimaMarketResponse
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.HomeData
import com.ixranix.bimatri.data.remote.entity.HomeScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.MaBarResponse
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupResponse
import com.ixranix.bimatri.data.remote.entity.RecommendedResponse
import com.ixranix.bimatri.data.remote.entity.RedemptionProductResponseModel
import com.ixranix.bimatri.data.remote.entity.Response

interface HomeInterface {
    /**
     * Both arguments are nullable, so a single success call may carry either one without the
     * other.
     */
    fun onSuccess(
        homeDataResponse: HomeScreenDataResponse?,
        redemptionResponse: Response<RedemptionProductResponseModel>?
    )

    fun updateSubcategoriesSection(homeDataResponse: HomeScreenDataResponse?)
    fun onSuccessLastPurchaseCustomData(data: HomeData)
    fun updateSubcategoryProducts(subcategory: BuyProductListResponse)
    fun updateRecommendedProducts(rfu: RecommendedResponse)
    /**
     * All four parts are already Strings, so any padding or formatting happens before the call;
     * promoTimer takes the same shape.
     */
    fun teaserTimer(day: String, hr: String, minute: String, sec: String)
    fun removeTeaser()
    fun removePromo()
    fun promoTimer(day: String, hr: String, minute: String, sec: String)
    fun promoForYou(promo: BuyProductListResponse)
    fun showRecommendedPopup(data: RecommendedPopupResponse)
    /**
     * No message is passed, unlike most sibling contracts.
     */
    fun onFailure()
    fun showLoadMoreLoading()
    fun hideLoadMoreLoading()
    /**
     * The ads, market and MaBar payloads in these three hooks are all nullable, so implementations
     * must cope with missing data.
     */
    fun on3AdsSuccess(ads: AdsInfo?)
    fun onBimaMarketSuccess(bimaMarketResponse: BimaMarketResponse?)
    fun showMaBarInfo(maBarInfoResponse: MaBarResponse?)

}
