/*
 * Holds a login result with account fields, implements Parcelable by hand so it can travel through
 * a Parcel, and maps to the local LoginEmailEntity. The Parcel constructor and writeToParcel must
 * keep the same field order and types, since reordering one side alone would shift every later
 * value.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import com.ixranix.bimatri.data.local.entity.LoginEmailEntity

data class LoginEmailResponse(
    val message: String? = null,
    var balance: String? = null,
    val callPlan: String? = null,
    val creditLimit: String? = null,
    var language: Int = 0,
    val msisdn: String? = null,
    val profileColor: String? = null,
    val profileTime: Int = 0,
    val secretKey: String? = null,
    val status: Boolean = false,
    val subscriberType: String? = null,
    val email: String? = null,
    val appsflyerMsisdn :String? = null,
    val firstTime :Boolean = false,
    var profileName : String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; booleans come back as ints,
     * with nonzero meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(balance)
        parcel.writeString(callPlan)
        parcel.writeString(creditLimit)
        parcel.writeInt(language)
        parcel.writeString(msisdn)
        parcel.writeString(profileColor)
        parcel.writeInt(profileTime)
        parcel.writeString(secretKey)
        // Status travels as an int, 1 for true and 0 for false, matching the != 0 read in the
        // Parcel constructor.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(subscriberType)
        parcel.writeString(email)
        parcel.writeString(appsflyerMsisdn)
        parcel.writeInt(if (firstTime) 1 else 0)
        parcel.writeString(profileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the companion that the Parcelable contract uses to rebuild instances and allocate
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<LoginEmailResponse> {
        override fun createFromParcel(parcel: Parcel): LoginEmailResponse {
            return LoginEmailResponse(parcel)
        }

        override fun newArray(size: Int): Array<LoginEmailResponse?> {
            return arrayOfNulls(size)
        }
    }


}
/**
 * Copies the shared fields into LoginEmailEntity, dropping appsflyerMsisdn, firstTime and
 * profileName. Message and msisdn pass through toString, so a null becomes the text "null" rather
 * than staying null.
 */
fun LoginEmailResponse.toLoginEmailEntity() = LoginEmailEntity(
    message = message.toString(),
    balance = balance,
    callPlan = callPlan,
    creditLimit = creditLimit,
    language = language,
    msisdn = msisdn.toString(),
    profileColor = profileColor,
    profileTime = profileTime,
    secretKey = secretKey,
    status = status,
    subscriberType = subscriberType,
    email = email
)
