/*
 * Holds one record with a partner id, a status, two optional params, up to three optional message
 * texts, a position and a side-time flag, and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR's private Parcel
 * constructor reads them back in that same order, so both sides must change together.
 */
package com.ixranix.bimatri.data.remote.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@SuppressLint("ParcelCreator")
data class Messages(
    val partnerId: Int,
    val status: String,
    val param1: String?,
    val param2: String?,
    val message: String?,
    val message2:String?,
    val message3:String?,
    var position:Int,
    var sideTimeSet: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(partnerId)
        parcel.writeString(status)
        parcel.writeString(param1)
        parcel.writeString(param2)
        parcel.writeString(message)
        parcel.writeString(message2)
        parcel.writeString(message3)
        parcel.writeInt(position)
        // The Boolean is written as an Int, 1 for true and 0 for false; on read, any nonzero value
        // becomes true.
        parcel.writeInt(if (sideTimeSet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Messages> {
        override fun createFromParcel(parcel: Parcel): Messages {
            return Messages(parcel)
        }

        override fun newArray(size: Int): Array<Messages?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The non-null status uses readString()!!, so a parcel holding a null string in that slot
     * throws on read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }
}
