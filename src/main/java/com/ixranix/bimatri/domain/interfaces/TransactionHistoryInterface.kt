/*
 * Callback contract for transaction history: loading toggles, the HistoryTransactionResponse to
 * show, or a failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.HistoryTransactionResponse

interface TransactionHistoryInterface {
    fun showLoading()
    fun showTrxHistory(data: HistoryTransactionResponse)
    fun hideLoading()
    fun onFailure(msg: String)
}
