/*
 * Parcelable promotion record whose start, end and id map from short JSON keys; only the
 * description may be null.
 */
package com.selvifen.modules.tokenisation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Promo(
    val description: String?,
    @SerializedName("start")
    val promoStart: String,
    @SerializedName("end")
    val promoEnd: String,
    @SerializedName("promoid")
    val promoId: String
) : Parcelable
