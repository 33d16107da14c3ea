/*
 * Checks whether a voucher code is valid and reports the outcome to a view. It shows a loading
 * dialog, builds a request from the caller's base fields plus the voucher, and asks the
 * repository. It then passes either the data or a failure message back, and finally hides the
 * dialog. All view calls run on Main, and setView must come first.
 */
package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.CheckVoucherExpairyRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CheckVoucherInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckVoucherPresenter(val repository: DataRepository) {

    /**
     * Null until setView is called, and every later access asserts non-null.
     */
    private var view: CheckVoucherInterface? = null

    fun setView(view: CheckVoucherInterface) {
        this.view = view
    }

    suspend fun checkVoucher(request: BaseRequestModel, voucher: String) {
        try {

            withContext(Dispatchers.Main) {
                view!!.showLoadingDialog()
            }

            with(request) {
                // Copies the base request's fields in order, then appends the voucher and the
                // fixed "BIMA" value as the last two arguments.
                val voucherRequest = CheckVoucherExpairyRequest(
                    msisdn,
                    secretKey,
                    subscriberType,
                    callPlan,
                    language,
                    imei,
                    deviceModel,
                    deviceOs,
                    deviceManufactur,
                    voucher,
                    "BIMA"
                )
                // Runs in the caller's coroutine context; only the view callbacks are switched to
                // Main.
                val response = repository.getVoucherValid(voucherRequest)
                withContext(Dispatchers.Main) {
                    // When status is false, the response message goes to onFailure instead of the
                    // data.
                    if (response.status) {
                        view!!.onVoucherChecked(response.data)
                    } else {
                        view!!.onFailure(response.message)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are reported to the view; the loading dialog is still hidden below
            withContext(Dispatchers.Main) {
                view!!.onFailure(e.localizedMessage ?: e.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                // Runs after success, a server-side failure or a caught exception, so the dialog
                // shown at the start is always closed.
                view!!.hideLoadingDialog()
            }
        }
    }
}
