/*
 * Carries the full detail of one transaction, including up to four optional bill-specific
 * sections, so it can travel through an Android Parcel. writeToParcel writes twelve nullable
 * strings in declaration order, then each nested section behind an int presence flag. The
 * secondary constructor reads them back in exactly that order. Any field added or reordered must
 * be changed in both places together. CREATOR hands the parcel constructor to the framework.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class HistoryDetail(
    val msisdn: String?,
    val orderId: String?,
    val status: String?,
    val operator: String?,
    val operatorLogoUrl: String?,
    val product: String?,
    val productId: String?,
    val transactionDate: String?,
    val transactionType: String?,
    val idNumber: String?,
    val paymentChannel: String?,
    val totalPayment: String?,
    val plnPrepaid: PLNPrepaid?,
    val plnPostpaid: PLNPostpaid?,
    val bpjsKesehatan: BPJSHealth?,
    val pdam: PDAM?,
) : Parcelable {
    // Each nested object is preceded by a presence flag: 0 means null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PLNPrepaid.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PLNPostpaid.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BPJSHealth.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0)null else PDAM.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * The order must mirror the reading constructor: twelve strings, then the prepaid, postpaid,
     * BPJS and PDAM sections. One mismatch shifts every later read. writeString accepts null, and
     * readString returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(orderId)
        parcel.writeString(status)
        parcel.writeString(operator)
        parcel.writeString(operatorLogoUrl)
        parcel.writeString(product)
        parcel.writeString(productId)
        parcel.writeString(transactionDate)
        parcel.writeString(transactionType)
        parcel.writeString(idNumber)
        parcel.writeString(paymentChannel)
        parcel.writeString(totalPayment)
        // Writing the flag before the nested fields lets the reader decide whether to call the
        // nested CREATOR at all. For example, a record with only pdam set writes 0, 0, 0, 1,
        // followed by the PDAM fields.
        if (plnPrepaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plnPrepaid.writeToParcel(parcel, flags)
        }
        if (plnPostpaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plnPostpaid.writeToParcel(parcel, flags)
        }
        if (bpjsKesehatan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bpjsKesehatan.writeToParcel(parcel, flags)
        }
        if (pdam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pdam.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that no special contents, such as file descriptors, are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds this companion by the name CREATOR. createFromParcel only delegates to
     * the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<HistoryDetail> {
        override fun createFromParcel(parcel: Parcel): HistoryDetail {
            return HistoryDetail(parcel)
        }

        /**
         * The caller fills the returned array; each slot starts as null.
         */
        override fun newArray(size: Int): Array<HistoryDetail?> {
            return arrayOfNulls(size)
        }
    }
}
