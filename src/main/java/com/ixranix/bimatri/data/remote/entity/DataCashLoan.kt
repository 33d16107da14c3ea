/*
 * Parcelable payload for a cash-loan flow: a first-time flag, a step list, a description and a
 * nested DataBasicForm, written and read in that fixed order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class DataCashLoan(
    val isFirstTime : Boolean?,
    val formStep: List<String>?,
    val formDescription : String?,
    val basicForm : DataBasicForm?
): Parcelable {

    /**
     * A nullable Boolean takes two ints, a presence flag and then 1 or 0, so true is 1,1, false is
     * 1,0 and null is a single 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            DataBasicForm.createFromParcel(parcel)
        })

    /**
     * The properties are vals, so the null checks smart-cast and no safe calls are needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {

        if (isFirstTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isFirstTime) 1 else 0)
        }
        // Paired with createStringArrayList in the constructor.
        writeStringList(formStep)
        writeString(formDescription)
        if (basicForm == null) {
            writeInt(0)
        } else {
            writeInt(1)
            basicForm.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataCashLoan> {
        override fun createFromParcel(parcel: Parcel): DataCashLoan {
            return DataCashLoan(parcel)
        }

        override fun newArray(size: Int): Array<DataCashLoan?> {
            return arrayOfNulls(size)
        }
    }
}
