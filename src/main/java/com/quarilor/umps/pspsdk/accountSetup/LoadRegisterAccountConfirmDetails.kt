/*
 * Passes the confirmation arguments on to loadAccountDetailsConirmData, inserting the receiver's
 * mobileNumber between the symmetric key and the OTP.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.spl.models.ConfirmRegisterCardDetailResponse
import com.quarilor.umps.spl.utils.Result

suspend fun AddAccount.loadRegisterAccountConfirmDetails(registeredName: String?, sessionKey: String?, symmetricKey: ByteArray?, otp: String?): Result<ConfirmRegisterCardDetailResponse> =
    loadAccountDetailsConirmData(registeredName, sessionKey, symmetricKey, mobileNumber, otp)
