/*
 * Gson-mapped JSON body for retrieving credential keys; each property uses the key in its
 * annotation, and only deviceInfo has no default.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

data class CredentialKeysRetrievalPayload(
    @SerializedName("startDateTime")
    val startDateTime: Long? = null,
    @SerializedName("resetCredentialCall")
    val resetCredentialCall: Boolean? = false,
    @SerializedName("paymentInstrument")
    val paymentInstrument: PaymentInstrument? = PaymentInstrument(),
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo,
)
