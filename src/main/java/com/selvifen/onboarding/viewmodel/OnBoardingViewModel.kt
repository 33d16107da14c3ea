/*
 * Requests onboarding asset content under request id 1. In onSuccess it picks the English or
 * other-language items by the activity's language id, keeps those whose ruleId contains
 * mUserClass, sorts them by order and posts them to apiSuccess. Errors go to apiError.
 */
package com.selvifen.onboarding.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selvifen.network.response.APIOnError
import com.selvifen.onboarding.OnBoardingData
import com.selvifen.onboarding.OnBoardingObject
import com.selvifen.onboarding.respository.OnBoardingRepository
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.AndroidBaseViewModel

class OnBoardingViewModel(application: Application) : AndroidBaseViewModel(application) {
    private var mRepository: OnBoardingRepository

    val apiSuccess = MutableLiveData<List<OnBoardingData>>()
    val apiError = MutableLiveData<APIOnError>()
    var mClientId: String = ""

    init {
        mRepository = OnBoardingRepository()
    }

    private val mRequestDetails = 1
    fun getOnBoardingDetails() {
        mRepository.getOnBoardingDetails(mRequestDetails, this)
    }

    override fun onSuccess(aRequestId: Int, aResponse: Any?, aFromNetwork: Boolean) {
        when (aRequestId) {
            mRequestDetails -> {
                TraceUtils.logE("Onboarding View Mode", aResponse.toString())
                if (aResponse is OnBoardingObject) {
                    val app = mApplication
                    val activity = app.getActivity()
                    val onBoardingItems: List<OnBoardingData>
                    // A null activity, or any language id other than "en", falls back to the id
                    // list.
                    if (activity?.mLanguageId == "en") {
                        onBoardingItems = aResponse.onBoarding.en
                    } else {
                        onBoardingItems = aResponse.onBoarding.id
                    }
                    val mUserClass = this.mUserClass
                    // The match is a case-insensitive substring test: with mUserClass "Member", a
                    // ruleId of "guest,member" matches.
                    var filter = onBoardingItems.filter { it.ruleId.lowercase().contains(mUserClass.lowercase()) }
                    val sortList = filter.sortedBy { it.order }
                    apiSuccess.value = sortList
                    // setValue delivers the list to active observers at once, so clearing it right
                    // afterwards leaves observers that attach later seeing null instead of an old
                    // list; observers must handle null.
                    apiSuccess.value = null
                }
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        // The only request here; DynamicAssetsManager reports asset errors with request id 0.
        apiError.value = aOnError
    }
}
