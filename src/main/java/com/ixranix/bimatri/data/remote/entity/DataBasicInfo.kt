/*
 * Holds one form item as four optional strings and parcels them as four consecutive strings, which
 * the Parcel constructor reads back in the same order. DataBasicForm embeds these blocks after its
 * own presence flags.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class DataBasicInfo(
    var lookupCode: String?,
    var name: String?,
    var value: String?,
    var apiLookup: String?
) : Parcelable {
    /**
     * The field order here must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lookupCode)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(apiLookup)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataBasicInfo> {
        override fun createFromParcel(parcel: Parcel): DataBasicInfo {
            return DataBasicInfo(parcel)
        }

        override fun newArray(size: Int): Array<DataBasicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
