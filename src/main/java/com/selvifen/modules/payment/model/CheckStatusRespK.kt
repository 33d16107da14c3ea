/*
 * @Parcelize generates the Parcel code from the two constructor properties, so the
 * "k_button"/"k_url" pair can pass in a Bundle or Intent.
 */
package com.selvifen.modules.payment.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckStatusRespK(

    @SerializedName("k_button")
    var kButton: String? = null,

    @SerializedName("k_url")
    var kURL: String? = null

) : Parcelable
