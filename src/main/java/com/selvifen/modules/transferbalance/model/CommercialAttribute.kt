package com.selvifen.modules.transferbalance.model

import com.google.gson.annotations.SerializedName

/**
 * To get access for commercial attribute data in denoms Item
 *
 */
data class CommercialAttribute(
    @SerializedName("payment_method") val paymentMethod: String
)
