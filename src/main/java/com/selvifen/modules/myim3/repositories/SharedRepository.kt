package com.selvifen.modules.myim3.repositories

import android.content.Context
import com.selvifen.modules.tokenisation.model.BalanceObject
import com.selvifen.modules.transactionhistory.model.TransactionObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

/**
 * Calls the home shell makes outside a screen (the payment reminder): one transaction by id and
 * the balance of a linked wallet channel.
 */
class SharedRepository : BaseRepository() {

    /** aRequestBody is the JSON payload, e.g. {"transid":"..."}. */
    fun getTransactionDetails(
        aContext: Context, requestId: Int, aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).initRequest(
            requestId, "getTransDetails", aRequestBody, TransactionObject::class.java, ""
        )
    }

    fun getBalance(aContext: Context, requestId: Int, channelId: String, aResponseCallback: IResponseHandler) {
        val params = "{\"channelid\":\"" + channelId.lowercase() + "\"}"
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
        }.initRequest(requestId, "walletBalance", params, BalanceObject::class.java, "")
    }
}
