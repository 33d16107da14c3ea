/*
 * Turns repository calls about a payment into status updates on the payment result view.
 * checkTransactionStatus maps the gateway status to success, failed or in-progress, while
 * getPaymentVirtualAccountInfo wraps its fetch in a loading dialog and either redirects to the
 * virtual account or reports failure. Both functions report any exception as a failed status.
 */
package com.ixranix.bimatri.presentation.presenter.payment

import com.ixranix.bimatri.data.remote.entity.CheckTransactionRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.enums.TransactionStatus
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultInterface

class PaymentResultPresenter (val repository: DataRepository,
                              val view: PaymentResultInterface){
    suspend fun checkTransactionStatus(transactionRequest: CheckTransactionRequestModel,
                                       ignoreFailedStatus: Boolean){
        try {
            val response = repository.checkTransactionStatus(transactionRequest)

            if (response.status) {
                // The gateway status is lowercased before comparing, so "SUCCESS" gives SUCCESS,
                // while a null status fails both checks and ends as IN_PROGRESS, as does
                // "pending".
                if (response.data.paymentGatewayStatus?.lowercase() == "success") {
                    view.changeStatus(TransactionStatus.SUCCESS,
                        response.data.products?.product, false)
                } else if (response.data.paymentGatewayStatus?.lowercase() == "failed") {
                    view.changeStatus(TransactionStatus.FAILED,
                        response.data.products?.product, false)
                } else {
                    view.changeStatus(TransactionStatus.IN_PROGRESS,
                        response.data.products?.product, false)
                }
            } else {
                // When the response status is false, ignoreFailedStatus reports in-progress with
                // the third argument true instead of a plain failure.
                if (ignoreFailedStatus) {
                    view.changeStatus(TransactionStatus.IN_PROGRESS, null, true)
                } else {
                    view.changeStatus(TransactionStatus.FAILED, null, false)
                }
            }
        } catch (e: Exception) {
            view.changeStatus(TransactionStatus.FAILED, null, false)
            e.printStackTrace()
        }
    }

    suspend fun getPaymentVirtualAccountInfo(url : String) {
        view.showDialogLoading()
        try {
            val response = repository.getVirtualAccountDetail(url)
            // Comparing with true makes a null status count as failure.
            if (response.status == true) {
                view.redirectToVirtualAccount(response)
            } else {
                view.changeStatus(TransactionStatus.FAILED, null, false)
            }
        } catch (e: Exception) {
            view.changeStatus(TransactionStatus.FAILED, null, false)
            e.printStackTrace()
        } finally {
            // Runs whether the fetch succeeds, fails or throws, so the dialog shown above is
            // hidden in each case.
            view.hideDialogLoading()
        }
    }
}
