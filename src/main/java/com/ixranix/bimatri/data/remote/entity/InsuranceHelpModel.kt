/*
 * Holds one help entry's identifier, name, logo, language and contact details as strings and lets
 * it pass through an Android Parcel. writeToParcel writes the seven fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class InsuranceHelpModel(
    var id: String,
    var name: String,
    var logoUrl: String,
    var languageId: String,
    var phone: String,
    var email: String,
    var description: String

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceHelpModel> = Creator()
    }

    class Creator : Parcelable.Creator<InsuranceHelpModel> {
        override fun createFromParcel(parcel: Parcel): InsuranceHelpModel {
            // Reads follow the write order; each is asserted non-null, so a null string in the
            // parcel throws instead of building the object.
            return InsuranceHelpModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InsuranceHelpModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(name)
            writeString(logoUrl)
            writeString(languageId)
            writeString(phone)
            writeString(email)
            writeString(description)
        }
    }
}
