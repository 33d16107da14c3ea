/*
 * Carries one menu entry that Gson fills from JSON and lets it pass between Android components as
 * a Parcelable. The parcel constructor reads the seven fields in the same order that writeToParcel
 * writes them. CREATOR calls that constructor when the system rebuilds the object.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataMenu(
        val otherMenu: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("iconSelected")
        val iconSelected: String?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("readOnly")
        val readOnly: Boolean,
        @SerializedName("url")
        val url: String?
):Parcelable{
    /**
     * name is forced non-null with !!, so a parcel holding a null name throws here; readOnly comes
     * back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otherMenu)
        parcel.writeString(icon)
        parcel.writeString(iconSelected)
        parcel.writeInt(id)
        parcel.writeString(name)
        // Stored as 1 or 0 to match the != 0 check on read.
        parcel.writeInt(if (readOnly) 1 else 0)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataMenu> {
        override fun createFromParcel(parcel: Parcel): DataMenu {
            return DataMenu(parcel)
        }

        override fun newArray(size: Int): Array<DataMenu?> {
            return arrayOfNulls(size)
        }
    }

}
