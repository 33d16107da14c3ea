/*
 * Fetches transaction history for a screen and reports loading, results or failures to its view on
 * the main thread. initView must run first, because view is lateinit and reading it earlier
 * throws.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.TransactionHistoryInterface

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryTransactionPresenter @Inject constructor(val repository : DataRepository) {

    private lateinit var  view: TransactionHistoryInterface
    fun initView(view: TransactionHistoryInterface){
        this.view = view
    }

    /**
     * The repository call runs in the caller's context; only the view updates switch to
     * Dispatchers.Main.
     */
    suspend fun getTrxHistory(reqBody: HomeDataModel, category: String, status: String) {
        withContext(Dispatchers.Main){
            view.showLoading()
        }
        try {
            val transactionHistoryResponse = repository.transactionHistory(reqBody, category, status)
            withContext(Dispatchers.Main){
                view.showTrxHistory(transactionHistoryResponse)
            }
        } catch (e : Exception){
            withContext(Dispatchers.Main){
                // A null message reaches the view as the text "null".
                view.onFailure(e.message.toString())
            }
        } finally {
            // The finally block hides loading after both success and failure.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

}
