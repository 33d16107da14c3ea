/*
 * Requests a web redirection URL or a CSAT survey through BrowserRepository and publishes the
 * results as LiveData. The view model is the response handler for both calls, so onSuccess and
 * onError tell the two apart by request id.
 */
package com.selvifen.modules.browser

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.datamodels.WebRedirectionObject
import com.selvifen.dialogs.model.CSATObject
import com.selvifen.dialogs.model.Voce
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class BrowserViewModel(application: Application) :
    AndroidBaseViewModel(application) {
    private var mRepository = BrowserRepository()
    val apiError = MutableLiveData<APIOnError>()
    val mCSATObject = MutableLiveData<CSATObject>()

    private var mWebRedirectTitle = ""
    val mCastVoceDRId = 1600

    val mWebRedirectionData: MutableLiveData<Pair<String, String>> =
        MutableLiveData()
    private val mWebRedirectionAPIRId = 1500
    fun getWebRedirection(aContext: Context, aText: String, aURL: String) {
        val mRequestBody = """{"url":"$aURL"}"""
        // Saved before the request so onSuccess can pair it with the returned URL; a later call
        // overwrites it.
        mWebRedirectTitle = aText
        mRepository.getWebRedirection(mWebRedirectionAPIRId, aContext, mRequestBody, this)
    }

    override fun onSuccess(
        aRId: Int, aModel: Any?, aIsFromCache: Boolean
    ) {
        if (aRId == mWebRedirectionAPIRId) {
            (aModel as WebRedirectionObject).data?.let {
                it.redirectURL?.let { mURL ->
                    mWebRedirectionData.value = Pair(mWebRedirectTitle, mURL)
                }
            }
        } else if (aRId == mCastVoceDRId) {
            val darta = (aModel as InboxCSATObject).data
            // Repacks the response's info and questions into a Voce; null data leaves mCSATObject
            // unchanged.
            val voice = darta?.let { Voce(it.info, it.questions) }
            voice?.let { mCSATObject.value = CSATObject(it) }
        }
    }

    override fun onError(aOnError: APIOnError) {
        // Only redirection failures reach apiError; errors for request 1600 are dropped here.
        if (aOnError.aRequestId == mWebRedirectionAPIRId) {
            apiError.value = aOnError
        }
    }

    fun csatVoceGet(aContext: Context, aTransId: String) {
        // For aTransId abc the body is {"event":"abc"}.
        val myRequestBody = "{\"event\":\"$aTransId\"}"
        mRepository.csatVoceGet(mCastVoceDRId, aContext, myRequestBody, this)
    }
}
