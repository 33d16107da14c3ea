/*
 * Holds a voucher amount and an optional tip, with SerializedName reading the tip from the JSON
 * key protip.
 */
package com.selvifen.modules.voucher.model

import com.google.gson.annotations.SerializedName

data class VoucherData(
    @SerializedName("protip")
    val proTip: String? = null,
    val amount: String
)
