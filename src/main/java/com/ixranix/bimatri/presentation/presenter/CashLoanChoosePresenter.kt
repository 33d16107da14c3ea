/*
 * Loads cash loan products and checks loan eligibility through the repository, reporting each
 * result to an attached view on the main dispatcher. initView must run before either suspend
 * function, because the view is lateinit. Product loading wraps the fetch in show and hide loading
 * calls, while the eligibility check shows no loading state.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.LoanProductModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CashLoanChooseInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CashLoanChoosePresenter @Inject constructor(val repository: DataRepository) {

    /**
     * Reading this before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var view : CashLoanChooseInterface

    fun initView(view: CashLoanChooseInterface){
        this.view = view
    }

    suspend fun getCashLoanProduct(reqBody : LoanProductModel){
        try {
            withContext(Dispatchers.Main){
                view.showLoadingProduct()
            }
            val list =  repository.getCashLoanProduct(reqBody)
            withContext(Dispatchers.Main){
                view.showDataCashLoanProduct(list)
            }
        }catch (e : Exception){
            withContext(Dispatchers.Main){
                // A null exception message reaches the view as the text "null".
                view.onFailure(e.message.toString())
            }
        }finally {
            // Runs after both success and failure, so the loading indicator is hidden either way.
            withContext(Dispatchers.Main){
                view.hideLoadingProduct()
            }
        }
    }

    suspend fun checkLoanEligibility(reqBody : BaseRequestModel){
        try {
            val response = repository.checLoanEligiblity(reqBody)
            withContext(Dispatchers.Main){
                // When status is false, the response's own message is passed to onFailure.
                if (response.status){
                    view.onEligibilitySuccess()
                }else view.onFailure(response.message)
            }
        }catch (e: Exception){
            withContext(Dispatchers.Main){
                view.onFailure(e.message.toString())
            }
        }
    }
}
