/*
 * Callback contract pairing show/hide loading hooks with delivery of a PulsaLoanResponse, a
 * PurchaseLoanResponse, or a failure message that may be null.
 */
package com.ixranix.bimatri.external.interfaces

import com.ixranix.bimatri.data.remote.entity.PulsaLoanResponse
import com.ixranix.bimatri.data.remote.entity.PurchaseLoanResponse

interface EmergencyTransactionInterface {
    fun showLoading()

    fun hideLoading()

    fun showDataLoan(response: PulsaLoanResponse)

    fun successPurchase(response: PurchaseLoanResponse)

    fun onFailure(msg: String?)
}
