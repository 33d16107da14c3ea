/*
 * Models a feedback group with its title, answer and icon link, holding its feedback questions,
 * and serializes the nested tree into a Parcel. Four strings are written first, then the feedback
 * list, and each entry writes its own answers in turn. createFromParcel reads everything back in
 * the same order, so any added field must go to the same position on both sides.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CSATGroups(
        val csatGroupId: String?,
        val title: String?,
        val answer: String?,
        val iconUrl: String?,
        val csatGroupFeedbacks: ArrayList<CSATGroupFeedbacks>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(csatGroupId)
        parcel.writeString(title)
        parcel.writeString(answer)
        parcel.writeString(iconUrl)
        // A leading 0 marks a null list, otherwise 1 is followed by the size and the items
        if (csatGroupFeedbacks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(csatGroupFeedbacks.size)
            for (feedbacks in csatGroupFeedbacks) {
                feedbacks.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CSATGroups> {
        override fun createFromParcel(parcel: Parcel): CSATGroups {
            val csatGroupId = parcel.readString()
            val title = parcel.readString()
            val answer = parcel.readString()
            val iconUrl = parcel.readString()
            val csatGroupFeedbacks: ArrayList<CSATGroupFeedbacks>?
            if (parcel.readInt() == 0) {
                csatGroupFeedbacks = null
            } else {
                val size = parcel.readInt()
                csatGroupFeedbacks = ArrayList(size)
                for (i in 0 until size) {
                    // Each nested read consumes one feedback's strings and its whole answer list
                    // before the next entry starts.
                    csatGroupFeedbacks.add(CSATGroupFeedbacks.CREATOR.createFromParcel(parcel))
                }
            }
            return CSATGroups(csatGroupId, title, answer, iconUrl, csatGroupFeedbacks)
        }

        override fun newArray(size: Int): Array<CSATGroups?> {
            return arrayOfNulls(size)
        }
    }

}
