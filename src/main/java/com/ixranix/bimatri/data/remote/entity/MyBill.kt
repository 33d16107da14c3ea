/*
 * Carries one saved bill record between Android components by flattening it into a Parcel and
 * rebuilding it. The secondary constructor reads values in exactly the order writeToParcel writes
 * them: thirteen nullable strings, then an int flag, then the nested payment period only when that
 * flag is 1. Adding, removing or reordering a field on one side alone makes every later value land
 * in the wrong property.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class MyBill(
    val msisdn: String?,
    val billId: String?,
    val billerType: String?,
    val billerName: String?,
    val product: String?,
    val idNumber: String?,
    val partnerId: String?,
    val subCategory: String?,
    val partnerProductId: String?,
    val operatorIconUrl: String?,
    val lastPaymentDt: String?,
    val bimaProductId: String?,
    val areaId: String?,
    val paymentPeriod: PaymentPeriod?
):Parcelable{
    /**
     * Reached through CREATOR; a string written as null is read back as null, so each nullable
     * field survives the round trip unchanged.
     */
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
        parcel.readString(),
        // presence flag precedes the nested payment period
        if (parcel.readInt() == 0) null else PaymentPeriod.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(billId)
        parcel.writeString(billerType)
        parcel.writeString(billerName)
        parcel.writeString(product)
        parcel.writeString(idNumber)
        parcel.writeString(partnerId)
        parcel.writeString(subCategory)
        parcel.writeString(partnerProductId)
        parcel.writeString(operatorIconUrl)
        parcel.writeString(lastPaymentDt)
        parcel.writeString(bimaProductId)
        parcel.writeString(areaId)
        // A null period costs a single int, 0; a present one writes 1 and then its own fields
        // inline in the same parcel, which the reading constructor consumes by passing that parcel
        // on to PaymentPeriod.CREATOR.
        if (paymentPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentPeriod.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyBill> {
        override fun createFromParcel(parcel: Parcel): MyBill {
            return MyBill(parcel)
        }

        override fun newArray(size: Int): Array<MyBill?> {
            return arrayOfNulls(size)
        }
    }
}
