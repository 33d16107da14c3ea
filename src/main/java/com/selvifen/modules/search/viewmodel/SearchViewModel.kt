/*
 * Starts search requests through two repositories, passing itself as the callback, and receives
 * every response in onSuccess, where the request id picks the LiveData that the cast result is
 * published on. Package, filter, content and reward search results are set and then reset to null
 * straight away, so active observers get each result and an observer that becomes active later
 * finds null. Ids 3322 to 3324 feed the suggestion LiveData instead, and reward suggestions take
 * the Bima or the regular shape depending on AppUtils.isBima(). A failed cast in onSuccess is
 * routed to onSessionExpired, which publishes it on apiError.
 */
package com.selvifen.modules.search.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.Module
import com.selvifen.dataclass.Product
import com.selvifen.modules.buy.model.BuySearchFilters
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.kios.model.CategoryDataPack
import com.selvifen.modules.kios.model.CategoryDataPackObject
import com.selvifen.modules.rewards.model.CampaignSearch
import com.selvifen.modules.rewards.model.CampaignSearchObject
import com.selvifen.modules.search.model.ContentPack
import com.selvifen.modules.search.model.ContentSearchObject
import com.selvifen.modules.search.model.RewardSearchObject
import com.selvifen.modules.search.model.SearchSuggestionObject
import com.selvifen.modules.search.repositories.SearchRepository
import com.selvifen.modules.search.repositories.SuggestionSearchRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.AppUtils
import com.selvifen.viewmodels.AndroidBaseViewModel

class SearchViewModel(application: Application) : AndroidBaseViewModel(application) {

    private var mRepository : SearchRepository = SearchRepository()
    /**
     * Used only for the page-module request; the other requests go through mRepository.
     */
    var mSuggestionRepository : SuggestionSearchRepository = SuggestionSearchRepository()

    val apiError = MutableLiveData<APIOnError>()
    val apiSession = MutableLiveData<APIOnError>()

    val mSearchSuggestion = MutableLiveData<SearchSuggestionObject>()
    /**check for regular search around package*/
    val mPackageSearch = MutableLiveData<List<CategoryDataPack>?>()
    /**check for regular search around content*/
    val mContentSearch = MutableLiveData<Map<String,List<ContentPack>>?>()
    val mRewardSearch = MutableLiveData<Map<String,List<Product>>?>()
    val mFilter = MutableLiveData<ArrayList<BuySelectedFilterItem>>()
    val mBimaRewardSearch = MutableLiveData<List<CampaignSearch>?>()
    val mBuySearchFilter = MutableLiveData<BuySearchFilters>()

    val mSelectedPosition = MutableLiveData<Int>()
    val mSelectedSubPosition = MutableLiveData<Int>()

    /**
     * Each of these ids must stay distinct from the others and from 3322 to 3324, since onSuccess
     * matches the first equal branch of its when.
     */
    private val mPopularSearchRequest = 1
    private val mRegularSearchRequest = 2
    private val mContentSearchRequest = 3
    private val mRewardSearchRequest = 5
    private val mRewardBimaSearchRequest = 6
    private val  mFilterRequest = 4
    private val mPageModulesPRId = 200

    /**
     * These public ids have no branch in onSuccess, so a response that comes back under one of
     * them is not published anywhere.
     */
    val searchPackages = 3319
    val searchContent = 3320
    val searchRewards = 3321


    fun getPopularSearch(mContext: Context) {
        mRepository.getPopularSearch(mPopularSearchRequest, mContext, this)
    }

    fun getPageModules(aPageName: String) {
        // mUserClass and mApplication come from AndroidBaseViewModel, and the result comes back
        // under id 200 as a list of modules.
        mSuggestionRepository.getPageModule(mPageModulesPRId, aPageName, mUserClass, this,mApplication.appVersion)
    }

    /**
     * The caller's aRequestId decides the target: 2 publishes once on mPackageSearch, 3322 keeps
     * the list on mSearchPackage, and any other id is ignored.
     */
    fun getRegularSearch(aRequestId: Int, mContext: Context, keyword: String, apiRequestKey: String) {
        mRepository.getPackageSearch(aRequestId, mContext, keyword, apiRequestKey, this)
    }

    fun getContentSearch(aRequestId: Int, mContext: Context, keyword: String, apiRequestKey: String) {
        mRepository.getContentSearch(aRequestId, mContext, keyword, apiRequestKey, this)
    }

