/*
 * Holds the help centre screen's state. It passes itself to HelpRepository as the response handler
 * and tags each call with a request id, and onSuccess routes results by that id. Only the article
 * list result is published, through apiArticleList; nothing here sets apiError or apiSession.
 */
package com.selvifen.modules.help.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.PackagesObject
import com.selvifen.modules.help.repositories.HelpRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class HelpCenterViewModel(application: Application) : AndroidBaseViewModel(application) {
	private var mRepository = HelpRepository()
	val apiError = MutableLiveData<APIOnError>()
	val apiSession = MutableLiveData<APIOnError>()
	val apiArticleList = MutableLiveData<List<CommercialPackage>>()

	val mAPICall = 1
	val mArticleListAPIRequestId = 101

	fun getPageModuleAPICall(method: String, aContext: Context) {
		mRepository.getPageModuleAPI(mAPICall, aContext, method, this)
	}

	fun getArticleList(catId: String, aContext: Context) {
		mRepository.getArticleListApi(mArticleListAPIRequestId,aContext, catId, this)
	}

	override fun onSuccess(requestId: Int, response: Any?, flag: Boolean) {
		super.onSuccess(requestId, response, flag)
		// Page module responses (id 1) get only the base class handling. Article list responses
		// are cast to PackagesObject, so any other type under id 101 would throw.
		if (requestId == mArticleListAPIRequestId){
			val dataObject: PackagesObject = response as PackagesObject
			// Observers receive the list synchronously, or null when data is absent, before the
			// reset below. Later observers therefore see null rather than the stale list, and
			// observers must accept null.
			apiArticleList.value = dataObject.data?.commercialPackage
			// Clear the value after delivering it
			apiArticleList.value = null
		}

	}

	override fun onError(aOnError: APIOnError) {
		super.onError(aOnError)
	}
}
