/*
 * Starts the news category request with this view model as its response handler, then turns the
 * parsed reply into LiveData. A non-empty category list goes to mNewsCategoryList and any error
 * goes to apiError. Observers read results only from these LiveData fields, never from a return
 * value.
 */
package com.selvifen.modules.lifestyle.news.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.NativeContentDataObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.modules.lifestyle.news.repositories.NewsRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class NewsViewModel(application: Application) : AndroidBaseViewModel(application) {
    private var mRepository: NewsRepository = NewsRepository()
    val mNewsCategoryList = MutableLiveData<List<NCItem>>()
    /**
     * Request code that tags the category call, so onSuccess can tell its reply apart from others.
     */
    private val mNewsCategoryAPIRId = 100
    val apiError = MutableLiveData<APIOnError>()
    val emptyDataObject = MutableLiveData<CommonNoDataDisplayData?>()

    fun getNewsCategoryList(aContext: Context, mUrl: String) = mRepository.getNewsCategoryList(
        aContext,
        mNewsCategoryAPIRId, mUrl, this
    )


    override fun onSuccess(aAPIReqCode: Int, aResObj: Any?, aIsFromNetworkCall: Boolean) {
        when (aAPIReqCode) {
            // An empty or null data list leaves mNewsCategoryList unchanged, so observers keep the
            // last list they saw.
            mNewsCategoryAPIRId -> (aResObj as NativeContentDataObject).run {
                if (!data.isNullOrEmpty()) {
                    mNewsCategoryList.value = this.data
                }
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }
}
