/*
 * Groups three optional lists of Parcelable models and an optional text so they can be passed as
 * one Parcelable. writeToParcel and the parcel constructor share one order: subCategories,
 * prepaidTokens, postpaidDetails, then wordings. Each item writes its own fields and is read back
 * through its type's CREATOR.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class DataProduct(
    val subCategories: List<SubCategoryProductBillModel>?,
    val prepaidTokens: List<PrepaidToken>?,
    val postpaidDetails: List<PostpaidDetail>?,
    val wordings: String?
) : Parcelable {
    // Each list is stored as a presence flag, then its size and its items.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { SubCategoryProductBillModel.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { PrepaidToken.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { PostpaidDetail.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes just 0, while an empty list writes 1 then 0, so null and empty stay
        // distinct after reading; for example, two prepaid tokens write 1, 2, then both tokens.
        if (subCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subCategories.size)
            for (model in subCategories) {
                // Items are written inline, so if a nested class reads back more or fewer values
                // than it writes, every later field in this parcel is misread.
                model.writeToParcel(parcel, flags)
            }
        }
        if (prepaidTokens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prepaidTokens.size)
            for (token in prepaidTokens) {
                token.writeToParcel(parcel, flags)
            }
        }
        if (postpaidDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postpaidDetails.size)
            for (detail in postpaidDetails) {
                detail.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(wordings)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataProduct> {
        override fun createFromParcel(parcel: Parcel): DataProduct {
            return DataProduct(parcel)
        }

        override fun newArray(size: Int): Array<DataProduct?> {
            return arrayOfNulls(size)
        }
    }

}
