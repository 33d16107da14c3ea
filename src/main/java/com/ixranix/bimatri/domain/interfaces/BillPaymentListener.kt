/*
 * Single-method listener that passes the clicked BillPaymentInvoiceData to the implementer.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BillPaymentInvoiceData

interface BillPaymentListener {
    fun onClicked(dataPostpaid: BillPaymentInvoiceData)
}
