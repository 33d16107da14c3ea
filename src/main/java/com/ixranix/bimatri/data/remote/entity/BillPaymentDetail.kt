/*
 * Carries a bill payment's credit, bill, totals, package name, amount, invoice and payment method
 * across Android Parcel boundaries. writeToParcel and the parcel constructor form a matched pair.
 * Every nullable field except packageName is written after an int flag, 0 for null and 1 for
 * present. The constructor reads the fields back in exactly the same order, so adding or
 * reordering a field in one must be mirrored in the other.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class BillPaymentDetail(
    var credit: UserCredit? = null,
    val bill: PayResponse? = null,
    val totalBill: Double? = null,
    val packageName: String? = null,
    val amount: Double? = null,
    val invoice: BillPaymentInvoiceData? = null,
    val paymentMethod: PaymentDetail? = null
) : Parcelable {
    /**
     * For each flagged field, a flag of 0 yields null without reading a value, and any other flag
     * reads the value that follows it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInline<UserCredit>() },
        parcel.readInt().let { if (it == 0) null else PayResponse.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else BillPaymentInvoiceData.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else PaymentDetail.createFromParcel(parcel) },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the null check smart-cast it.
        val credit = this.credit
        if (credit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            credit.writeToParcel(parcel, flags)
        }
        if (bill == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bill.writeToParcel(parcel, flags)
        }

        if (totalBill == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalBill)
        }
        // writeString encodes null on its own, so packageName needs no flag, and readString in the
        // constructor returns that null.
        parcel.writeString(packageName)

        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }

        if (invoice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            invoice.writeToParcel(parcel, flags)
        }

        if (paymentMethod == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            paymentMethod.writeToParcel(parcel, flags)
        }
    }

    /**
     * A return of 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillPaymentDetail> {
        override fun createFromParcel(parcel: Parcel): BillPaymentDetail {
            return BillPaymentDetail(parcel)
        }

        /**
         * The framework fills the returned array slots itself, so they start as null.
         */
        override fun newArray(size: Int): Array<BillPaymentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
