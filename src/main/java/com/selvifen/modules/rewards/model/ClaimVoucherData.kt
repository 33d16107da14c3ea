package com.selvifen.modules.rewards.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills template from the JSON key spelled "tempalte", not "template".
 */
data class ClaimVoucherData(
    @SerializedName("tempalte")
    val template: Template,
    val voucher: String = ""
)
