/*
 * Fetches the data for the billing history screen. A caller supplies a request id and a response
 * handler. Tab labels and the two download popups are read as JSON assets through the
 * DynamicAssetsManager singleton. The invoice list comes from the getInvoiceList API call. Each
 * method hands the request id on with the call, so a handler shared by several requests can tell
 * the replies apart.
 */
package com.selvifen.modules.billinghistory.repositories

import android.content.Context
import com.selvifen.dialogs.model.BillingHistoryTabs
import com.selvifen.dialogs.model.GetDownloadFailedPopup
import com.selvifen.dialogs.model.GetDownloadSuccessPopup
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.billinghistory.model.BillingHistoryObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class BillingHistoryRepository : BaseRepository() {
    fun getTabs(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "tabs.json",
            aResponseCallback,
            BillingHistoryTabs::class.java
        )
    }

    /**
     * Reads the same popup.json as getDownloadFailedPopup. Only the class passed differs here, and
     * that class is the type the handler casts the reply to.
     */
    fun getDownloadSuccessPopup(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetDownloadSuccessPopup::class.java
        )
    }

    fun getDownloadFailedPopup(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetDownloadFailedPopup::class.java
        )
    }

    fun getBillingList(
        aContext: Context,
        requestId: Int,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // Turns off progress on this ApiService before initRequest starts the call.
        apiService.disableProgress()
        apiService.initRequest(
            requestId,
            "getInvoiceList",
            aRequestBody,
            BillingHistoryObject::class.java,
            ""
        )
    }
}
