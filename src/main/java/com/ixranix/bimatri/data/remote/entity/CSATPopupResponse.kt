/*
 * Holds a popup response's code, message, status flag and nested data, and flattens it into a
 * Parcel and back. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so any added or reordered field must change both sides.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class CSATPopupResponse(
        val code: Int?,
        val message: String?,
        var status: Boolean?,
        val data: CSATPopupData?
) :Parcelable {
    // Nullable fields are preceded by a presence flag (0 = null, 1 = present)
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() != 0) CSATPopupData.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (code == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(code)
        }
        writeString(message)
        // Copied to a local because status is a var, which Kotlin will not smart-cast after a null
        // check.
        val currentStatus = status
        if (currentStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (currentStatus) 1 else 0)
        }
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested data writes itself inline right after its flag, which matches the
            // createFromParcel call in the reader.
            data.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CSATPopupResponse> = object : Parcelable.Creator<CSATPopupResponse> {
            override fun createFromParcel(source: Parcel): CSATPopupResponse = CSATPopupResponse(source)
            override fun newArray(size: Int): Array<CSATPopupResponse?> = arrayOfNulls(size)
        }
    }
}
