/*
 * Backs the emergency service screen by forwarding each load to EmergencyServiceRepository with a
 * fixed request id and itself as the response handler. Results return through onSuccess, which
 * picks a branch by request id and casts the payload to the class that request asked for. It then
 * publishes the result through a LiveData field or, for the terms link, opens a page directly. For
 * asset-based data, the language branch is chosen from the current activity's language id.
 * Failures from every request go to apiError through onError.
 */
package com.selvifen.modules.emergencyservice.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.EmergencyNoDataObject
import com.selvifen.datamodels.WebViewObject
import com.selvifen.dialogs.model.CommonTabsData
import com.selvifen.dialogs.model.EmergencyServiceTabs
import com.selvifen.modules.emergencyservice.model.EmergencyServiceObject
import com.selvifen.modules.emergencyservice.repositories.EmergencyServiceRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import com.ixranix.bimatri.R

class EmergencyServiceViewModel(application: Application) :
    AndroidBaseViewModel(application) {

    private var repository: EmergencyServiceRepository = EmergencyServiceRepository()
    val apiError = MutableLiveData<APIOnError>()
    val emergencyObject = MutableLiveData<EmergencyServiceObject>()
    val emergencyActivateObject = MutableLiveData<CommonObject>()
    val emptyDataObject = MutableLiveData<CommonNoDataDisplayData>()
    val selectedEmergencyTab = MutableLiveData<String>()
    val mSelectionItemPosition = MutableLiveData<Int>()
    val isRatioButtonEnabled = MutableLiveData<Boolean>()
    val mTabs = MutableLiveData<List<CommonTabsData>>()
    /**
     * Request ids tag each call so onSuccess can tell replies apart; they must stay distinct,
     * since a shared id would cast one reply to another request's class and throw.
     */
    val mEmergencyRID = 1
    val mEmergencyActivateRID = 2
    private val  mTermsWebViewRequest = 3
    val  mRequestEmptyData = 4
    val  mTabsRId= 5

    fun getEmergencyServiceList(aContext: Context) {
        repository.getEmergencyServiceList(mEmergencyRID, aContext, this)
    }

    fun getEmergencyActivate(aContext: Context, encrypt: String) {
        repository.getEmergencyActivate(mEmergencyActivateRID, aContext, encrypt,
                this)
    }

    fun getWebViewLink() {
        repository.getWebViewLink(mTermsWebViewRequest, this)
    }

    fun showEmptyData() {
        repository.showEmptyData(mRequestEmptyData, this)
    }

    fun getTabs() {
        repository.getTabs(mTabsRId, this)
    }

    override fun onSuccess(requestId: Int, aSuccess: Any?, isCached: Boolean) {
        if(requestId == mEmergencyRID){
            val emergencyServiceObject = aSuccess as EmergencyServiceObject
            emergencyObject.value = emergencyServiceObject
        } else if(requestId == mEmergencyActivateRID){
            val emergencyActivateObject = aSuccess as CommonObject
            this.emergencyActivateObject.value = emergencyActivateObject
        }
        else if(requestId == mRequestEmptyData) {
            val data = aSuccess as EmergencyNoDataObject
            // Only a language id of exactly "en" selects the en list; any other id, or no current
            // activity (null compared with "en" is false), selects the id list.
            val mList = if (getMApplication().activity?.mLanguageId == "en") {
                data.emergencyService?.en
            } else {
                data.emergencyService?.id
            }
            // A missing list leaves emptyDataObject at its previous value instead of clearing it.
            if (mList != null) {
                emptyDataObject.value = mList
            }

        } else if(requestId == mTermsWebViewRequest){
            val webViewLinks = aSuccess as WebViewObject
            webViewLinks.webviews?.let {
                val webViews = if (getMApplication().activity?.mLanguageId == "en") {
                    it.en
                } else {
                    it.id
                }
                // A missing deleteaccount_tnc key or a null map yields null, and then no page
                // opens.
                val webPage = webViews?.get("deleteaccount_tnc") as String?
                webPage?.let {
                    getMApplication().activity?.let { activity ->
                        val bundle = Bundle()
                        bundle.putString("title", activity.getString(R.string.terms_and_condition))
                        bundle.putString("link",it)
                        DeeplinkHandler.redirectToPage(activity,"REDIRECT##INAPPBROWSER",bundle)
                    }
                }
            }

        }else if(requestId == mTabsRId) {
            val data = aSuccess as EmergencyServiceTabs
            val mTabList = if (getMApplication().activity?.mLanguageId == "en") {
                data.emergencyServiceTabs?.en
            } else {
                data.emergencyServiceTabs?.id
            }
            mTabList?.let {
                // Tabs are sorted ascending by order, so orders 3, 1, 2 arrive as 1, 2, 3.
                // setValue delivers the list at once to active observers, and the following null
                // then becomes the stored value, so an observer attached later receives null
                // instead of the list.
                mTabs.value = it.sortedBy { it.order }
                mTabs.value = null
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }
}
