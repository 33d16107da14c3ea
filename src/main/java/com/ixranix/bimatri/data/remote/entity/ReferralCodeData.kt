/*
 * Holds an optional referral code and parcels it as a single nullable string. CREATOR rebuilds it
 * from that one string, so the read and write sides must stay in step if fields are added.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ReferralCodeData(
	val referralCode: String?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(referralCode)
	}

	companion object {
		@JvmField
        val CREATOR = object : Parcelable.Creator<ReferralCodeData> {
			override fun newArray(size: Int) = arrayOfNulls<ReferralCodeData?>(size)

			override fun createFromParcel(parcel: Parcel) =
				ReferralCodeData(parcel.readString())
		}
	}

}
