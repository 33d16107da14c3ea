/*
 * Drives an emergency-loan screen through the injected repository: getLoan fetches loan data and
 * submitLoan posts a purchase. Each shows loading first and hides it in finally, whatever the
 * outcome. A true status hands the response to the view, a false status passes its message to
 * onFailure, and any exception calls onFailure(null).
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.FinancialBannerEntity
import com.ixranix.bimatri.data.remote.entity.PurchaseLoanEntity
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.interfaces.EmergencyTransactionInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmergencyTransactionDetailPresenter @Inject constructor(
    val repository: DataRepository
) {

    /**
     * Must be set through initView before either suspend method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: EmergencyTransactionInterface

    fun initView(view: EmergencyTransactionInterface) {
        this.view = view
    }

    suspend fun getLoan(reqBody: FinancialBannerEntity) {
        view.showLoading()
        try {
            val response = repository.getPulsaLoan(reqBody)
            if (response.status) {
                // Only the success callback switches to Main; showLoading, onFailure and
                // hideLoading run on whatever dispatcher called this method.
                withContext(Dispatchers.Main) {
                    view.showDataLoan(response)
                }
            } else {
                view.onFailure(response.message)
            }
        } catch (e: Exception) {
            view.onFailure(null)
        } finally {
            view.hideLoading()
        }
    }

    suspend fun submitLoan(reqBody: PurchaseLoanEntity) {
        view.showLoading()
        try {
            val response = repository.purchaseLoan(reqBody)
            if (response.status == true) {
                withContext(Dispatchers.Main) {
                    view.successPurchase(response)
                }
            } else {
                view.onFailure(response.message)
            }
        } catch (e: Exception) {
            view.onFailure(null)
        } finally {
            view.hideLoading()
        }
    }
}
