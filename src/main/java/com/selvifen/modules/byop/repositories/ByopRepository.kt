/*
 * Starts the two offer network calls. Each call builds an ApiService bound to the caller's
 * response handler, turns off its progress display, and sends the given body to a URL read from
 * AppSettings. The results are parsed into the response class passed to initRequest.
 */
package com.selvifen.modules.byop.repositories

import android.content.Context

import com.selvifen.modules.byop.model.ByopOfferObject
import com.selvifen.modules.byop.model.OfferPackageObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings

class ByopRepository : BaseRepository() {
    /**
     * Parses the response as ByopOfferObject, and aRequestId lets the handler tell this reply
     * apart.
     */
    fun getOffers(aRequestId: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler) {
        val service = ApiService(aContext,aResponseCallback)
        service.disableProgress()
        service.initRequest(aRequestId, AppSettings.getInstance().getPropertyValue("byopOffers"),
            aRequestBody, ByopOfferObject::class.java, "")

    }

    /**
     * Same flow as getOffers, but reads the byopOfferPrice URL and parses into OfferPackageObject.
     */
    fun getOffersPrice(aRequestId: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler) {
        val service = ApiService(aContext,aResponseCallback)
        service.disableProgress()
        service.initRequest(aRequestId, AppSettings.getInstance().getPropertyValue("byopOfferPrice"),
            aRequestBody, OfferPackageObject::class.java, "")

    }
}
