/*
 * Gson maps the lowercase JSON keys onto the eSIM profile card type, customer name, status and
 * phone number.
 */
package com.selvifen.modules.siminformation.model

import com.google.gson.annotations.SerializedName

data class ESIMProfileData(
    @SerializedName("cardtype")
    val cardType: String,
    @SerializedName("custname")
    val customerName: String,
    @SerializedName("custstatus")
    val customerStatus: String,
    @SerializedName("custphonenumber")
    var customerPhoneNumber: String
)
