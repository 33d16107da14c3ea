/*
 * Passes the keys on to loadAccountDetailsData, followed by mobileNumber and the card fields
 * (account number, digits, expiry month and year, PIN, full name) taken from the AddAccount
 * receiver.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.spl.models.RegisterCardDetailResponse
import com.quarilor.umps.spl.utils.Result

suspend fun AddAccount.loadRegisterAccountDetails(bankKey: String?, ki: String?, sessionKey: String?, symmetricKey: ByteArray?): Result<RegisterCardDetailResponse> =
    loadAccountDetailsData(
        bankKey,
        ki,
        sessionKey,
        symmetricKey,
        mobileNumber,
        accountNumber, cardDigits, cardExpiryMM, cardExpiryYY, cardPin, fullName)
