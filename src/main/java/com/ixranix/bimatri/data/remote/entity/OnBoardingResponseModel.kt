/*
 * Holds the onboarding result: a welcome-offer flag, optional banner strings and optional content
 * items, and makes it Parcelable. The Boolean is stored as an int, and the contents list as a
 * presence marker, a count and then the items, so the Parcel constructor must read them in the
 * order writeToParcel writes them.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingResponseModel(
    val isWelcomeOfferEligible: Boolean,
    val banners: List<String>?,
    val contents: ArrayList<ContentOnBoarding>?
): Parcelable {
    // contents: presence flag, then size and the items
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<ContentOnBoarding>(size)
            for (i in 0 until size) {
                // Each item is rebuilt by ContentOnBoarding's own CREATOR and must read only what
                // its writeToParcel wrote, or every later item is misread.
                list.add(ContentOnBoarding.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; the constructor takes any non-zero int as true.
        parcel.writeInt(if (isWelcomeOfferEligible) 1 else 0)
        parcel.writeStringList(banners)
        val contents = contents
        if (contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contents.size)
            for (boarding in contents) {
                boarding.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OnBoardingResponseModel> {
        override fun createFromParcel(parcel: Parcel): OnBoardingResponseModel {
            return OnBoardingResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<OnBoardingResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
