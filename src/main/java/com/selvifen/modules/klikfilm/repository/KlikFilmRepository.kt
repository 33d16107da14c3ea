/*
 * Starts the loads behind the module's popups, user quota, terms and consent, and hands each
 * result to the caller's IResponseHandler rather than returning it. The five popup getters all
 * read the same popup.json asset through DynamicAssetsManager. They differ only in the model class
 * the asset is parsed into, so that one asset must hold every popup section. The other three calls
 * each build a new ApiService and name their own endpoint, request body and response class. The
 * requestId the caller passes travels with each request, so a shared handler can tell responses
 * apart.
 */
package com.selvifen.modules.klikfilm.repository

import android.content.Context

import com.selvifen.dataclass.CommonObject
import com.selvifen.dialogs.model.KlikFilmExpiredQuotaObject
import com.selvifen.dialogs.model.KlikFilmLowQuotaObject
import com.selvifen.dialogs.model.KlikFilmQuotaUsageObject
import com.selvifen.dialogs.model.KlikFilmWifiConnectedObject
import com.selvifen.dialogs.model.NonMyIm3Object
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.klikfilm.model.KlikFilmTermsAndConditionObject
import com.selvifen.modules.klikfilm.model.KlikFilmUserQuotaObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class KlikFilmRepository : BaseRepository() {
    //[Start]: Popup API
    fun getWiFiConnectObject(requestId: Int, aResponseCallback: IResponseHandler) {
        // The asset name and the target class decide what comes back. A requestId shared by
        // several popup getters cannot separate their responses, so callers give each call its own
        // handler.
        DynamicAssetsManager
            .getInstance()
            .getAssetPage(
                requestId,
                "popup.json",
                aResponseCallback,
                KlikFilmWifiConnectedObject::class.java
            )
    }

    fun getQuotaUsageObject(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager
            .getInstance()
            .getAssetPage(
                requestId,
                "popup.json",
                aResponseCallback,
                KlikFilmQuotaUsageObject::class.java
            )
    }

    fun getLowQuotaObject(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager
            .getInstance()
            .getAssetPage(
                requestId,
                "popup.json",
                aResponseCallback,
                KlikFilmLowQuotaObject::class.java
            )
    }

    fun getOutOfQuotaObject(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager
            .getInstance()
            .getAssetPage(
                requestId,
                "popup.json",
                aResponseCallback,
                KlikFilmExpiredQuotaObject::class.java
            )
    }

    /**
     * Same asset again, parsed into NonMyIm3Object; the view model passes a different requestId
     * for this load than for the other popups.
     */
    fun getNonMyIm3NetworkObject(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager
            .getInstance()
            .getAssetPage(
                requestId,
                "popup.json",
                aResponseCallback,
                NonMyIm3Object::class.java
            )
    }
    //[End]: Popup API

    fun getUserQuota(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // A new ApiService is bound to this call's context and callback, so no request state is
        // shared between calls.
        val api = ApiService(aContext, aResponseCallback)
        // disableProgress is called before initRequest here and in getTermsAndConditions;
        // updateUserConsent skips it and keeps the service's default.
        api.disableProgress()
        api.initRequest(
            requestId,
            "klikfilmUserQuota",
            aRequestBody,
            KlikFilmUserQuotaObject::class.java,
            ""
        )
    }

    fun getTermsAndConditions(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val api = ApiService(aContext, aResponseCallback)
        api.disableProgress()
        // Terms come through the generic templatejson endpoint. Which template is returned depends
        // on the type field in aRequestBody, not on this method.
        api.initRequest(
            requestId,
            "templatejson",
            aRequestBody,
            KlikFilmTermsAndConditionObject::class.java,
            ""
        )
    }


    fun updateUserConsent(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // Unlike the two reads above, the last argument is a string resource rather than an empty
        // string. The reply is parsed only as the base CommonObject.
        apiService.initRequest(
            requestId,
            "updateconsent",
            aRequestBody,
            CommonObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }
}
