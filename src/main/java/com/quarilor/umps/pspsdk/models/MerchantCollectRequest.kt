package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/** Collect request a merchant raises against the payer; it is signed with the merchant key. */
data class MerchantCollectRequest(
    @SerializedName("merchantId") val merchantId: String?,
    @SerializedName("merchantName") val merchantName: String?,
    @SerializedName("merchantTxnId") val merchantTxnId: String?,
    @SerializedName("txnNote") val txnNote: String?,
    @SerializedName("txnMode") val txnMode: String?,
    @SerializedName("payer") val payer: Payer?,
    @SerializedName("payees") val payees: List<Payee>?,
    @SerializedName("remarks") val remarks: String?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("refUrl") val refUrl: String?,
    @SerializedName("hostOrderId") val hostOrderId: String?
)
