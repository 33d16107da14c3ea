/*
 * A linked card account with the fields of MappedAccount except name and type. isSelected has no
 * JSON name, so Gson maps it by its field name and otherwise leaves it false. bankIssuer, token
 * and getMaskedCardNumber only read bankName, accountTokenId and maskedAccountNumber and have no
 * fields of their own.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class CreditCardMappedAccount(
    @SerializedName("bic") var bic: String? = null,
    @SerializedName("maskedAccountNumber") var maskedAccountNumber: String? = null,
    @SerializedName("accountTokenId") var accountTokenId: Long? = null,
    @SerializedName("isDefault") var isDefault: Boolean = false,
    @SerializedName("cardType") var cardType: String? = null,
    @SerializedName("bankName") var bankName: String? = null,
    @SerializedName("logo") var logo: String? = null,
    @SerializedName("cardProvider") var cardProvider: String? = null,
    var isSelected: Boolean = false
) {
    val bankIssuer get() = bankName
    val token get() = accountTokenId
    fun getMaskedCardNumber() = maskedAccountNumber
}
