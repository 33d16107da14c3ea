/*
 * Carries an inquiry result that Moshi parses from JSON, with each property mapped to a snake_case
 * key, and lets it be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: two strings, the optional
 * customer details, four strings, then the payment list. The nested CustomerDetail and PaymentList
 * objects go through their own Parcelable code, so their formats are part of this one.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BPJSDataInquire(

    @Json(name = "va_number")
    val vaNumber: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "customer_details")
    val customerDetails: CustomerDetail?,

    @Json(name = "total_price")
    val totalPrice: String?,

    @Json(name = "total_admin")
    val totalAdmin: String?,

    @Json(name = "status_code")
    val statusCode: String?,

    @Json(name = "status_message")
    val statusMessage: String?,

    @Json(name = "payment_list")
    val paymentList: MutableList<PaymentList>


) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BPJSDataInquire> {
            // Reads the fields in exactly the order writeToParcel wrote them. A presence int of 0
            // restores customerDetails as null.
            override fun createFromParcel(parcel: Parcel): BPJSDataInquire {
                return BPJSDataInquire(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CustomerDetail.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    ArrayList<PaymentList>().apply {
                        // This is the count written by writeToParcel. For example, a value of 2
                        // makes repeat read two PaymentList entries back to back, and a count of 0
                        // yields an empty list rather than null.
                        val dataSize = parcel.readInt()
                        repeat(dataSize) {
                            add(PaymentList.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BPJSDataInquire?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vaNumber)
        parcel.writeString(name)
        // Presence flag: 0 = null, 1 = details follow
        if (customerDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(totalPrice)
        parcel.writeString(totalAdmin)
        parcel.writeString(statusCode)
        parcel.writeString(statusMessage)
        parcel.writeInt(paymentList.size)
        paymentList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
