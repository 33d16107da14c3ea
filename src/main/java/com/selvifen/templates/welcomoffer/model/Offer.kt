/*
 * All fields are nullable, and the JSON keys transdate and offerEndDate fill startDate and
 * endDate.
 */
package com.selvifen.templates.welcomoffer.model

import com.google.gson.annotations.SerializedName

data class Offer(
    val order: Int?=null,
    val status: String?=null,
    @SerializedName("transdate")
    var startDate : String?=null,
    @SerializedName("offerEndDate")
    var endDate: String?=null,
)
