/*
 * Forwards network callbacks to an IDataHandler, tagging each successful profile result with the
 * apiId fixed at construction; errors pass through unchanged and survey or session-expiry events
 * are dropped.
 */
package com.selvifen.viewmodels

import com.selvifen.callbacks.IDataHandler
import com.selvifen.modules.profile.model.ProfileObject
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError

class SharedViewModelGetConsentProfile1(private val handler: IDataHandler, private val apiId: Int) : IResponseHandler {
    override fun onSuccess(requestCode: Int, data: Any?, isValid: Boolean) {
        // The unchecked cast throws if data is null or of another type.
        val response = data as ProfileObject
        handler.onDataSuccess(apiId, response)
    }

    override fun onError(aOnError: APIOnError) {
       handler.onDataError(aOnError)
    }

    override fun onCSATSurvey(aSurvey: String) {
    }

    override fun onSessionExpired(aOnError: APIOnError) {
    }

}
