/*
 * Fetches entertainment and package content and checks a zone ID. Each call builds its own
 * ApiService around the given Context and IResponseHandler, calls disableProgress, and passes
 * dialogId as the request code.
 */
package com.selvifen.modules.buy.repositories

import android.content.Context
import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.PackagesObject
import com.selvifen.modules.buy.model.EntertainmentObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings

internal class EntertainmentRepository : BaseRepository() {

    fun getEntertainmentContent(
        dialogId: Int, aContext: Context,
        apiEndPoint: String, aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        // The URL is the "domain" setting followed directly by apiEndPoint, so the endpoint must
        // supply any separator it needs.
        apiService.initRequest(
            dialogId,
            AppSettings.getInstance().getPropertyValue("domain") + apiEndPoint,
            aRequestBody, EntertainmentObject::class.java, ""
        )
    }

    /**
     * Follows the same request path as getEntertainmentContent, but the reply is parsed as
     * PackagesObject.
     */
    fun getPackageContent(
        dialogId: Int, aContext: Context, apiEndPoint: String,
        aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            dialogId,
            AppSettings.getInstance().getPropertyValue("domain") + apiEndPoint,
            aRequestBody, PackagesObject::class.java, ""
        )
    }

    fun verifyZoneId(
        dialogId: Int, aContext: Context,
        aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        // Unlike the two content calls, the URL is the "validatecustomer" setting itself with no
        // domain prefix, and the reply is parsed as APIObject.
        apiService.initRequest(
            dialogId,
            AppSettings.getInstance().getPropertyValue("validatecustomer"),
            aRequestBody, APIObject::class.java, ""
        )
    }
}