    fun getRewardSearch(aRequestId: Int, mContext: Context, keyword: String, apiRequestKey: String) {
        mRepository.getRewardSearch(aRequestId, mContext, keyword, apiRequestKey, this)
    }
    /**
     * Id 6 publishes once on mBimaRewardSearch, while id 3324 lands on the Bima suggestion only
     * when AppUtils.isBima() is true.
     */
    fun getBimaRewardSearch(aRequestId: Int, mContext: Context, keyword: String, apiRequestKey: String) {
        mRepository.getRewardBimaSearch(aRequestId, mContext, keyword, apiRequestKey, this)
    }
    fun getFilterData(mContext: Context) {
        mRepository.getSearchFilterData(mFilterRequest, mContext,this)
    }



    /**
     * Every cast is unchecked, so a response of the wrong type throws inside the try and ends in
     * onSessionExpired instead of reaching an observer.
     */
    override fun onSuccess(aRequestId: Int, aResponse: Any?, isPlain: Boolean) {
        try {
            when (aRequestId) {
               mPageModulesPRId -> {
                    // postValue is used here, unlike the setValue calls in the other branches.
                    mSearchAllPageModules.postValue(aResponse as List<Module>)
                }
                mPopularSearchRequest -> {
                    mSearchSuggestion.value = aResponse as SearchSuggestionObject
                }
                mRegularSearchRequest -> {
                    mPackageSearch.value = (aResponse as CategoryDataPackObject).data.commercialDataPackList
                    // Resetting to null right after the result lets the screen treat it as a
                    // one-time event, so a re-subscribing observer finds null.
                    mPackageSearch.value = null
                }
                mFilterRequest -> {
                    mSearchFilter.value = aResponse as BuySearchFilters
                    mSearchFilter.value = null
                }
                mContentSearchRequest -> {
                    mContentSearch.value = (aResponse as ContentSearchObject).data
                    mContentSearch.value = null
                }
                mRewardSearchRequest -> {
                    // The null-safe call publishes null when the response has no data.
                    mRewardSearch.value = (aResponse as RewardSearchObject).data?.products
                    mRewardSearch.value = null
                }
                mRewardBimaSearchRequest -> {
                    mBimaRewardSearch.value = (aResponse as CampaignSearchObject).data?.campaigns
                    mBimaRewardSearch.value = null
                }
                3322 -> {
                    mSearchPackage.value = (aResponse as CategoryDataPackObject).data.commercialDataPackList
                }

                3323 -> {
                    mSearchContentSuggestion.value = (aResponse as ContentSearchObject).data
                }

                3324 -> {
                    // With isBima() true, a RewardSearchObject response fails the
                    // CampaignSearchObject cast and is reported as an error with code 100.
                    if (AppUtils.isBima()) {
                        mBimaSearchRewardSuggestion.value = (aResponse as CampaignSearchObject).data?.campaigns
                    } else {
                        mSearchRewardSuggestion.value = (aResponse as RewardSearchObject).data?.products
                    }
                }
            }
        }
        catch (ex:Exception) {
            // A null exception message becomes the text "null" through toString().
            onSessionExpired(APIOnError(aRequestId,ex.message.toString(),100,ex))
        }
    }

    override fun onError(aOnError: APIOnError) {
        // Only failures of request id 2 are published; errors for every other request stop here.
        if (aOnError.aRequestId==mRegularSearchRequest){
            this.apiError.value = aOnError
        }

    }

    override fun onSessionExpired(aOnError: APIOnError) {
        // The base class handles the expiry first, then the same error is published on apiError.
        super.onSessionExpired(aOnError)
        this.apiError.value = aOnError

    }



    /**
     * Function return the buy filter object
     * @return null if filter not available
     */
    fun getBuyFilterDataObject(): BuySearchFilters? {
        // Both branches give the current value of mBuySearchFilter, which onSuccess never sets.
        return if (mBuySearchFilter.value!=null)
            mBuySearchFilter.value
        else null
    }

    /**
     * Keyword which user is typing in search bar to get response
     */
    val mSearchKeywordRequest = MutableLiveData<String>()

    /**search package data*/
    val mSearchPackage = MutableLiveData<List<CategoryDataPack>?>()

    /**search content suggestion data*/
    val mSearchContentSuggestion = MutableLiveData<Map<String,List<ContentPack>>?>()

    /**search reward suggestion data*/
    val  mSearchRewardSuggestion = MutableLiveData<Map<String,List<Product>>?>()

    /**search reward bima suggestion data*/
    val  mBimaSearchRewardSuggestion = MutableLiveData<List<CampaignSearch>?>()

    /**search filter data*/
    val  mSearchFilter = MutableLiveData<BuySearchFilters?>()

    /**Store all page Modules for searching in modules*/
    val mSearchAllPageModules= MutableLiveData<List<Module>>()

    var queryString:String?=null

    /**
     * The explicit setter would clash on the JVM with the generated setter of queryString, so it
     * is renamed to queryStringSet.
     */
    @JvmName("queryStringSet")
    fun setQueryString(aQuery: String?) {
        queryString = aQuery
    }
    var isSearchResult:Boolean = false


}
