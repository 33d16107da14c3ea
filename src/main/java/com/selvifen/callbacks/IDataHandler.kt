/*
 * Receives each request's result by request id, or its error.
 */
package com.selvifen.callbacks

import com.selvifen.network.response.APIOnError

interface IDataHandler {
    fun onDataSuccess(aRequestId: Int, aObject: Any?)
    fun onDataError(aError: APIOnError)
}
