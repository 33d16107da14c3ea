/*
 * Relays a response to an IDataHandler, passing the userConsent value given at construction where
 * other handlers pass an API id, and forwarding data uncast, even when null.
 */
package com.selvifen.viewmodels

import com.selvifen.callbacks.IDataHandler
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError

class SharedViewModelRequestPDPConsentStatus1(private val handler: IDataHandler, private val userConsent:Int) : IResponseHandler {
    override fun onSuccess(requestCode: Int, data: Any?, isValid: Boolean) {
        handler.onDataSuccess(userConsent, data)
    }

    override fun onError(aOnError: APIOnError) {
        handler.onDataError(aOnError)
    }

    override fun onCSATSurvey(aSurvey: String) {
    }

    override fun onSessionExpired(aOnError: APIOnError) {
    }

}
