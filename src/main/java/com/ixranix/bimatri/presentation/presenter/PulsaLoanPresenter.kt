/*
 * Drives a loan screen by asking the repository for loan data or a purchase and reporting each
 * result to a view. The view is set through initView. Every view call switches to the main
 * dispatcher, while the repository call runs in the caller's context. A finally block always hides
 * whichever loading indicator the method showed.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.FinancialBannerEntity
import com.ixranix.bimatri.data.remote.entity.PurchaseLoanEntity
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.interfaces.PulsaLoanInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PulsaLoanPresenter @Inject constructor (
    val repository: DataRepository
) {
    /**
     * Calling either suspend method before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var  view: PulsaLoanInterface

    fun initView(view: PulsaLoanInterface) {
        this.view = view
    }

    suspend fun getLoan(reqBody: FinancialBannerEntity) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            val response = repository.getPulsaLoan(reqBody)
            // A false status passes the server's message to onFailure, while a thrown exception
            // passes null instead.
            if(response.status) {
                withContext(Dispatchers.Main) {
                    view.showDataLoan(response)
                }
            } else {
                withContext(Dispatchers.Main) {
                    view.onFailure(response.message)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(null)
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    suspend fun submitLoan(reqBody: PurchaseLoanEntity) {
        try {
            withContext(Dispatchers.Main) {
                view.showDialogLoading()
            }
            // Unlike getLoan, the response goes to successPurchase without checking its status.
            val response = repository.purchaseLoan(reqBody)
            withContext(Dispatchers.Main) {
                view.successPurchase(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(null)
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideDialogLoading()
            }
        }
    }

}
