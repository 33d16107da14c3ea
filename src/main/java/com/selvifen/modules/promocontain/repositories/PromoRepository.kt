/*
 * Sends the get-all-banners request through ApiService and has the reply parsed into
 * BannersObject. The result reaches the caller's IResponseHandler, and requestId is passed along
 * so the caller can tell the reply apart.
 */
package com.selvifen.modules.promocontain.repositories

import android.content.Context
import com.selvifen.dataclass.BannersObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class PromoRepository : BaseRepository() {

    fun getAllBanner(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // The progress indicator is turned off for this request.
        apiService.disableProgress()
        // The base URL comes from a string resource rather than being hard-coded here.
        val url = aContext.getString(R.string.pyr)
        apiService.initRequest(
            requestId,
            ENDPOINT_GET_ALL_BANNERS, aRequestBody, BannersObject::class.java, url
        )
    }

    private companion object{
        private const val ENDPOINT_GET_ALL_BANNERS = "getAllBanners"
    }
}
