/*
 * Bundles msisdn, imei, secretKey, language, tenor and amount into a Parcelable value.
 * writeToParcel emits the three strings first, then language, tenor and amount, each behind a 0/1
 * presence flag. The Parcel constructor reads them back in that same order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class LoanProductModel(
    val msisdn: String?,
    val imei: String?,
    val secretKey: String?,
    val language: Int?,
    val tenor: Int?,
    val amount: Long?
) : Parcelable {
    // Nullable numbers are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * Sequence is strings, then flagged numbers; it must mirror the constructor, or values land in
     * the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(imei)
        parcel.writeString(secretKey)
        // Example: language = 2 writes 1 then 2, while null writes just 0, and the constructor
        // then returns null without reading a value.
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(language)
        }
        if (tenor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tenor)
        }
        // amount is the only Long here, so writeLong pairs with the constructor's readLong.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR for Android's Parcelable lookup; newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LoanProductModel> {
        override fun createFromParcel(parcel: Parcel): LoanProductModel {
            return LoanProductModel(parcel)
        }

        override fun newArray(size: Int): Array<LoanProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
