/*
 * Forwards only the message of a CommonObject response to an IDataHandler under the constructor's
 * apiId; errors pass through and survey or session-expiry events are ignored.
 */
package com.selvifen.viewmodels

import com.selvifen.callbacks.IDataHandler
import com.selvifen.dataclass.CommonObject
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError

class SharedViewModelSetDefaultPage1(private val handler: IDataHandler, private val apiId: Int) : IResponseHandler {
    override fun onSuccess(requestCode: Int, data: Any?, isValid: Boolean) {
        // Throws if data is null or not a CommonObject.
        handler.onDataSuccess(apiId, (data as CommonObject).message)
    }

    override fun onError(aOnError: APIOnError) {
        handler.onDataError(aOnError)
    }

    override fun onCSATSurvey(aSurvey: String) {
    }

    override fun onSessionExpired(aOnError: APIOnError) {
    }

}
