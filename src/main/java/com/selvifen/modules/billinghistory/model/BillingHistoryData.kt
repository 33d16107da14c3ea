/*
 * Gson-mapped, parcelable model of one billing account's history, holding the service description,
 * the account number and its invoices.
 */
package com.selvifen.modules.billinghistory.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class BillingHistoryData(
    @SerializedName("servicedesc")
    val serviceDesc: String? = null,
    @SerializedName("billingaccountnumber")
    val billingAccountNumber: String? = null,
    @SerializedName("invoiceslist")
    var invoicesList: List<InvoicesList>?
) : Parcelable
