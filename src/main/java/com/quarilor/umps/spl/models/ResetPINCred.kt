/*
 * Carries the card and MPIN values for a PIN reset, which Gson maps to the annotated keys, with
 * cardOtp written as otp; credType defaults to MPIN and each string defaults to empty.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

data class ResetPINCred(

    @SerializedName("credType")
    val credType: CredType? = CredType.MPIN,

    @SerializedName("cardDigits")
    val cardDigits: String? = "",

    @SerializedName("cardExpiry")
    val cardExpiry: String? = "",

    @SerializedName("cardPin")
    val cardPin: String? = "",

    @SerializedName("oldMpin")
    val oldMpin: String? = "", // old MPIN

    @SerializedName("newMpin")
    val newMpin: String? = "", // new Mpin

    @SerializedName("otp")
    val cardOtp: String? =""
)
