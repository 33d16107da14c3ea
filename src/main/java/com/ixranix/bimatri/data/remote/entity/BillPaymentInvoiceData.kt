/*
 * A postpaid invoice summary whose fields are all nullable strings defaulting to null; only
 * paymentStatus and statusColor can be reassigned. It is Parcelable through JsonParcelable, which
 * writes the whole object as one Gson JSON string.
 */
package com.ixranix.bimatri.data.remote.entity

/** One postpaid invoice summary of the last months. */
data class BillPaymentInvoiceData(
    val msisdn: String? = null,
    val customertype: String? = null,
    val invoicedate: String? = null,
    val invoiceduedate: String? = null,
    val startperiod: String? = null,
    val endperiod: String? = null,
    val lastmonthbill: String? = null,
    val paymentreceived: String? = null,
    val thismonthbill: String? = null,
    val abodemen: String? = null,
    val totalusage: String? = null,
    val subtotal: String? = null,
    val discount: String? = null,
    val vat: String? = null,
    val totalbilling: String? = null,
    val totaldue: String? = null,
    var paymentStatus: String? = null,
    var statusColor: String? = null,
    val invoicenumber: String? = null
) : JsonParcelable() {
    /**
     * Found as the static CREATOR; it parses that JSON string back into a BillPaymentInvoiceData.
     */
    companion object CREATOR : JsonCreator<BillPaymentInvoiceData>(BillPaymentInvoiceData::class.java)
}
