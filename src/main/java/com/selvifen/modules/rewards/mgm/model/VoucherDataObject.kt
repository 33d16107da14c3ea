/*
 * Maps the JSON scanvoucher key to an optional MGMBonusDisplayObject, null when absent.
 */
package com.selvifen.modules.rewards.mgm.model

import com.google.gson.annotations.SerializedName

data class VoucherDataObject(
    @SerializedName(value = "scanvoucher")
    val scanVoucher: MGMBonusDisplayObject?
)
