/*
 * Holds one needs-attention item read from JSON by Gson, where @SerializedName maps lowercase keys
 * such as "expireson" and "transid" onto camelCase properties.
 */
package com.selvifen.templates.needatten.model

import com.google.gson.annotations.SerializedName

data class NeedAttenData(
    val description: String, @SerializedName("expireson")
    var expiresOn: String, val icon: String, @SerializedName("productid")
    val productId: String, @SerializedName("productname")
    val productName: String, val title: String, @SerializedName("transid") val transId: String,
    @SerializedName("deeplink") var deepLink: String, var expiresDate: String,

    @SerializedName("price")
    val price: String = "",
    @SerializedName("paymentmethod")
    val paymentMethod: String = "",
    @SerializedName("buttontext")
    val buttonText: String = "",
    @SerializedName("tomsisdn")
    val tomsisdn: String = "",
    val cicon: String,
    @SerializedName("productimage")
    val productImage: String? = ""
)
