/*
 * Fetches hashtag details through a new ApiService on each call. It requests "hashTagDetails" with
 * VideoShort as the response class, and the result goes to the given handler under the caller's
 * request id.
 */
package com.selvifen.modules.shorts.repository

import android.content.Context

import com.selvifen.dataclass.VideoShort
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class ShortsRepository : BaseRepository() {
    fun getHashTagDetails(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        showProgress: Boolean,
        aResponseCallback: IResponseHandler
    ) {
        val service = ApiService(aContext, aResponseCallback)
        // The progress indicator is turned off unless showProgress is true.
        if (!showProgress) {
            service.disableProgress()
        }
        service.initRequest(
            requestId, "hashTagDetails",
            aRequestBody, VideoShort::class.java, ""
        )
    }
}
