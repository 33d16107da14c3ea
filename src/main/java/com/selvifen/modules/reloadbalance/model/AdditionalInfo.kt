/*
 * Holds offer details for a reload denomination as nullable strings. Gson fills each field from
 * the upper-case JSON key in its annotation, and Parcelable lets Android components pass the
 * object between them.
 */
package com.selvifen.modules.reloadbalance.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When built in Kotlin without these arguments, the bonus, point and OFFERDESC fields start as
 * empty strings and the rest start as null, so code that reads them must handle both.
 */
@Parcelize
data class AdditionalInfo(
    @SerializedName("RELOAD_DENOM") val reloadDenom: String? = null,
    @SerializedName("OFFERLONGDESC") val offerLongDesc: String? = null,
    @SerializedName("DATA_BONUS") val dataBonus: String? = "",
    @SerializedName("RELOAD_BONUS") val reloadBonus: String? = "",
    @SerializedName("POINT_BASIC") val pointBasic: String? = "",
    @SerializedName("POINT_BONUS") val pointBonus: String? = "",
    @SerializedName("MAX_RELOAD_DENOM") val maxReloadDenom: String? = null,
    @SerializedName("KEYWORD") val keyword: String? = null,
    @SerializedName("OFFERDESC") val offerDesc: String? = "",
    @SerializedName("VALIDITY") val validity: String? = null,
) : Parcelable
