/*
 * Runs bill-payment requests through the repository and reports each outcome to a view, switching
 * to the main thread for every view call. Each fetch shows a loader, awaits one repository call,
 * and passes the response to a view callback specific to that request. Any exception goes to
 * onFailure as text, and the loader is hidden in finally. initView must run before any request,
 * because every method reads the view field.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BillMailInvoiceModel
import com.ixranix.bimatri.data.remote.entity.BillPaymentModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BillPaymentInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class BillPaymentPresenter @Inject constructor(val repository: DataRepository) {

    /**
     * Set only by initView, so the most recent view passed in receives all callbacks; reading it
     * before initView throws.
     */
    private lateinit var view: BillPaymentInterface

    fun initView(view: BillPaymentInterface) {
        this.view = view
    }

    suspend fun fetchBillPaymentData(
        data: BillPaymentModel
    ) {
        try {
            // Only view calls move to Dispatchers.Main; the repository call runs on whatever
            // dispatcher the caller's coroutine uses.
            withContext(Dispatchers.Main) {
                view.showDataLoading()
            }
            val response = repository.getBillPayment3Month(data)
            withContext(Dispatchers.Main){
                view.onSuccess(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // If the exception has no message, toString on the null yields the literal text
                // "null", which is what the view receives.
                view.onFailure(e.message.toString())
            }
        } finally {
            // NonCancellable lets this switch run even after the calling coroutine is cancelled;
            // otherwise withContext would throw at once and the loader would stay visible.
            withContext(NonCancellable + Dispatchers.Main) {
                view.hideDataLoading()
            }
        }
    }

    /**
     * Follows the same sequence as fetchBillPaymentData, but calls the status endpoint and reports
     * through onSuccessGetStatus.
     */
    suspend fun fetchBillPaymentDataStatus(
        data: BillPaymentModel
    ) {
        try {
            withContext(Dispatchers.Main) {
                view.showDataLoading()
            }
            val response = repository.getBillPaymentStatus(data)
            withContext(Dispatchers.Main){
                view.onSuccessGetStatus(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                view.hideDataLoading()
            }
        }
    }

    /**
     * Follows the same sequence, but calls the postpaid pay endpoint and reports through
     * onSuccessGetPay.
     */
    suspend fun fetchBillPaymentPayData(
        data: BillPaymentModel
    ) {
        try {
            withContext(Dispatchers.Main) {
                view.showDataLoading()
            }
            val response = repository.getBillPaymentPostpaidPay(data)
            withContext(Dispatchers.Main){
                view.onSuccessGetPay(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                view.hideDataLoading()
            }
        }
    }

    /**
     * Takes no request model and reports the available payment methods through
     * onSuccessGetPaymentMethod.
     */
    suspend fun getPaymentMethod() {
        try {
            withContext(Dispatchers.Main) {
                view.showDataLoading()
            }
            val response = repository.getBillPaymentMethod()
            withContext(Dispatchers.Main){
                view.onSuccessGetPaymentMethod(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                view.hideDataLoading()
            }
        }
    }

    suspend fun sendEmail(
        request: BillMailInvoiceModel
    ) {
        try {
            // Unlike the fetches, this reports only failures to the view and does not show a
            // loader before the call.
            repository.sendMailInvoice(request)
            withContext(Dispatchers.Main){
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                view.hideDataLoading()
            }
        }
    }

}
