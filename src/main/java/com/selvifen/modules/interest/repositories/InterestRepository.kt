/*
 * Starts the three interest network requests. Each method wraps the caller's context and handler
 * in a new ApiService. It then calls initRequest with the caller's request id, an endpoint key,
 * the body and the class to parse the response into. Results arrive through the handler, not as
 * return values.
 */
package com.selvifen.modules.interest.repositories

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.modules.interest.model.InterestObject
import com.selvifen.modules.interest.model.UserInterestsObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

/**
 * Endpoint keys passed to initRequest, one different key per method below.
 */
const val KEY_GET_INTEREST_LIST = "getInterestList"
const val KEY_SAVE_INTEREST_LIST = "saveUserInterest"
const val KEY_GET_USER_INTEREST = "getInterest"

class InterestRepository : BaseRepository() {

    fun getInterest(
        byRequestId: Int,
        aContext: Context,
        requestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // Only this request calls disableProgress, and it does so before initRequest starts the
        // request.
        apiService.disableProgress()
        apiService.initRequest(
            byRequestId, KEY_GET_INTEREST_LIST, requestBody, InterestObject::class.java, ""
        )
    }

    fun getUserInterests(
        byRequestId: Int, aContext: Context, requestBody: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // Unlike getInterest, the last argument here is a string resource.
        apiService.initRequest(
            byRequestId, KEY_GET_USER_INTEREST, requestBody,
            UserInterestsObject::class.java, aContext.getString(R.string.pyr)
        )
    }

    fun saveUserInterest(
        byRequestId: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.initRequest(
            byRequestId, KEY_SAVE_INTEREST_LIST, aRequestBody,
            CommonObject::class.java, aContext.getString(R.string.pyr)
        )
    }
}
