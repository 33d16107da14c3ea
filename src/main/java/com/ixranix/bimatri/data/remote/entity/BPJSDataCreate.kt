/*
 * Carries the result fields of a create call through an Android Parcel, including an optional
 * nested PaymentRest and a boolean flag. BPJSCreateResponse embeds it by calling writeToParcel and
 * CREATOR.createFromParcel directly. Its layout is therefore part of the response's parcel layout.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class BPJSDataCreate(
    val partnerTxnId: String?,
    val statusCode: String?,
    val statusMessage: String?,
    val extPaymentRestResponse: PaymentRest?,
    val extPaymentUrl: String?,
    val rest: Boolean?
): Parcelable {
    // each nullable non-string value is preceded by a presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PaymentRest.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerTxnId)
        parcel.writeString(statusCode)
        parcel.writeString(statusMessage)
        if (extPaymentRestResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested PaymentRest writes its fields inline, and the constructor reads them back
            // through PaymentRest.CREATOR. Both classes' field orders must stay matched.
            extPaymentRestResponse.writeToParcel(parcel, flags)
        }
        parcel.writeString(extPaymentUrl)
        // A null rest writes a single 0, and true writes 1 and then 1.
        if (rest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rest) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BPJSDataCreate> {
        override fun createFromParcel(parcel: Parcel): BPJSDataCreate {
            return BPJSDataCreate(parcel)
        }

        override fun newArray(size: Int): Array<BPJSDataCreate?> {
            return arrayOfNulls(size)
        }
    }
}
