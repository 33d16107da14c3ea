/*
 * Parcels an icon URL, a status flag and a quota, and reads them back in write order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class Mabar(
val iconUrl:String,
val mabarStatus:Boolean,
val quota:Int
):Parcelable {
	constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(iconUrl)
		// The flag travels as an int, 1 for true and 0 for false; the reader treats any nonzero
		// value as true.
		parcel.writeInt(if (mabarStatus) 1 else 0)
		parcel.writeInt(quota)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Mabar> {
		override fun createFromParcel(parcel: Parcel): Mabar {
			return Mabar(parcel)
		}

		override fun newArray(size: Int): Array<Mabar?> {
			return arrayOfNulls(size)
		}
	}
}
