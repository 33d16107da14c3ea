package com.selvifen.modules.search.repositories

import android.content.Context
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.buy.model.BuySearchFilters
import com.selvifen.modules.kios.model.CategoryDataPackObject
import com.selvifen.modules.rewards.model.CampaignSearchObject
import com.selvifen.modules.search.model.ContentSearchObject
import com.selvifen.modules.search.model.RewardSearchObject
import com.selvifen.modules.search.model.SearchFilterObject
import com.selvifen.modules.search.model.SearchSuggestionObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R
import org.json.JSONObject

/**
 * Every method builds a fresh ApiService for one call and keeps no reference to it, so a search
 * here cannot be cancelled later.
 */
class SearchRepository : BaseRepository() {

    /**
     * to get list of popular suggestions
     * @param aRequestCode - request code
     * @param mContext
     * @param aResponseCallback - call back
     */
    fun getPopularSearch(
            aRequestCode: Int,
            mContext: Context,
            aResponseCallback: IResponseHandler
    ) {
        val service = ApiService(mContext, aResponseCallback)
        // Turns off the progress indicator for this call, so popular suggestions load without one.
        // It comes before initRequest, like in every method here.
        service.disableProgress()
        // The endpoint takes no search input, so the body is the empty JSON object "{}".
        service.initRequest(aRequestCode, "popularSearch", "{}",
                SearchSuggestionObject::class.java, "")
    }

    /**
     *
     * to search package data
     * @param aRequestCode - request code
     * @param mContext
     * @param keyword - enter the search keyword
     * @param apiKey - api service name for the search
     * @param aResponseCallback -call back method to get call the api
     */

    fun getPackageSearch(
            aRequestCode: Int,
            mContext: Context,
            keyword: String,
            apiKey: String, aResponseCallback: IResponseHandler
    ) {
        val service = ApiService(mContext, aResponseCallback)
        val requestJSON = JSONObject()
        // The package endpoint reads the keyword from "SEARCH_TERM", while the content, reward and
        // bima searches send it under "search".
        requestJSON.put("SEARCH_TERM", keyword)
        // Fixed servicename sent with every package search. Only the endpoint name varies, through
        // apiKey.
        requestJSON.put("servicename", "GET PACKAGE")
        service.disableProgress()
        service.initRequest(aRequestCode, apiKey, requestJSON.toString(),
                CategoryDataPackObject::class.java, "")
    }
/**
 *
 * to search Suggestion data
 * @param aRequestCode - request code
 * @param mContext
 * @param keyword - enter the search keyword
 * @param apiRequestKey - api service name for the search
 * @param aResponseCallback -call back method to get call the api
 */

    fun getContentSearch(
            aRequestCode: Int,
            mContext: Context,
            keyword: String,
            apiRequestKey: String, aResponseCallback: IResponseHandler
    ) {
        val service = ApiService(mContext, aResponseCallback)
        val requestJSON = JSONObject()
        requestJSON.put("search", keyword)
        service.disableProgress()
        service.initRequest(aRequestCode, apiRequestKey, requestJSON.toString(),
                ContentSearchObject::class.java, "")
    }
    /**
     *
     * to search reward data
     * @param aRequestCode - request code
     * @param mContext
     * @param keyword - enter the search keyword
     * @param apiRequestKey - not used, the request always goes to "rewardsSearch"
     * @param aResponseCallback -call back method to get call the api
     */

    fun getRewardSearch(
            aRequestCode: Int,
            mContext: Context,
            keyword: String,
            apiRequestKey: String, aResponseCallback: IResponseHandler
    ) {
        val service = ApiService(mContext, aResponseCallback)
        val requestJSON = JSONObject()
        requestJSON.put("search", keyword)
        service.disableProgress()
        service.initRequest(aRequestCode, "rewardsSearch", requestJSON.toString(),
                RewardSearchObject::class.java, "")
    }
    /**
     *
     * to search reward and bima data
     * @param aRequestCode - request code
     * @param mContext
     * @param keyword - enter the search keyword
     * @param apiRequestKey - api service name for the search
     * @param aResponseCallback -call back method to get call the api
     */

    fun getRewardBimaSearch(
            aRequestCode: Int,
            mContext: Context,
            keyword: String,
            apiRequestKey: String, aResponseCallback: IResponseHandler
    ) {
        val service = ApiService(mContext, aResponseCallback)
        val requestJSON = JSONObject()
        requestJSON.put("search", keyword)
        service.disableProgress()
        // The body matches getContentSearch, but the reply is parsed as CampaignSearchObject.
        service.initRequest(aRequestCode, apiRequestKey, requestJSON.toString(),
                CampaignSearchObject::class.java, "")
    }

    /**
     * to get the buy filter template
     * @param aRequestCode - request code
     * @param aContext - used for the service and the pyr string
     * @param aResponseCallback - call back
     */
    fun getFilterData(aRequestCode: Int, aContext: Context, aResponseCallback: IResponseHandler) {
        with(ApiService(aContext, aResponseCallback)) {
            disableProgress()
            // Only request in this file that passes a resource string, R.string.pyr, as the last
            // argument. The others pass "".
            initRequest(aRequestCode, "templatejson", "{\"type\":\"buy\"}",
                    SearchFilterObject::class.java, aContext.getString(R.string.pyr))
        }
    }

    /**
     * Buy filters come from the "filters.json" asset page of DynamicAssetsManager, not from an
     * ApiService call. The reply is parsed as BuySearchFilters.
     */
    fun getSearchFilterData(
        aRequestCode: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler,
    ) {
        DynamicAssetsManager.getInstance().apply {
            getAssetPage(aRequestCode, "filters.json", aResponseCallback, BuySearchFilters::class.java)
        }
    }
}
