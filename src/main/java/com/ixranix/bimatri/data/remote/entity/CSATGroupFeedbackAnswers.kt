/*
 * Carries one answer option with its id and passes it between Android components as a Parcelable,
 * writing both strings and reading them back in the same order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CSATGroupFeedbackAnswers(
        val csatGroupFeedbackAnswerId: String?,
        val answer: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(csatGroupFeedbackAnswerId)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CSATGroupFeedbackAnswers> {
            override fun createFromParcel(parcel: Parcel): CSATGroupFeedbackAnswers {
                // The arguments are read in the order writeToParcel wrote them, id first and then
                // answer. Swapping either side would silently exchange the two values.
                return CSATGroupFeedbackAnswers(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CSATGroupFeedbackAnswers?> {
                return arrayOfNulls(size)
            }
        }
    }

}
