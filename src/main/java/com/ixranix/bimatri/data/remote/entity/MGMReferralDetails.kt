/*
 * Carries a referral count, points total, referral code and terms URL across Android Parcels; the
 * parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class MGMReferralDetails(val countOfReferrals: Int,
						 val totalPoints: Int, val referralCode: String, val tncURL: String) : Parcelable {
	/**
	 * Both strings use !!, so a parcel holding null in either string slot throws here.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readInt(),
			parcel.readString()!!,
			parcel.readString()!!) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(countOfReferrals)
		parcel.writeInt(totalPoints)
		parcel.writeString(referralCode)
		parcel.writeString(tncURL)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MGMReferralDetails> {
		override fun createFromParcel(parcel: Parcel): MGMReferralDetails {
			return MGMReferralDetails(parcel)
		}

		override fun newArray(size: Int): Array<MGMReferralDetails?> {
			return arrayOfNulls(size)
		}
	}
}
