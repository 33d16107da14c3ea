/*
 * Drives search suggestions. getPageModules and getAPIData hand requests to a
 * SuggestionSearchRepository and pass this view model as the response handler. The repository then
 * calls back onSuccess or onError. onSuccess routes each result by request id into a matching
 * LiveData, and results for other ids go out as a one-shot template pair. Errors and expired
 * sessions both land in mApiOnError for the screen to observe.
 */
package com.selvifen.modules.search.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.IMPoinRewardObject
import com.selvifen.dataclass.Module
import com.selvifen.modules.buy.model.EntertainmentObject
import com.selvifen.modules.rewards.model.CampaignSearchObject
import com.selvifen.modules.search.model.SearchPackageSuggestionObject
import com.selvifen.modules.search.model.SearchSuggestionObject
import com.selvifen.modules.search.repositories.SuggestionSearchRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.AndroidBaseViewModel

import org.json.JSONObject

import java.util.Locale

class SuggestionSearchViewModel(aApplication: Application) : AndroidBaseViewModel(aApplication) {

    var mRepository = SuggestionSearchRepository()

    val mPageModules = MutableLiveData<List<Module>?>()

    val mTemplateData = MutableLiveData<Pair<Int, Any>?>()
    val mSearchPackage = MutableLiveData<SearchPackageSuggestionObject>()
    val mSearchContentSuggestion = MutableLiveData<EntertainmentObject>()
    val mSearchRewardSuggestion = MutableLiveData<IMPoinRewardObject?>()
    val mBimaSearchRewardSuggestion = MutableLiveData<CampaignSearchObject>()

    val mApiOnError = MutableLiveData<APIOnError>()
    val mSearchSuggestion = MutableLiveData<SearchSuggestionObject>()

    /**
     * Request id used only for the page-module call, and the first id checked in onSuccess.
     */
    private val mPageModulesPRId = 100
    val searchSuggestion = 631
    val searchPackages = 718
    val searchContent = 716
    val searchRewards = 717

    fun getPageModules(aPageName: String) {
        mRepository.getPageModule(
            mPageModulesPRId,
            aPageName,
            mUserClass,
            this,
            mApplication.appVersion,
        )
    }

    /**
     * If a response doesn't match the cast for its id, a ClassCastException is thrown, and the
     * catch below logs it instead of letting it reach the caller.
     */
    override fun onSuccess(requestId: Int, response: Any?, isCached: Boolean) {
        try {
            if (requestId == mPageModulesPRId)
                mPageModules.value = response as List<Module>
            else if (requestId == 3423)
                mSearchPackage.value = response as SearchPackageSuggestionObject
            else if (requestId == 3323)
                mSearchContentSuggestion.value = response as EntertainmentObject
            else if (requestId == 3466)
                mSearchSuggestion.value = response as SearchSuggestionObject
            else if (requestId == 3324) {
                mBimaSearchRewardSuggestion.value = response as CampaignSearchObject
            } else response?.let {
                mTemplateData.value = Pair(requestId, it)
                // The value is reset right after posting. setValue has already delivered the pair
                // to active observers synchronously, so an observer that attaches later reads null
                // instead of a stale pair.
                mTemplateData.value = null
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onError(aOnError: APIOnError) {
        mApiOnError.value = aOnError
    }

    override fun onSessionExpired(aOnError: APIOnError) {
        mApiOnError.value = aOnError
    }

    /**
     * mId must parse as an integer, or toInt throws NumberFormatException. The value 3423 selects
     * the package body, which matches the id that onSuccess maps to package suggestions.
     */
    fun getAPIData(
        aContext: Context,
        moduleId: Int,
        aRequestAPI: String,
        aDataSource: String,
        mId: String,
        aKeyword: String,
    ) {

        // JSONObject.quote wraps the keyword in quotes and escapes characters such as embedded
        // quotes, which keeps the body valid JSON. Both body variants send limit as the string 3.
        val body =
            if (mId.toInt() == 3423) "{\"SEARCH_TERM\":" + JSONObject.quote(aKeyword) + ",\"servicename\":\"GET PACKAGE\",\"limit\":\"3\"}" else "{" +
                    "\"search\":" + JSONObject.quote(aKeyword) + "," +
                    "\"limit\":\"3\"," +
                    "\"mId\":\"" + mId + "\"," +
                    "\"module_id\":\"" + moduleId + "\"" +
                    "}"

        // Picks the class the response is parsed into. Lowercasing with Locale.ROOT makes
        // "Packages" match "packages" whatever the device locale, and any unknown source is parsed
        // as APIObject.
        val cls = when (aDataSource.lowercase(Locale.ROOT)) {
            "suggestions" -> {
                SearchSuggestionObject::class.java
            }
            "packages" -> SearchPackageSuggestionObject::class.java
            "catgnativecontent" -> EntertainmentObject::class.java
            "campaign" -> CampaignSearchObject::class.java
            "rewards" -> IMPoinRewardObject::class.java
            else -> APIObject::class.java
        }
        mRepository.getAPIData(aContext, moduleId, aRequestAPI, body, cls, this)
    }

    val searchSuggestion_2: List<Module>? get() = mPageModules.value

    fun cancelPendingRequest() = mRepository.cancelPendingRequest()

}
