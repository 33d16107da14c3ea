/*
 * Carries an optional code, message, status and referral data, and parcels each nullable field
 * behind a presence flag so null survives the round trip. writeToParcel and createFromParcel must
 * keep the same order: code, message, status, data.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class ReferralCodeResponse(
    val code: Int?,
    val message: String?,
    var status: Boolean?,
    val data: ReferralCodeData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag
        val code = this.code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(message)
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes two ints, a flag and then 1 for true or 0 for false, so a null
            // status takes one int and a set status takes two.
            parcel.writeInt(if (status) 1 else 0)
        }
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralCodeResponse> {
        override fun createFromParcel(parcel: Parcel): ReferralCodeResponse {
            return ReferralCodeResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> when (parcel.readInt()) {
                        0 -> false
                        else -> true
                    }
                },
                if (parcel.readInt() == 0) null else ReferralCodeData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReferralCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
