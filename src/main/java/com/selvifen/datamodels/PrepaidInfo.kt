/*
 * Holds prepaid card validity dates and balance parsed by Gson, with two lowercase JSON keys
 * remapped.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class PrepaidInfo(
    @SerializedName("cardactiveuntil")
    val cardActiveUntil: String,
    val balance: String,
    @SerializedName("graceperioduntil")
    val gracePeriodUntil: String,
    val expires: String
)
