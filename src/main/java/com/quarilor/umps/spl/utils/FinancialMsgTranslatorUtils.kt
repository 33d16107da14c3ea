/*
 * Builds a masked account string by encrypting the account number with a public key decoded from
 * URL-safe Base64, then prefixing the result with ki and a colon.
 */
package com.quarilor.umps.spl.utils

import java.util.Base64

object FinancialMsgTranslatorUtils {

    fun retrieveMaskedAccountNo(accountNo: String, ki: String, pubKey: ByteArray): String {
        return retrieveKiAppendedData(
            ki,
            PKIEncryptionDecryptionUtils.encryptAndEncode(
                accountNo,
                PKIEncryptionDecryptionUtils.convertPublicKey(
                    Base64.getUrlDecoder().decode(pubKey)
                )
            )
        )
    }

    /**
     * A null data still joins, giving "ki:null".
     */
    fun retrieveKiAppendedData(ki: String, data: String?): String {
        return "$ki:$data"
    }
}
