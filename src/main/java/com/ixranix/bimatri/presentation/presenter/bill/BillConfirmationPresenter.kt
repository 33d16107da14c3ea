/*
 * Builds a postpaid bill payment request for an electronic wallet from the selected bill and the
 * base device and subscriber fields, sends it through the repository, and passes the returned
 * value to the view. View calls are switched to the Main dispatcher, while the repository call
 * runs on the caller's context. The loading indicator is shown first and hidden in finally, after
 * either success or failure.
 */
package com.ixranix.bimatri.presentation.presenter.bill

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.BillPaymentDetail
import com.ixranix.bimatri.data.remote.entity.FintechPostpaidRequest
import com.ixranix.bimatri.data.remote.entity.TransactionPostpaidInfoRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BillConfirmationInterface
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

class BillConfirmationPresenter(
    private val view: BillConfirmationInterface,
    private val repository: DataRepository) {

    suspend fun getPaymentFintech(selectBillPaymentDetail: BillPaymentDetail, request: BaseRequestModel){
        withContext(Main){ view.showLoading() }
        try {
            // Stays null when no payment method is selected, and is passed on as is.
            val fintechPaymentMethod = selectBillPaymentDetail.paymentMethod?.methodCode
            val transactionDetail = TransactionPostpaidInfoRequest(
                selectBillPaymentDetail.bill?.accountNumber,
                "you",
                "you@mail.com",
                selectBillPaymentDetail.totalBill?.toInt().toString(),
                selectBillPaymentDetail.amount?.toInt().toString()
            )

            var fintechPostpaidRequest = FintechPostpaidRequest(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                fintechPaymentMethod,
                transactionDetail
            )

            var fintechUrl = repository.getPostpaidFintechPaymentInfo(fintechPostpaidRequest)
            withContext(Main) { view.showExecuteElectronicWallet(fintechUrl) }

        } catch (e: Exception) {
            // Any exception from building the request or from the repository call reaches the view
            // here, and its message may be null.
            withContext(Main) { view.onFailure(e.message) }
        } finally {
            withContext(Main) { view.hideLoading() }
        }
    }
}
