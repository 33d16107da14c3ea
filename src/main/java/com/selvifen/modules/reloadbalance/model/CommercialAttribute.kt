/*
 * Pairs a payment method, read from the JSON key payment_method, with an optional Bonus list.
 */
package com.selvifen.modules.reloadbalance.model

import com.selvifen.dataclass.Bonus
import com.google.gson.annotations.SerializedName

data class CommercialAttribute(
    @SerializedName("payment_method")
    val paymentMethod: String,
    val bonus: ArrayList<Bonus>?,
)
