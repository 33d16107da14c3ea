package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Only registered is non-null, while key, access_token and auth_code may be absent or null.
 */
data class RenvaroData(
    @SerializedName("registered")
    val registered: Boolean,
    @SerializedName("key")
    val key: String?,
    @SerializedName("access_token")
    val access_token: String? = "",
    @SerializedName("auth_code")
    val auth_code: String? = "",
    // whether the wallet is the default payment channel; the wallet screens set it
    var isDefault: Boolean = false,
    // the wallet's e-money balance, shown on its payment channel
    @SerializedName("emoneybalance")
    val eMoneyBalance: String = "",
)

/** Setter-call form used by GoPayTokenization. */
fun RenvaroData.setDefault(value: Boolean) {
    isDefault = value
}
