/*
 * Unwraps a CoverVideoShort response and forwards its data list to an IDataHandler under the
 * constructor's apiId, reporting an error instead when the list carries nothing.
 */
package com.selvifen.viewmodels

import com.selvifen.callbacks.IDataHandler
import com.selvifen.dataclass.CoverVideoShort
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError

class SharedViewModelGetCoverVideoList1(private val handler: IDataHandler, private val apiId: Int) : IResponseHandler {
    override fun onSuccess(requestCode: Int, data: Any?, isValid: Boolean) {
        val result = data as CoverVideoShort
        // A null list and an empty list both take the error branch, so onDataSuccess only ever
        // receives a non-empty list.
        if (!result.data.isNullOrEmpty()) {
            handler.onDataSuccess(apiId, result.data)
        } else
            handler.onDataError(APIOnError(apiId))
    }

    override fun onError(aOnError: APIOnError) {
        handler.onDataError(aOnError)
    }

    override fun onCSATSurvey(aSurvey: String) {
    }

    override fun onSessionExpired(aOnError: APIOnError) {
    }

}
