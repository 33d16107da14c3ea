/*
 * Requests partner and banner content through LifestylePartnerRepository, choosing the parse class
 * from the page name or a key. Each reply is republished on mPartnerApiReponse, while errors and
 * session expiry go to their own LiveData. getPartnerData must record mPageName before
 * getDataSourceClass runs, because that name selects SlotContentObject for podcast pages and
 * APIObject otherwise. Both requests report to the same onSuccess, which does not look at the
 * request code.
 */
package com.selvifen.modules.lifestyle.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.common.StaticModuleTemplateHelper
import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.SlotContentObject
import com.selvifen.modules.lifestyle.repositories.LifestylePartnerRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.AndroidBaseViewModel

class LifestylePartnerViewModel(application: Application) :
    AndroidBaseViewModel(application) {

    private var mRepository: LifestylePartnerRepository = LifestylePartnerRepository()
    val mPartnerApiReponse = MutableLiveData<Any?>()
    val apiError = MutableLiveData<APIOnError>()
    val apiSession = MutableLiveData<APIOnError>()
    private var mPageName: String? = null

    companion object {
        private const val GET_BANNER_REQ_ID = 101
    }

    /**
     * mPageName decides which class the partner response is parsed into.
     */
    fun getPartnerData(
        aContext: Context,
        url: String,
        pageName: String
    ) {
        mPageName = pageName
        val body = "{}"
        mRepository.getPartnerData(
            0, aContext, body, this, url,
            getDataSourceClass()
        )
    }
    fun getBannerData(
        aContext: Context,
        i: Int
    ) {
        // The banner body carries i as a quoted string; for example, i = 5 gives {"sourceid":"5"}.
        val body = "{\"sourceid\":\"" + i + "\"}"
        mRepository.getBannerData(
            GET_BANNER_REQ_ID, aContext, body, this,
            getDataSourceClass(key = "banner")
        )
    }
    override fun onSuccess(aAPIReqCode: Int, aResObj: Any?, aIsFromNetworkCall: Boolean) {
        // A failed cast here, such as a non-slot object arriving for a podcast page, is logged
        // instead of crashing.
        try {
            // podcast page responses are always slot content
            if (mPageName?.uppercase() == StaticModuleTemplateHelper.StaticModulePageName.PODCAST.page) {
                val rootObj = aResObj as SlotContentObject
                rootObj.run {
                    mPartnerApiReponse.value = rootObj
                    // Clearing right after setting makes each reply a one-shot event for the
                    // observers active at that moment.
                    mPartnerApiReponse.value = null
                }
            } else {
                mPartnerApiReponse.value = aResObj
                mPartnerApiReponse.value = null
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
    fun getDataSourceClass(key: String? = null): Class<*> {
        // An explicit key takes precedence over mPageName, and "banner" matches after uppercasing.
        // With neither a key nor a page name, the null value falls to APIObject.
        return when ((key ?: mPageName)?.uppercase()) {
            StaticModuleTemplateHelper.StaticModulePageName.PODCAST.page, "BANNER" ->
                SlotContentObject::class.java
            else -> APIObject::class.java
        }
    }
    override fun onSessionExpired(aOnError: APIOnError) {
        super.onSessionExpired(aOnError)
        apiSession.value = aOnError
    }
    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }
}
