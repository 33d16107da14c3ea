/*
 * Describes one side of a payment as a Gson-mapped model whose JSON keys match the property names.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/**
 * Amounts are kept as Strings and every field is nullable, so callers must check which identifiers
 * are set.
 */
data class PayerPayee(
    @SerializedName("targetSelfPaAccountId")
    val targetSelfPaAccountId: Long? = null,
    @SerializedName("beneId")
    val beneId: Long? = null,
    @SerializedName("pa")
    val pa: String? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("bic")
    val bic: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("minAmount")
    val minAmount: String? = null
)
