/*
 * Builds coverage API calls: each method creates a fresh ApiService bound to the caller's context
 * and callback, then passes initRequest a request key, a JSON body and CoverageObject as the
 * response class. getCoverage sends an empty JSON object, while both feedback methods send the
 * caller's JSON under the same coverageFeedback key.
 */
package com.selvifen.modules.networkcoverage.repositories

import android.content.Context

import com.selvifen.modules.networkcoverage.model.CoverageObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

import org.json.JSONObject

class NetworkCoverageRepository : BaseRepository() {

    /**
     * Fetches 4G coverage without showing a progress indicator.
     */
     fun getCoverage(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ){
        // Unlike the feedback methods, this service has disableProgress called before its request
        // starts.
        val apiService = ApiService(aContext, aResponseCallback)
            .apply { this.disableProgress() }
        // aMsg is empty here, while the feedback calls pass a string resource.
        apiService.initRequest(
            requestId = requestId,
            aRequestKey = "coverageGet4g",
            aRequestBody = "{}",
            cls = CoverageObject::class.java,
            aMsg = ""
        )
    }

    fun goodCoverageFeedback(
        requestId: Int,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // The JSON is turned into a string at call time, so later edits to jsonObject do not
        // change this request.
        val payload = jsonObject.toString()
        apiService.initRequest(
            requestId = requestId,
            aRequestKey = "coverageFeedback",
            aRequestBody = payload,
            cls = CoverageObject::class.java,
            aMsg = aContext.getString(R.string.pyr)
        )
    }

    /**
     * Uses the same key and message as goodCoverageFeedback; only the caller's JSON tells good
     * from bad feedback.
     */
    fun notGoodCoverageFeedback(
        requestId: Int,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        val payload = jsonObject.toString()
        apiService.initRequest(
            requestId = requestId,
            aRequestKey = "coverageFeedback",
            aRequestBody = payload,
            cls = CoverageObject::class.java,
            aMsg = aContext.getString(R.string.pyr)
        )
    }

}
