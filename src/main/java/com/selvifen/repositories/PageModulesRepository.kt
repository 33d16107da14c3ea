/*
 * Forwards page-module lookups to the dynamic asset manager and also offers a generic API call and
 * a config-asset read. The four lookup methods reuse the handler and app version fixed at
 * construction, so all their replies reach that one handler and only the request id tells them
 * apart. getAPIData and getLoginTemplateDetails instead take a handler per call.
 */
package com.selvifen.repositories

import android.content.Context

import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings

class PageModulesRepository(
    @JvmField val mIResponseHandler: IResponseHandler, @JvmField var aAppVersion: String = ""
) : BaseRepository() {

    fun getPageModule(requestID: Int, aPageName: String, aRuleId: String, aRefresh: Boolean) {
        DynamicAssetsManager.getInstance().getPageModules(
            requestID, aPageName, aRuleId, aRefresh, mIResponseHandler, aAppVersion
        )
    }

    fun getCategories(requestID: Int, aPageName: String, aLanguage: String, aRuleId: String) {
        DynamicAssetsManager.getInstance().getPageModuleCategories(
            requestID, aPageName, aLanguage, aRuleId, mIResponseHandler, aAppVersion
        )
    }

    fun getDataCollections(
        requestID: Int, aItem: String, aLanguage: String, aPageName: String, aRuleId: String
    ) {
        // Arguments are forwarded in a different order from this signature: page name goes before
        // item.
        DynamicAssetsManager.getInstance().getPageModuleDataCollection(
            requestID, aPageName, aItem, aLanguage, aRuleId, mIResponseHandler, aAppVersion
        )
    }

    fun getBanners(requestID: Int, aItem: String, aPageName: String, aRuleId: String) {
        DynamicAssetsManager.getInstance().getPageModuleBanners(
            requestID, aPageName, aItem, aRuleId, mIResponseHandler, aAppVersion
        )
    }

    fun getAPIData(
        aContext: Context,
        requestID: Int,
        aRequestAPI: String,
        aRequestBody: String,
        aCls: Class<*>,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        // The URL is the "domain" setting with aRequestAPI appended directly; no separator is
        // added between them.
        apiService.initRequest(
            requestID,
            AppSettings.getInstance().getPropertyValue("domain") + aRequestAPI,
            aRequestBody,
            aCls,
            ""
        )
    }

    fun getLoginTemplateDetails(
        mRequestIdLoginTemplateDetails: Int, aResponseCallback: IResponseHandler, aCls: Class<*>
    ) {
        // Reads the same appconfig.json asset as the permissions details request, but the caller
        // picks the model class.
        DynamicAssetsManager.getInstance().getAssetPage(
            mRequestIdLoginTemplateDetails, "appconfig.json", aResponseCallback, aCls
        )
    }
}
