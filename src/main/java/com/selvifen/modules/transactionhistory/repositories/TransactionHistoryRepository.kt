/*
 * Sends transaction-history requests through ApiService and loads tab definitions from the
 * "tabs.json" asset page, handing every result to the caller's IResponseHandler under the caller's
 * request id. The two network methods each build a fresh ApiService, turn off its progress display
 * and send the body to a named endpoint, expecting a TransactionObject back. getTabs goes through
 * the DynamicAssetsManager singleton instead.
 */
package com.selvifen.modules.transactionhistory.repositories

import android.content.Context
import com.selvifen.dialogs.model.TransactionHistoryTabs
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.transactionhistory.model.TransactionObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import org.json.JSONObject

class TransactionHistoryRepository : BaseRepository() {
    fun getTransactionList(
        requestId: Int, aContext: Context, jsonObject: JSONObject, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            requestId,
            "getTransactionHistory",
            jsonObject.toString(),
            TransactionObject::class.java,
            ""
        )
    }

    fun getTabs(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestId, "tabs.json", aResponseCallback, TransactionHistoryTabs::class.java)
    }

    fun getTransactionDetails(
        requestId: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        // The reply type matches the list call's, so a handler that uses both can tell the two
        // replies apart only by requestId.
        apiService.initRequest(requestId, "getTransDetails", aRequestBody, TransactionObject::class.java, "")
    }
}
