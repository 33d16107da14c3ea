/*
 * Holds one titled section of payment steps plus an expanded flag, and converts it to and from a
 * Parcel. Fields are written in the order title, steps, expanded. The constructor reads them back
 * in the same order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class VirtualAccountStepsInfoModel(
    val title: String?,
    val steps: ArrayList<String>,
    var isExpanded: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(steps)
        // A Boolean is stored as 1 or 0. Any non-zero value reads back as true.
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VirtualAccountStepsInfoModel> {
        override fun createFromParcel(parcel: Parcel): VirtualAccountStepsInfoModel {
            return VirtualAccountStepsInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<VirtualAccountStepsInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
