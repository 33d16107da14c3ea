/*
 * Holds a vendor's id, name and optional PriceDetail list, and converts it to and from an Android
 * Parcel. writeToParcel writes a list-presence flag, then the count and each item, then the id and
 * name. The Parcel constructor reads them back in exactly that order, so any field change must be
 * made on both sides. The CREATOR companion rebuilds instances from a parcel.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class VendorDetail(
	val priceList: List<PriceDetail>?,
	val vendorId: String?,
	val vendorName: String?
): Parcelable {
	constructor(parcel: Parcel) : this(
		// A leading 0 marks a null list; otherwise the size and the items follow
		if (parcel.readInt() == 0) {
			null
		} else {
			val size = parcel.readInt()
			ArrayList<PriceDetail>(size).apply {
				for (i in 0 until size) {
					// Each item is read by PriceDetail's own creator, which must consume exactly
					// what PriceDetail.writeToParcel wrote, or the two strings after the list will
					// be read from the wrong position.
					add(PriceDetail.CREATOR.createFromParcel(parcel))
				}
			}
		},
		parcel.readString(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A local copy lets the null check smart-cast the list for the loop below.
		val priceList = this.priceList
		if (priceList == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(priceList.size)
			for (detail in priceList) {
				detail.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(vendorId)
		parcel.writeString(vendorName)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<VendorDetail> {
		override fun createFromParcel(parcel: Parcel): VendorDetail {
			return VendorDetail(parcel)
		}

		override fun newArray(size: Int): Array<VendorDetail?> {
			return arrayOfNulls(size)
		}
	}
}
