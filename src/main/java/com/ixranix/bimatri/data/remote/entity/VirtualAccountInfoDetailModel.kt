/*
 * Carries a virtual-account payment record: bank, account number, instruction sections, timing
 * values, amount and ids. It is converted to and from a Parcel field by field. Nullable strings
 * are written directly. The nullable list and the two nullable Ints are each preceded by a 0 or 1
 * presence flag. The Parcel constructor must read every field in the same order writeToParcel
 * writes it, because the parcel has no field names. A mismatch would shift every later read.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class VirtualAccountInfoDetailModel(
    val bankIcon: String?, val bankName: String?,
    val virtualAccountNumber: String?,
    var details: ArrayList<VirtualAccountStepsInfoModel>?,
    var intervalInSeconds: Int?,
    var maxTimeInSeconds: Int?,
    var paymentExpiredDate: String?,
    var amount: String?,
    var transactionId: String?,
    var bankCode: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null value; otherwise the value follows
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<VirtualAccountStepsInfoModel>(size).apply {
                for (i in 0 until size) {
                    // Each section is delegated to VirtualAccountStepsInfoModel's creator, which
                    // reads its title, steps and expanded flag.
                    add(VirtualAccountStepsInfoModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankIcon)
        parcel.writeString(bankName)
        parcel.writeString(virtualAccountNumber)
        // A local copy allows a smart cast, since details is a var.
        val details = this.details
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            for (model in details) {
                model.writeToParcel(parcel, flags)
            }
        }
        // For example, an interval of 30 writes 1 and then 30, while null writes only 0, so the
        // reader takes nothing further for that field.
        val intervalInSeconds = this.intervalInSeconds
        if (intervalInSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intervalInSeconds)
        }
        val maxTimeInSeconds = this.maxTimeInSeconds
        if (maxTimeInSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxTimeInSeconds)
        }
        // writeString accepts null itself, so these strings need no presence flag.
        parcel.writeString(paymentExpiredDate)
        parcel.writeString(amount)
        parcel.writeString(transactionId)
        parcel.writeString(bankCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VirtualAccountInfoDetailModel> {
        override fun createFromParcel(parcel: Parcel): VirtualAccountInfoDetailModel {
            return VirtualAccountInfoDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<VirtualAccountInfoDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
