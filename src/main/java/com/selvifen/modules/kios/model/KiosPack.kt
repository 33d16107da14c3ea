/*
 * Describes one kiosk package that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package com.selvifen.modules.kios.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON keys salmo_discount_percentage and data_bonus map to differently named properties, and
 * the bonus may be null.
 */
@Parcelize
data class KiosPack(
    var id: String,
    var name: String,
    var price: String,
    var denom: String,
    var discountprice: String = "",
    @SerializedName("salmo_discount_percentage")
    var salmoDiscountPercentage: String,
    var paymentchannels: String,
    @SerializedName("data_bonus")
    var bonus: String?,
    var isAvailable: Boolean = true,
    var discountPercentage: String = "0"
) : Parcelable
