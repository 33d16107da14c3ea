/*
 * Holds a promotion's description, start, end and id, all nullable strings.
 */
package com.selvifen.modules.payment.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * JSON keys start, end and promoid fill the renamed fields.
 */
@Parcelize
data class Promo(
    val description: String?,
    @SerializedName("start")
    val promoStart: String?,
    @SerializedName("end")
    val promoEnd: String?,
    @SerializedName("promoid")
    val promoId: String?
) : Parcelable
