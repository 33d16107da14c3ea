/*
 * Holds the result of a purchase call and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel and CREATOR.createFromParcel must visit the fields in the same
 * order. Each nullable Boolean is written as a presence int (0 for null, 1 otherwise), followed by
 * its value int only when it is present. Strings are written directly, since Parcel carries null
 * strings itself. Adding, removing or reordering a constructor field needs matching edits in both
 * methods.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * error and data default to null, so callers may leave them out, but both are still written to and
 * read from the parcel.
 */
data class PurchaseResponse(
    val isDownload: Boolean?,
    val isSms: Boolean?,
    val smsTo: String?,
    val smsKeyboard: String?,
    val isDdcUrl: Boolean?,
    val ddcUrl: String?,
    val downloadUrl: String?,
    val redirectToLink: Boolean?,
    val trxId: String?,
    val isRedirectToLink: Boolean?,
    val message: String?,
    val status: Boolean?,
    val error: Boolean? = null,
    val data: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, isDownload = false writes 1 then 0, while null writes only 0, so the reader
        // must check the flag before it reads a value int.
        if (isDownload == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDownload) 1 else 0)
        }
        if (isSms == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSms) 1 else 0)
        }
        parcel.writeString(smsTo)
        parcel.writeString(smsKeyboard)
        if (isDdcUrl == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDdcUrl) 1 else 0)
        }
        parcel.writeString(ddcUrl)
        parcel.writeString(downloadUrl)
        if (redirectToLink == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (redirectToLink) 1 else 0)
        }
        parcel.writeString(trxId)
        if (isRedirectToLink == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRedirectToLink) 1 else 0)
        }
        parcel.writeString(message)
        if (status == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        if (error == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (error) 1 else 0)
        }
        parcel.writeString(data)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes a companion object as a static field under the companion's name, which gives
     * Parcelable the static CREATOR field it requires.
     */
    companion object CREATOR : Parcelable.Creator<PurchaseResponse> {
        /**
         * Arguments are evaluated left to right in constructor order, which matches the write
         * order; each Boolean reads its flag int, then reads a second int only when the flag is
         * nonzero.
         */
        override fun createFromParcel(parcel: Parcel): PurchaseResponse = PurchaseResponse(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        /**
         * Slots in the returned array start as null.
         */
        override fun newArray(size: Int): Array<PurchaseResponse?> = arrayOfNulls(size)
    }
}
