/*
 * Reads the card number, CVV and expiry from the activity's input fields, plus the stored user
 * name and mobile number. It passes them with the key material to loadAccountDetailsData on the IO
 * dispatcher and returns that Result.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.widget.EditText

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.utils.getUserName
import com.quarilor.umps.spl.models.RegisterCardDetailResponse
import com.quarilor.umps.spl.utils.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardAdditionActivity.registerAccountDetailsResult(
    bankKey: String,
    ki: String,
    sessionKey: String,
    symmetricKey: ByteArray
): Result<RegisterCardDetailResponse> {
    return withContext(Dispatchers.IO) {
        val mobile = mobileNumber
        val cardNumber = findViewById<EditText>(R.id.editCardNumber).text.toString()
        val cvv = findViewById<EditText>(R.id.editCVV).text.toString()
        // The expiry text is split at its first slash, so "08/27" gives month "08" and year "27".
        // Without a slash, month and year both receive the whole text.
        val month = findViewById<EditText>(R.id.editExpiryDate).text.toString().substringBefore("/")
        val year = findViewById<EditText>(R.id.editExpiryDate).text.toString().substringAfter("/")
        val customerName = getUserName(this@registerAccountDetailsResult)

        loadAccountDetailsData(
            bankKey, ki, sessionKey, symmetricKey, mobile, "", cardNumber, month, year, cvv,
            customerName
        )
    }
}
