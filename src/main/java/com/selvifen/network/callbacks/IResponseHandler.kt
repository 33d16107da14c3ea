/*
 * Receives a request's outcome: result with cache flag, error, survey text or expired session.
 */
package com.selvifen.network.callbacks

import com.selvifen.network.response.APIOnError

interface IResponseHandler {
    fun onSuccess(aRequestId: Int, aObject: Any?, isCached: Boolean)
    fun onError(aError: APIOnError)
    fun onCSATSurvey(aSurvey: String)
    fun onSessionExpired(aError: APIOnError)
}
