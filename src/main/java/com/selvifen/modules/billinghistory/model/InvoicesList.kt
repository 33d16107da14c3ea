/*
 * Holds one invoice entry of a billing history response, as parsed by Gson, which maps each
 * lowercase JSON key in a SerializedName annotation onto its camelCase property. Parcelize
 * generates the Parcelable code so an entry can be passed between Android components.
 */
package com.selvifen.modules.billinghistory.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a default, so keys absent from the JSON keep null, zero or
 * false. The keys paymentmethod and paymenthod are read into two separate properties.
 */
@Parcelize
data class InvoicesList(

    val amount: String? = null,

    @SerializedName("billdate")
    val billDate: String? = null,

    @SerializedName("debtage")
    val debtAge: Int? = 0,

    @SerializedName("downloadbill")
    val downloadBill: String? = null,

    @SerializedName("duedate")
    val dueDate: String? = null,

    @SerializedName("invoicedate")
    val invoiceDate: String? = null,

    @SerializedName("invoicenetvalue")
    val invoiceNetValue: Int? = 0,

    @SerializedName("invoicenumber")
    val invoiceNumber: String? = null,

    @SerializedName("invoicetaxvalue")
    val invoiceTaxValue: Int? = 0,

    @SerializedName("invoicevalue")
    val invoiceValue: Int? = 0,

    val isCredit: Boolean? = false,

    @SerializedName("isInvoicegenerated")
    val isInvoiceGenerated: Boolean? = false,

    @SerializedName("paymentmethod")
    val paymentMethod: String? = null,

    @SerializedName("paymenthod")
    val payMethod: String? = null,

    val status: String? = null,

    ) : Parcelable
