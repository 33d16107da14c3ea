/*
 * Packs twenty nullable text fields about a web event into a Parcelable so they can be passed
 * between Android components. writeToParcel writes the fields in constructor order, and CREATOR
 * reads them back in that same order, so both lists must change together. Null values survive the
 * round trip because Parcel's writeString and readString carry null.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class WebEventPayload(
    val uid: String?,
    val msisdn: String?,
    val screen_name: String?,
    val partner_id: String?,
    val partner_name: String?,
    val content_category: String?,
    val content_id: String?,
    val content_title: String?,
    val content_url: String?,
    val menu_title: String?,
    val keyword: String?,
    val product_id: String?,
    val product_main_category: String?,
    val product_category: String?,
    val product_title: String?,
    val product_banner: String?,
    val product_price: String?,
    val action: String?,
    val rec_source: String?,
    val native: String?,
) : Parcelable {
    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * The flags argument is ignored. The run block ends with a writeString call, so this function
     * returns Unit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(uid)
        writeString(msisdn)
        writeString(screen_name)
        writeString(partner_id)
        writeString(partner_name)
        writeString(content_category)
        writeString(content_id)
        writeString(content_title)
        writeString(content_url)
        writeString(menu_title)
        writeString(keyword)
        writeString(product_id)
        writeString(product_main_category)
        writeString(product_category)
        writeString(product_title)
        writeString(product_banner)
        writeString(product_price)
        writeString(action)
        writeString(rec_source)
        writeString(native)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebEventPayload> = object : Parcelable.Creator<WebEventPayload> {
            // Each readString takes the next value in the parcel, so the argument order must match
            // writeToParcel. A mismatch would put values into the wrong fields without raising an
            // error.
            override fun createFromParcel(parcel: Parcel) = WebEventPayload(
                uid = parcel.readString(),
                msisdn = parcel.readString(),
                screen_name = parcel.readString(),
                partner_id = parcel.readString(),
                partner_name = parcel.readString(),
                content_category = parcel.readString(),
                content_id = parcel.readString(),
                content_title = parcel.readString(),
                content_url = parcel.readString(),
                menu_title = parcel.readString(),
                keyword = parcel.readString(),
                product_id = parcel.readString(),
                product_main_category = parcel.readString(),
                product_category = parcel.readString(),
                product_title = parcel.readString(),
                product_banner = parcel.readString(),
                product_price = parcel.readString(),
                action = parcel.readString(),
                rec_source = parcel.readString(),
                native = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<WebEventPayload>(size)
        }
    }
}
