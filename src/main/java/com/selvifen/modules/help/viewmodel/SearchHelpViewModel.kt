/*
 * Runs help FAQ searches. getSearchResult builds a JSON body and sends it through HelpRepository
 * with request id 100. onSuccess then publishes the matching CategoryDataPackObject data through
 * apiSearchResult and clears it back to null.
 */
package com.selvifen.modules.help.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.modules.help.repositories.HelpRepository
import com.selvifen.modules.kios.model.CategoryDataPackObject
import com.selvifen.modules.kios.model.CommercialPackCategoryData
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import org.json.JSONObject

class SearchHelpViewModel(application: Application) : AndroidBaseViewModel(application) {
	private var mRepository = HelpRepository()
	val apiError = MutableLiveData<APIOnError>()
	val apiSession = MutableLiveData<APIOnError>()
	val apiSearchResult = MutableLiveData<CommercialPackCategoryData>()

	val mAPICall = 1
	val mSearchAPICall = 100

	override fun onSuccess(requestId: Int, response: Any?, flag: Boolean) {
		super.onSuccess(requestId, response, flag)
		// The type check drops any response under this id that is not a CategoryDataPackObject,
		// instead of throwing on a cast.
		if (requestId == mSearchAPICall && response is CategoryDataPackObject) {
			val dataObject: CategoryDataPackObject = response
			apiSearchResult.value = dataObject.data
			// Clear the value after delivering it
			apiSearchResult.value = null
		}
	}

	override fun onError(aOnError: APIOnError) {
		super.onError(aOnError)
	}

	fun getSearchResult(aContext: Context, aSearchText: String) {
		// JSONObject.quote escapes the search text and wraps it in quotes, so a quote or backslash
		// typed by the user cannot break the JSON. For example, a"b becomes "a\"b".
		val requestBody = "{\n" +
				"    \"SEARCH_TERM\": ${JSONObject.quote(aSearchText)},\n" +
				"    \"servicename\": \"GET FAQ\"\n" +
				"}"
		mRepository.getSearchResultAPI(mSearchAPICall, aContext, requestBody, this)
	}
}
