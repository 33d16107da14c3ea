/*
 * Sends the account-binding connect and disconnect calls to the server. Each method builds a new
 * ApiService around the caller's context and response handler and starts a request for a named
 * endpoint. Replies are parsed as CommonObject and come back through the handler under the
 * caller's request id.
 */
package com.selvifen.modules.accountbinding.repository

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class AccountBindingRepository : BaseRepository() {
    fun callConnectSocialAPI(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // The request id is passed through so a handler that serves several calls can tell which
        // one answered. The string resource R.string.pyr is read from the given context as the
        // last argument.
        ApiService(aContext, aResponseCallback).initRequest(
            requestId, "socialConnect",
            aRequestBody, CommonObject::class.java, aContext.getString(R.string.pyr)
        )
    }
    fun callDisconnectAPI(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // Works like the connect call but targets the "socialDisconnect" endpoint.
        ApiService(aContext,aResponseCallback).initRequest(
            requestId,"socialDisconnect",
            aRequestBody,CommonObject::class.java,aContext.getString(R.string.pyr))
    }
}
