/*
 * Requests terms-and-conditions content through a new ApiService for each call, under the request
 * key templatejson. The body, request id and target class come from the caller, and the reply
 * reaches the handler given as aResponseCallback.
 */
package com.selvifen.modules.tnc

import android.content.Context
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class TNCRepository : BaseRepository() {
    fun getTNCData(
            requestId: Int,
            aContext: Context,
            aRequestBody: String,
            aResponseCallback: IResponseHandler,
            aCls: Class<*>
    ) {
        val mApiService = ApiService(aContext, aResponseCallback)
        // Called on this ApiService before initRequest, so it applies to the request sent below.
        mApiService.disableProgress()
        mApiService.initRequest(
                requestId = requestId,
                aRequestKey = "templatejson",
                aRequestBody = aRequestBody,
                cls = aCls,
                aMsg = ""

        )
    }
}
