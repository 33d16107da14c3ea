/*
 * Holds expiry, status, unlock date, serial number and amount as nullable strings; SerializedName
 * maps lowercase JSON keys such as expirytime to these properties.
 */
package com.selvifen.modules.voucher.model

import com.google.gson.annotations.SerializedName

data class VoucherValidateData(
    @SerializedName("expirytime")
    val expiryTime: String? = null,
    val status: String? = null,
    @SerializedName("unlockdate")
    val unlockDate: String? = null,
    @SerializedName("voucherserialnumber")
    val voucherSerialNumber: String? = null,
    val amount: String? = null
)
