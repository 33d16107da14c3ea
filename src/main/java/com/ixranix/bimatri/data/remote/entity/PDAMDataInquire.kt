/*
 * Carries a PDAM bill inquiry result between Android components by flattening it into a Parcel and
 * rebuilding it from one. A Parcel has no field names, so writeToParcel and the Parcel constructor
 * must handle the fields in the same order. The nested BillDetails and PaymentList objects are
 * written inline by their own writeToParcel and read back through their CREATORs.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class PDAMDataInquire(
    val billDetails: BillDetails?,
    val customerAddress: String?,
    val name: String?,
    val operatorCode: String?,
    val operatorDesc: String?,
    val paymentList: List<PaymentList>,
    val paymentMatrix: List<Int>?,
    val statusCode: String?,
    val statusMessage: String?,
    val totalAdminPrice: String?,
    val totalPrice: String?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BillDetails.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { PaymentList.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order mirrors the constructor's argument order, and reordering either side shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (billDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(customerAddress)
        parcel.writeString(name)
        parcel.writeString(operatorCode)
        parcel.writeString(operatorDesc)
        // The list is never null, so only its size is written, and the constructor then builds
        // exactly that many PaymentList entries; an empty list writes just 0.
        parcel.writeInt(paymentList.size)
        for (item in paymentList) {
            item.writeToParcel(parcel, flags)
        }
        // Unlike paymentList, this list gets a flag before its size. For example, [5, 7] writes 1,
        // 2, 5, 7, while null writes only 0, so an empty list (1, 0) stays distinct from null.
        if (paymentMatrix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentMatrix.size)
            for (number in paymentMatrix) {
                parcel.writeInt(number)
            }
        }
        parcel.writeString(statusCode)
        parcel.writeString(statusMessage)
        parcel.writeString(totalAdminPrice)
        parcel.writeString(totalPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the object CREATOR lets the Parcel framework find it when unparcelling this type,
     * including inside PDAMProductInquireResponse.
     */
    companion object CREATOR : Parcelable.Creator<PDAMDataInquire> {
        override fun createFromParcel(parcel: Parcel): PDAMDataInquire {
            return PDAMDataInquire(parcel)
        }

        override fun newArray(size: Int): Array<PDAMDataInquire?> {
            return arrayOfNulls(size)
        }
    }
}
