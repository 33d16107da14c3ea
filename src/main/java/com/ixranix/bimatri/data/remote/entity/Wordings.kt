/*
 * Wraps one nullable business-rules string as a Parcelable, and null values are kept when it is
 * parcelled and read back.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * This is not a data class and its field is a var, so instances compare by identity and the text
 * can be reassigned.
 */
class Wordings(
    var businessRules: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(businessRules)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Wordings> {
            override fun createFromParcel(parcel: Parcel): Wordings {
                return Wordings(parcel.readString())
            }

            override fun newArray(size: Int): Array<Wordings?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
