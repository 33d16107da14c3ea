/*
 * Carries a product alert's id, title, message and call-to-action title and link through an
 * Android Parcel as five nullable strings. The parcel constructor reads them in the order
 * writeToParcel writes them, so reordering only one side would put values in the wrong fields.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class ProductAlertResponse(
    val productId: String?,
    val alertTitle: String?,
    val alertMessage: String?,
    val alertCTATitle: String?,
    val alertCTALink: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(alertTitle)
        parcel.writeString(alertMessage)
        parcel.writeString(alertCTATitle)
        parcel.writeString(alertCTALink)
    }

    /**
     * No special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAlertResponse> {
        override fun createFromParcel(parcel: Parcel): ProductAlertResponse {
            return ProductAlertResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductAlertResponse?> {
            return arrayOfNulls(size)
        }
    }
}
