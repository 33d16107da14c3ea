/*
 * Callback contract with separate success hooks for a BillPaymentResponse, a list of PaymentDetail
 * entries, a PayResponse and a StatusResponses. It also has a data-loading show/hide pair and a
 * non-null failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BillPaymentResponse
import com.ixranix.bimatri.data.remote.entity.PayResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.StatusResponses

interface BillPaymentInterface {
    fun showDataLoading()
    fun hideDataLoading()
    fun onSuccess(data: BillPaymentResponse)
    fun onFailure(msg: String)
    fun onSuccessGetPaymentMethod(data: List<PaymentDetail>)
    fun onSuccessGetPay(data: PayResponse)
    fun onSuccessGetStatus(data: StatusResponses)
}
