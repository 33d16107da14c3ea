/*
 * Maps a product detail JSON object, holding an admin fee and payment periods, to a Parcelable
 * class. Unlike the list in BPJSDataInquire, paymentPeriod may be null. writeToParcel therefore
 * emits a presence int before the size and the elements, and createFromParcel reads them back in
 * that order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class BPJSProductDetail(

    @field:Json(name = "partner_product_id")
    val partnerProductId: String?,

    @field:Json(name = "admin_fee")
    val adminFee: String?,

    @field:Json(name = "payment_period")
    val paymentPeriod: MutableList<PaymentPeriod>?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BPJSProductDetail> {
            override fun createFromParcel(parcel: Parcel): BPJSProductDetail {
                return BPJSProductDetail(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<PaymentPeriod>().apply {
                        val dataSize =
                            parcel.readInt()
                        repeat(dataSize) {
                            add(
                                PaymentPeriod.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BPJSProductDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerProductId)
        parcel.writeString(adminFee)
        if (paymentPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentPeriod.size)
            paymentPeriod.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
