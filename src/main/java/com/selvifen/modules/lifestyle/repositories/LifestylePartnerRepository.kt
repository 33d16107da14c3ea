/*
 * Sends partner and banner requests through ApiService with the progress indicator disabled. Each
 * reply is parsed into the class the caller passes and delivered to the caller's IResponseHandler
 * under the request code it supplied.
 */
package com.selvifen.modules.lifestyle.repositories

import android.content.Context

import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings

class LifestylePartnerRepository : BaseRepository() {
    fun getPartnerData(
        aAPIRId: Int, aContext: Context, aRequestBody: String,
        aResponseCallback: IResponseHandler, partnerUrl: String, aCls: Class<*>
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            // Partner URLs are the "domain" setting with partnerUrl appended.
            initRequest(
                aAPIRId,
                AppSettings.getInstance().getPropertyValue("domain") + partnerUrl,
                aRequestBody,
                aCls,
                ""
            )
        }
    }

    fun getBannerData(
        aAPIRId: Int, aContext: Context, aRequestBody: String,
        aResponseCallback: IResponseHandler, aCls: Class<*>
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            // Unlike getPartnerData, the banner URL is taken whole from the "getBanner" setting,
            // with no domain prefix.
            initRequest(
                aAPIRId,
                AppSettings.getInstance().getPropertyValue("getBanner"),
                aRequestBody,
                aCls,
                ""
            )
        }
    }
}
