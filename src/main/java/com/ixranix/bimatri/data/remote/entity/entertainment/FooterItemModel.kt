/*
 * Holds a footer entry's name and icon strings and moves them through a Parcel as two strings,
 * name first.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcel
import android.os.Parcelable

data class FooterItemModel(
    val name: String,
    val icon: String,
) : Parcelable {
    /**
     * Both strings are read with !!, so a parcel holding null for either one throws a
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<FooterItemModel> {
        override fun createFromParcel(parcel: Parcel): FooterItemModel {
            return FooterItemModel(parcel)
        }

        override fun newArray(size: Int): Array<FooterItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
