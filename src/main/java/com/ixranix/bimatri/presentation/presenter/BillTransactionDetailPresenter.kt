/*
 * Presenter that loads one bill transaction's history detail from the repository and shows it on a
 * view. initView must run before fetchData, because view is a lateinit field. Every view call
 * switches to the main dispatcher, while the repository call runs in the caller's context.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.HistoryDetailBillerModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BillTransactionDetailInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  Transaction Bill Detail Presenter
 */

class BillTransactionDetailPresenter @Inject constructor(val repository: DataRepository) {

    private lateinit var view: BillTransactionDetailInterface

    fun initView(view: BillTransactionDetailInterface) {
        this.view = view
    }

    suspend fun fetchData(data: HistoryDetailBillerModel) {

        withContext(Dispatchers.Main) {
            view.showLoading()
        }

        try {

            val responseData = repository.getBillHistoryDetail(data)

            withContext(Dispatchers.Main) {
                view.showData(responseData)
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // A null exception message is passed on as the text "null".
                view.onFailure(e.message.toString())
            }

        } finally {
            // Runs on success and on failure, so the loading indicator shown at the start is
            // always hidden.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }
}
