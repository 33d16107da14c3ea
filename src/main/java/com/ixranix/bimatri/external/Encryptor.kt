package com.ixranix.bimatri.external

import android.util.Base64

/** Reversible masking of a phone number (MSISDN) before it is used as an analytics id. */
object Encryptor {
    fun encodeMsisdn(msisdn: String): String =
        Base64.encodeToString(msisdn.reversed().toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)

    fun decodeMsisdn(encoded: String): String =
        String(Base64.decode(encoded, Base64.NO_WRAP or Base64.URL_SAFE)).reversed()
}
