/*
 * Connects a DataRepository to a LoanHistoryInterface view: each suspend method shows a loader,
 * fetches loan history or an invoice in the caller's coroutine context, then reports the result or
 * error on the main dispatcher. initView must be called before either fetch, because the view is a
 * lateinit field and reading it earlier throws.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.FinancialBannerEntity
import com.ixranix.bimatri.data.remote.entity.InvoiceRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.interfaces.LoanHistoryInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoanHistoryPresenter @Inject constructor(val repository: DataRepository) {
    private lateinit var view : LoanHistoryInterface

    fun initView(view: LoanHistoryInterface){
        this.view=view
    }

    suspend fun getLoanHistory(reqBody: FinancialBannerEntity) {
        withContext(
            Dispatchers.Main){
            view.showLoading()
        }
        try{
            val loanHistoryResponse = repository.getPulsaLoanHistory(reqBody)
            withContext(Dispatchers.Main) {
                view.hideLoading()
                view.showHistory(loanHistoryResponse)
            }
        }catch (e: Exception) {
            withContext(
                Dispatchers.Main){
                // If the exception has no message, toString() passes the text "null" instead of
                // failing.
                view.onFailure(e.message.toString())
                view.hideLoading()
            }
        }
    }

    suspend fun getInvoice(requestModel: InvoiceRequestModel) {
        withContext(Dispatchers.Main){
            view.showDialogLoading()
        }
        try{
            val model = repository.getInvoice(requestModel)
            withContext(Dispatchers.Main) {
                view.invoiceResponse(model)
            }
        }catch (e: Exception) {
            withContext(Dispatchers.Main){
                view.onFailure(e.message.toString())
            }
        }finally {

            // Runs after success and failure alike, so the dialog loader is always hidden.
            withContext(Dispatchers.Main){
                view.hideDialogLoading()
            }
        }
    }
}
