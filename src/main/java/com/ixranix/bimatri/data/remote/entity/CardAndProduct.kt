/*
 * Pairs one card with its product list under a numeric view_type, all decoded by Gson.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

data class CardAndProduct(
    @field:SerializedName("view_type")
    val viewType: Int,

    @field:SerializedName("card_data")
    val card:Card,

    @field:SerializedName("product_data")
    val products:List<Detail>,
)
