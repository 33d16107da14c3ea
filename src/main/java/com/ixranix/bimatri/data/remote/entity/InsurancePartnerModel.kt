/*
 * Holds an insurance partner's name, description, logo and contact details and makes it
 * Parcelable. writeToParcel writes the five strings in declaration order and
 * Creator.createFromParcel rebuilds the object by reading them back in that order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class InsurancePartnerModel(
    val name: String,
    val description: String,
    val logo: String,
    val contactNo: String,
    val emailId: String

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsurancePartnerModel> = Creator()
    }

    class Creator : Parcelable.Creator<InsurancePartnerModel> {
        override fun createFromParcel(parcel: Parcel): InsurancePartnerModel {
            // Reads must match the write order exactly; a null read fails the non-null assertion
            // and throws.
            return InsurancePartnerModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InsurancePartnerModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(name)
            writeString(description)
            writeString(logo)
            writeString(contactNo)
            writeString(emailId)
        }
    }
}
