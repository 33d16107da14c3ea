/*
 * Sends a survey update body and an app rating body to the "voceupdate" and "appRating" endpoints,
 * each through a new ApiService bound to the caller's handler. The progress indicator is disabled
 * before each request, and both replies are mapped to CommonObject.
 */
package com.selvifen.repositories

import android.content.Context

import com.selvifen.dataclass.CommonObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class CSATRepository : BaseRepository() {

    fun updateCsatSurvey(
        requestId: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            requestId, "voceupdate", aRequestBody, CommonObject::class.java, ""
        )
    }

    fun appRating(
        requestId: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(requestId, "appRating", aRequestBody, CommonObject::class.java, "")
    }
}
