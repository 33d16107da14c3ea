/*
 * Fetches the interest list and the user's interests, and saves a selection, exposing the results
 * as LiveData. Each call hands this view model to InterestRepository as the response handler,
 * along with its own request id. onSuccess and onError later match that id to pick which LiveData
 * to set.
 */
package com.selvifen.modules.interest.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.dataclass.CommonObject
import com.selvifen.modules.interest.model.InterestObject
import com.selvifen.modules.interest.model.UserInterestsObject
import com.selvifen.modules.interest.repositories.InterestRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class InterestViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * Request ids come back in the callbacks, so the three values must stay distinct.
     */
    private val mRequestGetList = 1
    private val mRequestSaveList = 2
    private val mRequestUserInterests = 3

    private var mRepository: InterestRepository = InterestRepository()

    val mGetInterest = MutableLiveData<InterestObject>()
    val mSaveInterest = MutableLiveData<CommonObject>()
    val mGetUserInterestsData = MutableLiveData<ArrayList<String>>()
    val apiError = MutableLiveData<APIOnError>()
    val apiSession = MutableLiveData<APIOnError>()

    fun getInterest(aContext: Context) {
        mRepository.getInterest(mRequestGetList,aContext,"{\"mediatypeid\":\"13\"}", this)
    }

    fun getUserInterests(aContext: Context) {
        mRepository.getUserInterests(mRequestUserInterests,aContext,"{\"mediatypeid\":\"13\"}", this)
    }

    fun saveUserInterest(aContext: Context, aCategoryIds: ArrayList<String>) {
        // The ArrayList's toString builds the list, so ids "4" and "7" produce {"mediatypeid":[4,
        // 7]}.
        val jsonObject = "{\"mediatypeid\":$aCategoryIds}"
        mRepository.saveUserInterest(mRequestSaveList, aContext, jsonObject, this)
    }


    /**
     * Casts by request id, so a response of another type throws ClassCastException. Setting value
     * needs the main thread, and unknown ids are ignored.
     */
    override fun onSuccess(aRequestId: Int, aResponseObject: Any?, isLoadMore: Boolean) {

        if (aRequestId == mRequestGetList) {
            mGetInterest.value = aResponseObject as InterestObject
        } else if (aRequestId == mRequestSaveList) {
            mSaveInterest.value = aResponseObject as CommonObject
        } else if (aRequestId == mRequestUserInterests) {
            mGetUserInterestsData.value = (aResponseObject as UserInterestsObject).data
        }
    }

    override fun onError(aOnError: APIOnError) {
        // Only errors from the list request reach apiError; failures of the other two requests are
        // dropped here.
        when (aOnError.aRequestId) {
            mRequestGetList -> {
                apiError.value = aOnError
            }
        }
    }
}
