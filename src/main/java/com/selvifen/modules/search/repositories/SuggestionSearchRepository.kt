package com.selvifen.modules.search.repositories

import android.content.Context
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import java.util.ArrayList

/**
 * SuggestionSearchRepository
 */
class SuggestionSearchRepository : BaseRepository() {

    /**
     * Public field for Java callers. It holds every service started by getAPIData until
     * cancelPendingRequest runs, and finished requests are never removed.
     */
    @JvmField
    var mPendingRequests: ArrayList<ApiService>? = ArrayList()

    /**
     * API to page modules.
     * @param aRequestCode - Request Code
     * @param aPageName - Page Name
     * @param aRuleId -Refective Rule id
     * @param aResponseCallback - Response callback
     * @param aAppVersion
     */
    fun getPageModule(
            aRequestCode: Int, aPageName: String, aRuleId: String,
            aResponseCallback: IResponseHandler, aAppVersion: String
    ) {
        DynamicAssetsManager.getInstance()
                .getPageModules(aRequestCode, aPageName, aRuleId, false,
                        aResponseCallback, aAppVersion)
    }
    /**
     * API to get data from API
     * @param aContext self explained
     * @param aRequestCode -
     * @param aRequestAPI - Request path of the API, appended to the domain
     * @param aRequestBody -Body of the API
     * @param aCls self explained
     * @param aResponseCallback self explained
     */
    fun getAPIData(aContext: Context, aRequestCode: Int, aRequestAPI: String,
                   aRequestBody: String, aCls: Class<*>, aResponseCallback: IResponseHandler
    ) {
        with(ApiService(aContext, aResponseCallback)) {
            disableProgress()
            // No separator is added between the "domain" property and aRequestAPI. For example,
            // "D" plus "search" gives "Dsearch", so the path must supply any slash.
            initRequest(
                    aRequestCode, AppSettings.getInstance().getPropertyValue("domain") +
                    aRequestAPI, aRequestBody, aCls, ""
            )
            mPendingRequests?.add(this)
        }
    }

    /**
     * Cancels every tracked service first, then empties the list so the cancelled services are
     * dropped.
     */
    fun cancelPendingRequest() {
        mPendingRequests?.forEach {
            it.cancel()
        }
        mPendingRequests?.clear()
    }

}
