/*
 * Gson-bound and Parcelable flags and image fields that describe commercial features of a package.
 * They can travel between Android components in an Intent or Bundle.
 */
package com.selvifen.modules.kios.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * chatbot_enable and has_booster are read as strings. purchase_limit, salmo_enabled and
 * tebus_eligible need JSON booleans for Gson to bind them.
 */
@Parcelize
data class CommercialAttribute(
    @SerializedName("chatbot_enable")
    val chatbot_enable: String,
    @SerializedName("recommendation_image")
    val recommendation_image: String,
    @SerializedName("purchase_limit")
    val purchase_limit: Boolean,
    @SerializedName("salmo_enabled")
    val salmo_enabled: Boolean,
    @SerializedName("recommendation_image_square")
    val recommendation_image_square: String,
    @SerializedName("category_highlight_label_id")
    val category_highlight_label_id: String,
    @SerializedName("has_booster")
    val has_booster: String,
    @SerializedName("tebus_eligible")
    val tebus_eligible: Boolean,
): Parcelable
