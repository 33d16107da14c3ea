/*
 * Wraps a single value so it can cross a Parcel. Writing puts a type-tag string before the value,
 * and reading takes the tag first to choose the matching read call, so tags and order must match
 * on both sides.
 */
package com.selvifen.datamodels

import android.os.Parcel
import android.os.Parcelable

data class CommonDataObject(var data: Any? = null) : Parcelable {
    constructor(parcel: Parcel) : this(readData(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only String, Int and Double are kept; any other value, or null, writes a null tag.
        when (data) {
            is String -> {
                parcel.writeString("String")
                parcel.writeString(data as String)
            }
            is Int -> {
                parcel.writeString("Int")
                parcel.writeInt(data as Int)
            }
            is Double -> {
                parcel.writeString("Double")
                parcel.writeDouble(data as Double)
            }
            else -> {
                // Handle unsupported types by writing null
                parcel.writeString(null)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonDataObject> {
        override fun createFromParcel(parcel: Parcel): CommonDataObject {
            return CommonDataObject(parcel)
        }

        override fun newArray(size: Int): Array<CommonDataObject?> {
            return arrayOfNulls(size)
        }

        private fun readData(parcel: Parcel): Any? {
            // A null or unknown tag returns null without reading more, so a List comes back as
            // data = null.
            return when (parcel.readString()) {
                "String" -> parcel.readString()
                "Int" -> parcel.readInt()
                "Double" -> parcel.readDouble()
                else -> null
            }
        }
    }
}
