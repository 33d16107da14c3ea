/*
 * Carries a partner record and makes it Parcelable, so Android can write its fields to a Parcel
 * and rebuild it later. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, because any shift misreads every later field. Each nullable nested value is written
 * as a 0/1 presence flag followed by its content. The message list also gets a count before its
 * elements. The framework calls CREATOR to rebuild instances.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FinancialPartner(
    val partnerId: Long,
    val partnerCode: String,
    var partnerName: String?,
    val bannerUrl: String?,
    val tncUrl: String?,
    val ctaType: String?,
    val ctaUrl: String?,
    val position: Int,
    var messages: List<Messages>?,
    var partnerDetail: FinancialAccountData? = null,
    val category: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        // presence flag, then the element count
        parcel.readInt().let { res ->
            if (res == 0) {
                null
            } else {
                // For example, a flag of 1 and a count of 2 reads two Messages in turn, while a
                // flag of 0 gives null rather than an empty list.
                savedList(parcel.readInt(), parcel)
            }
        },
        if (parcel.readInt() != 0) FinancialAccountData.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(partnerId)
        parcel.writeString(partnerCode)
        parcel.writeString(partnerName)
        parcel.writeString(bannerUrl)
        parcel.writeString(tncUrl)
        parcel.writeString(ctaType)
        parcel.writeString(ctaUrl)
        parcel.writeInt(position)
        // An empty list still writes flag 1 and count 0, so it reads back as an empty list, not
        // null.
        messages.let { res ->
            if (res == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(res.size)
                for (i in res) {
                    i.writeToParcel(parcel, flags)
                }
            }
        }
        // The nested account data writes its own fields right after the flag, and
        // FinancialAccountData.CREATOR must consume exactly those bytes before category is read.
        partnerDetail.let { res ->
            if (res == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                res.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinancialPartner> {
        override fun createFromParcel(parcel: Parcel): FinancialPartner {
            return FinancialPartner(parcel)
        }

        override fun newArray(size: Int): Array<FinancialPartner?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads res Messages one after another from the Parcel's current position, and sizes the
         * list to res up front.
         */
        private fun savedList(
            res: Int,
            parcel: Parcel
        ): ArrayList<Messages> {
            val list = ArrayList<Messages>(res)
            for (i in 0 until res) {
                list.add(Messages.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

}
