/*
 * Loads cash-loan data from the repository on the caller's coroutine and reports it to a
 * registered view. Each request shows loading on the main thread, then reports success or the
 * error message, then hides loading.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.CashLoanHomeModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CashLoanLandingInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CashLoanLandingPresenter @Inject constructor(var repository: DataRepository) {
    /**
     * Must be set through onInitView before either request runs, or the lateinit access throws.
     */
    private lateinit var view : CashLoanLandingInterface

    fun onInitView(itemView: CashLoanLandingInterface){
        view = itemView
    }

    suspend fun getCashLoan(reqBody: CashLoanHomeModel){
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getCashLoanHome(reqBody = reqBody)
            // If onCashHomeSuccess throws, the catch below still reports the failure and hides
            // loading.
            withContext(Dispatchers.Main) { view.onCashHomeSuccess(response); view.hideLoading() }
        } catch (e: Exception){
            withContext(Dispatchers.Main) {
                // A null exception message becomes the text "null".
                view.onFailure(e.message.toString())
                view.hideLoading()
            }
        }
    }

    suspend fun getLoanOrderStatus(orderId : String, body: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getLoanOrderStatus(id = orderId, body = body)
            withContext(Dispatchers.Main) { view.onLoanStatusSuccess(response.data) }
        } catch (e: Exception){
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }


}
