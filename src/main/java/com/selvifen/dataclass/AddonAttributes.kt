/*
 * Parcelable add-on attributes read by Gson from upper-case JSON keys; every value is a nullable
 * string defaulting to null.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The two requirement fields are read-only, while both button texts are var and can be reassigned
 * after parsing.
 */
@Parcelize
data class AddonAttributes(
    @SerializedName("GAME_ZONEID_REQUIRED") val zoneIdRequired: String? = null,
    @SerializedName("GAME_VERIFICATION") val verificationRequired: String? = null,
    @SerializedName("PRODUCT_BUTTON_BUY_EN") var buttonTextEn: String? = null,
    @SerializedName("PRODUCT_BUTTON_BUY_ID") var buttonTextId: String? = null
) : Parcelable
