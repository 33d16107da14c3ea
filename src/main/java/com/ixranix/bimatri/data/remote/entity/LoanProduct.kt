/*
 * Describes a loan product, with its id, partner, amount, tenor, interest and admin amounts, and
 * makes it Parcelable so it can travel between Android components. writeToParcel and the Parcel
 * constructor must read and write the fields in the same order. Strings are written directly,
 * while each nullable number is preceded by a 0/1 presence flag.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class LoanProduct(
    val id: String?,
    val partnerId: Long?,
    val partnerIcon: String?,
    val name: String?,
    val description: String?,
    val amount: Long?,
    val tenor: Int?,
    val tenorUnit: String?,
    val interestAmount: Long?,
    val adminAmount: Long?
) : Parcelable {
    // Nullable numbers are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * Order must match the Parcel constructor exactly: id, partnerId, partnerIcon, name,
     * description, amount, tenor, tenorUnit, interestAmount, adminAmount; changing it on one side
     * only shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Example: partnerId = 42 writes 1 then 42L, while null writes only 0, so the reader skips
        // readLong for this field.
        if (partnerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(partnerId)
        }
        parcel.writeString(partnerIcon)
        parcel.writeString(name)
        parcel.writeString(description)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        // tenor is an Int, so its value is written with writeInt, matching the constructor's
        // readInt.
        if (tenor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tenor)
        }
        parcel.writeString(tenorUnit)
        if (interestAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(interestAmount)
        }
        if (adminAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(adminAmount)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Android framework can find it when rebuilding a LoanProduct
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LoanProduct> {
        override fun createFromParcel(parcel: Parcel): LoanProduct {
            return LoanProduct(parcel)
        }

        /**
         * Slots start as null and are filled by the framework.
         */
        override fun newArray(size: Int): Array<LoanProduct?> {
            return arrayOfNulls(size)
        }
    }
}
