/*
 * Builds and sends two requests, each through a new ApiService bound to the caller's response
 * handler. Each request passes the caller's request id, an endpoint name, a raw body, the class
 * the reply is parsed into and a string resource.
 */
package com.selvifen.modules.browser

import android.content.Context
import com.selvifen.datamodels.WebRedirectionObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class BrowserRepository : BaseRepository() {
    fun getWebRedirection(
        aRId: Int, aContext: Context, aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val mApiService = ApiService(aContext, aResponseCallback)
        // Only the redirection request turns progress off before sending; the CSAT request keeps
        // the default.
        mApiService.disableProgress()
        mApiService.initRequest(
            aRId, "bimaWebViewURL", aRequestBody,
            WebRedirectionObject::class.java, aContext.getString(R.string.pyr)
        )
    }

    fun csatVoceGet(
        aRId: Int, aContext: Context, aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val mApiService = ApiService(aContext, aResponseCallback)
        mApiService.initRequest(
            aRId, "voceget", aRequestBody,
            InboxCSATObject::class.java, aContext.getString(R.string.pyr)
        )
    }
}
