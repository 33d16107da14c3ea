/*
 * Callback contract for showing an e-invoice: loading toggles, the loaded EInvoiceResponse, or an
 * error message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.EInvoiceResponse

interface MyBillEInvoiceInterface {
    fun showLoading()
    fun showData(data: EInvoiceResponse)
    fun hideLoading()
    fun onFailure(error: String)
}
