/*
 * Pairs Gson-mapped card content under "eccard" with optional "ecDetails" credit figures.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class EmergencyCredit(
    @SerializedName("eccard")
    val ecCard: EcCard,

    @SerializedName("ecDetails")
    val ecDetail: EcDetails? = null
)
