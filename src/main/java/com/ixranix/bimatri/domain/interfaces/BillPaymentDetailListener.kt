/*
 * Listener with two click hooks that both receive the same BillPaymentInvoiceData, so the
 * implementer learns which action was chosen only from the method called.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BillPaymentInvoiceData

interface BillPaymentDetailListener {
    fun onPayClicked(dataPostpaid: BillPaymentInvoiceData)
    fun onEmailClicked(dataPostpaid: BillPaymentInvoiceData)
}
