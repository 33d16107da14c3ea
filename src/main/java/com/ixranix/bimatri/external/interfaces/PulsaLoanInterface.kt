/*
 * Same shape as EmergencyTransactionInterface plus a second, dialog loading pair; results are
 * PulsaLoanResponse or PurchaseLoanResponse, and the failure message may be null.
 */
package com.ixranix.bimatri.external.interfaces

import com.ixranix.bimatri.data.remote.entity.PulsaLoanResponse
import com.ixranix.bimatri.data.remote.entity.PurchaseLoanResponse

interface PulsaLoanInterface {
    fun showLoading()

    fun hideLoading()

    fun showDialogLoading()

    fun hideDialogLoading()

    fun showDataLoan(response: PulsaLoanResponse)

    fun successPurchase(response: PurchaseLoanResponse)

    fun onFailure(msg: String?)
}
