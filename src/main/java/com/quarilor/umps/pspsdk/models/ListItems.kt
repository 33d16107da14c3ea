/*
 * Three small Gson row models, each field nullable and null by default: a bank account, a
 * beneficiary with name, account number and bic, and a partner product whose amount is kept as a
 * string.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class BankAccount(
    @SerializedName("bic") val bic: String? = null,
    @SerializedName("accountNumber") val accountNumber: String? = null,
    @SerializedName("bankName") val bankName: String? = null
)

data class Beneficiary(
    @SerializedName("name") val name: String? = null,
    @SerializedName("accountNumber") val accountNumber: String? = null,
    @SerializedName("bic") val bic: String? = null
)

data class PartnerProductData(
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("amount") val amount: String? = null
)
