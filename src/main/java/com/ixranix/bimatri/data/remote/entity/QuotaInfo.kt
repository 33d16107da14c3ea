/*
 * Describes one quota entry with an index, display texts and a button flag, and writes it to and
 * reads it from an Android Parcel in a fixed field order. No field is nullable, so the Boolean
 * travels as a plain int, 1 for true.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class QuotaInfo(
    val index: Long,
    val label: String,
    val message: String,
    val highlightText: String,
    val buttonLabel: String,
    val buttonFlag: Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(index)
        parcel.writeString(label)
        parcel.writeString(message)
        parcel.writeString(highlightText)
        parcel.writeString(buttonLabel)
        parcel.writeInt(if (buttonFlag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuotaInfo> {
        /**
         * Reads fields in the order writeToParcel wrote them; a null string in the parcel throws
         * NullPointerException at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): QuotaInfo = QuotaInfo(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<QuotaInfo?> = arrayOfNulls(size)
    }
}
