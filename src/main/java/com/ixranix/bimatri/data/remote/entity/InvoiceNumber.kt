/*
 * Invoice number record; property names stay capitalised as written and every field may be null.
 */
package com.ixranix.bimatri.data.remote.entity

data class InvoiceNumber(
    val BillType: String?,
    val BillDueDate: String?,
    val BillDate: String?,
    val PaymentStatusFlag: String?,
    val PaymentStatus: String?,
    val InvoiceNum: String?
)
