/*
 * Loads outlets and exposes the results as LiveData. The view model passes itself to the
 * repository as the response handler. The ids it sends come back in onSuccess and decide how the
 * reply is cast: outlet data goes to apiSuccess, a no-data message in the right language goes to
 * emptyDataObject, and errors go to apiError.
 */
package com.selvifen.modules.outletlocation.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.OutletNoDataObject
import com.selvifen.modules.outletlocation.model.OutletData
import com.selvifen.modules.outletlocation.model.OutletsObject
import com.selvifen.modules.outletlocation.repositories.OutletRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class OutletViewModel (application: Application) : AndroidBaseViewModel(application) {

    private var mRepository = OutletRepository()
    val mRequestOutLetList = 1
    val mRequestEmptyData = 2

    val apiSuccess = MutableLiveData<OutletData>()
    val apiError = MutableLiveData<APIOnError>()
    val apiSession = MutableLiveData<APIOnError>()
    val emptyDataObject = MutableLiveData<CommonNoDataDisplayData>()

    fun getOutlet(aContext: Context) {
        mRepository.getOutletList(mRequestOutLetList, aContext, this)
    }

    fun showEmptyData() {
        mRepository.showEmptyData(mRequestEmptyData, this)
    }
    override fun onSuccess(aRequestId: Int, reply: Any?, isCache: Boolean) {
        if (aRequestId == mRequestOutLetList) {
            val aOutletsObject = reply as OutletsObject
            apiSuccess.value =  aOutletsObject.data
        } else if(aRequestId == mRequestEmptyData) {
            val aOutletNoDataObject = reply as OutletNoDataObject
            // Language "en" picks the English message; any other code, or a null activity, picks
            // the id variant.
            val  aNoData: CommonNoDataDisplayData? = if(mApplication.activity?.mLanguageId == "en"){
                aOutletNoDataObject.outletLocation?.en
            }else{
                aOutletNoDataObject.outletLocation?.id
            }
            // A missing message leaves emptyDataObject unchanged instead of posting null.
            aNoData?.let {
                emptyDataObject.value = it
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }

}
