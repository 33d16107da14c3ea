/*
 * Holds promotion details: date, short description, long description as a header plus lines, promo
 * id, Id, aState and aCategory.
 */
package com.selvifen.modules.payment.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * aRequestId defaults to -1 when the constructor omits it.
 */
@Parcelize
data class PromoDetails(
    var date: String?,
    var desc: String?,
    @SerializedName("promo_id")
    val promoId: String?,
    @SerializedName("longdesc_header")
    var longDescHeader: String?,
    @SerializedName("longdesc")
    var longDesc: List<String>?,
    val id: Id?,
    var aState: String?,
    var aCategory: String?,
    var aRequestId: Int? = -1
) : Parcelable
