/*
 * Callback contract with two separate loading pairs, plain and dialog, plus results for an
 * InvoiceResponseModel and a LoanHistoryResponse, and a non-null failure message.
 */
package com.ixranix.bimatri.external.interfaces

import com.ixranix.bimatri.data.remote.entity.InvoiceResponseModel
import com.ixranix.bimatri.data.remote.entity.LoanHistoryResponse

interface LoanHistoryInterface {
    fun showLoading()

    fun hideLoading()

    fun showDialogLoading()

    fun hideDialogLoading()

    fun invoiceResponse(response: InvoiceResponseModel)

    fun showHistory(response: LoanHistoryResponse)

    fun onFailure(msg: String)
}
