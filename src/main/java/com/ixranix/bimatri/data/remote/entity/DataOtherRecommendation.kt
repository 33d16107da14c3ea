/*
 * Holds one recommended product as Gson reads it from the annotated JSON keys, with its metadata
 * nested as a MetaDataProduct. Prices stay strings, and productPricing is typed Any, so Gson fills
 * it with whatever generic map, list, string or number it finds.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

data class DataOtherRecommendation(

        @SerializedName("buttonBuy")
        val buttonBuy: String,
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("metadata")
        val metadata: MetaDataProduct,
        @SerializedName("productId")
        val productId: String,
        @SerializedName("productName")
        val productName: String,
        @SerializedName("productOriginalPrice")
        val productOriginalPrice: String,
        @SerializedName("productPrice")
        val productPrice: String,
        @SerializedName("productPricing")
        val productPricing: Any

)
