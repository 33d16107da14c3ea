/*
 * Models one feedback question with its optional answer options and flattens the whole tree into a
 * Parcel. writeToParcel writes the two strings and then the list, handing each answer to that
 * answer's own writeToParcel. CREATOR.createFromParcel reads the fields back in exactly that order
 * and rebuilds each answer through the answer type's CREATOR.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CSATGroupFeedbacks(
        val csatGroupFeedbacksId: String?,
        val feedback: String?,
        val csatGroupFeedbackAnswers: ArrayList<CSATGroupFeedbackAnswers>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(csatGroupFeedbacksId)
        parcel.writeString(feedback)
        // A leading 0 marks a null list, otherwise 1 is followed by the size and the items
        if (csatGroupFeedbackAnswers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(csatGroupFeedbackAnswers.size)
            for (answers in csatGroupFeedbackAnswers) {
                answers.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CSATGroupFeedbacks> {
        override fun createFromParcel(parcel: Parcel): CSATGroupFeedbacks {
            val csatGroupFeedbacksId = parcel.readString()
            val feedback = parcel.readString()
            val csatGroupFeedbackAnswers: ArrayList<CSATGroupFeedbackAnswers>?
            if (parcel.readInt() == 0) {
                csatGroupFeedbackAnswers = null
            } else {
                val size = parcel.readInt()
                // The list is presized to the written count. For example, a size of 3 makes three
                // nested reads, and each read consumes exactly one answer's two strings.
                csatGroupFeedbackAnswers = ArrayList(size)
                for (i in 0 until size) {
                    csatGroupFeedbackAnswers.add(CSATGroupFeedbackAnswers.CREATOR.createFromParcel(parcel))
                }
            }
            return CSATGroupFeedbacks(csatGroupFeedbacksId, feedback, csatGroupFeedbackAnswers)
        }

        override fun newArray(size: Int): Array<CSATGroupFeedbacks?> {
            return arrayOfNulls(size)
        }
    }

}
