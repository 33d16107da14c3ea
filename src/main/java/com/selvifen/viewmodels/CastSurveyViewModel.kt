/*
 * Sends CSAT survey updates and app ratings through CSATRepository with itself as the response
 * handler, then publishes results as LiveData. Each request carries a fixed id, which onSuccess
 * uses to pick the LiveData that receives the CommonObject.
 */
package com.selvifen.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.dataclass.CommonObject
import com.selvifen.network.response.APIOnError
import com.selvifen.repositories.CSATRepository

class CastSurveyViewModel(application: Application): AndroidBaseViewModel(application) {
    private var mRepository = CSATRepository()

    var mSurveyUpdateObject = MutableLiveData<CommonObject>()
    var mSurveyInboxObject = MutableLiveData<CommonObject>()
    var mRatingObject = MutableLiveData<CommonObject>()
    val apiSession = MutableLiveData<APIOnError>()

    /**
     * Ids must stay distinct: the update branch is checked first, and any other id is ignored.
     */
    val mCastUpdate = 100
    val mCastAppRating=112

    fun updateCastSurvey(aContext: Context, aRequestBody : String) {
        mRepository.updateCsatSurvey(mCastUpdate, aContext, aRequestBody, this)
    }

    fun appRating(aContext: Context, aRequestBody : String) {
        mRepository.appRating(mCastAppRating, aContext, aRequestBody, this)
    }

    override fun onSuccess(requestId: Int, data: Any?, flag: Boolean) {
        if (requestId == mCastUpdate) {
            // Throws if data is null or not a CommonObject.
            val commonObject = data as CommonObject
            // Setting value rather than posting it requires this callback to run on the main
            // thread.
            mSurveyUpdateObject.value = commonObject
        }else if (requestId == mCastAppRating) {
            val commonObject = data as CommonObject
            mRatingObject.value = commonObject
        }
    }

    /**
     * Errors from both requests land here with no request id to tell them apart.
     */
    override fun onError(aOnError: APIOnError) {
        apiSession.value = aOnError
    }

}
