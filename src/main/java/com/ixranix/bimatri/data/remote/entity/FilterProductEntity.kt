/*
 * Carries product filter criteria (language, search keyword, subscriber fields, sort options,
 * price range, tags and sub-menu category) and makes them Parcelable so they can be written into a
 * Parcel and rebuilt from it. writeToParcel and CREATOR.createFromParcel form a pair: the reader
 * takes values in exactly the order the writer puts them, which is one Int, seven strings, four
 * nullable Ints, one string, then one nullable Int.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class FilterProductEntity(
    val language: Int,
    val keyword: String?,
    val callPlan: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val msisdn: String?,


    val sortName: String?,
    val sortPrice: String?,
    val sortPopular: Int?,
    val sortNewest: Int?,
    val priceMin: Int?,
    val priceMax: Int?,
    val tags: String?,
    val subMenuCategoryId: Int?
) : Parcelable {
    /**
     * Adding, removing or reordering a write here without the same change in createFromParcel
     * shifts every later read and gives the rebuilt object wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(language)

        parcel.writeString(keyword)
        parcel.writeString(callPlan)
        parcel.writeString(secretKey)
        parcel.writeString(subscriberType)
        parcel.writeString(msisdn)


        parcel.writeString(sortName)
        parcel.writeString(sortPrice)

        // Nullable ints are written as a presence flag followed by the value
        if (sortPopular == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortPopular)
        }

        if (sortNewest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortNewest)
        }

        if (priceMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceMin)
        }

        if (priceMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceMax)
        }

        // tags sits between priceMax and subMenuCategoryId, so the reader must take a string here
        // before the last presence flag.
        parcel.writeString(tags)

        if (subMenuCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subMenuCategoryId)
        }
    }

    /**
     * Only ints and strings are written and no file descriptors, so no special contents flags are
     * reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterProductEntity> {
        override fun createFromParcel(parcel: Parcel): FilterProductEntity {
            // Arguments are read positionally in constructor order; for a null sortPopular only
            // the flag 0 is read and no value, so the next int read is sortNewest's flag.
            return FilterProductEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),

                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),

                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<FilterProductEntity?> {
            return arrayOfNulls(size)
        }
    }
}
