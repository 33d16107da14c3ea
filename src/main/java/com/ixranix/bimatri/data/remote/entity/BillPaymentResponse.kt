/*
 * Wraps a non-null list of BillPaymentInvoiceData invoice summaries for bill payments.
 */
package com.ixranix.bimatri.data.remote.entity

data class BillPaymentResponse (
     val rptInvoiceSummarys : List<BillPaymentInvoiceData>
)
