/*
 * Holds one product group's limits, flags, quotas and content, and lets it pass between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR
 * rebuilds the object by reading them back in that same order, so any change to one side must be
 * mirrored in the other.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class PackageProductGroup(
    val productId: String,
    val name: String,
    val maxChildCount: Long,
    val currChildCount: Long,
    val isTransferable: Boolean,
    val isShareable: Boolean,
    val isStoppable: Boolean,
    val shareQuota: List<ShareQuotaInfo>,
    val listOfSharableQuota: List<String>,
    val content : List<Content>,
    var groupIds: List<String>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeLong(maxChildCount)
        parcel.writeLong(currChildCount)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isTransferable) 1 else 0)
        parcel.writeInt(if (isShareable) 1 else 0)
        parcel.writeInt(if (isStoppable) 1 else 0)
        // Each nested list is preceded by its size so the reader knows how many entries to pull,
        // e.g. two quotas write 2 followed by two records.
        parcel.writeInt(shareQuota.size)
        shareQuota.forEach {it.writeToParcel(parcel, flags)}
        parcel.writeStringList(listOfSharableQuota)
        parcel.writeInt(content.size)
        content.forEach {it.writeToParcel(parcel, flags)}
        // groupIds may be null; Android writes a -1 length for a null list, which
        // createStringArrayList turns back into null.
        parcel.writeStringList(groupIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageProductGroup> {
        override fun createFromParcel(parcel: Parcel): PackageProductGroup {
            return PackageProductGroup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mutableListOf<ShareQuotaInfo>().apply { for (x in 0 until parcel.readInt()) {add(
                    parcel.readInline<ShareQuotaInfo>())} },
                parcel.createStringArrayList()!!,
                mutableListOf<Content>().apply { for (x in 0 until parcel.readInt()) {add(Content.CREATOR.createFromParcel(parcel))} },
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PackageProductGroup?> {
            return arrayOfNulls(size)
        }
    }
}
