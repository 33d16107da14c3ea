/*
 * Decrypts a card-registration response and chooses the next step of adding an account. The SPL
 * key is URL-safe Base64-decoded into a public key, and that key unwraps the response's symmetric
 * key. The symmetric key then AES-decrypts the payload, and Gson parses it to get the registered
 * name. Depending on bic, the flow then opens an OTP activity, submits credentials, or confirms
 * the registration directly. A null result only shows a toast and reports an error.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.content.Intent
import android.content.IntentFilter
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.spl.models.RegisterCardDetailResponse
import com.quarilor.umps.spl.models.RegisterCardDetailResponsePayloadEnc
import java.util.Base64
import com.quarilor.umps.spl.utils.getSplKey
import java.nio.charset.StandardCharsets

suspend fun AddAccount.handleRegisterCardDetail(result: RegisterCardDetailResponse?) {
    if (result != null) {
        val splKey = getSplKey(this)
        // The URL decoder expects the URL-safe alphabet ('-' and '_'), so the stored key must be
        // in that form.
        val decodedSplKey = Base64.getUrlDecoder().decode(splKey)
        val convertedPublicKey = PKIEncryptionDecryptionUtils.convertPublicKey(decodedSplKey)

        if (convertedPublicKey != null) {
            // This key decrypts the payload below. On the VICNID path it is stored in
            // symmetricKey_g, and on the default path it is passed to the confirm call.
            val decodedSymmetricKey = PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                result.commonResponse?.symmetricKey?.toByteArray(),
                convertedPublicKey
            )

            if (decodedSymmetricKey != null) {
                val decodedPayload = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                    result.registerCardDetailResponsePayloadEnc?.toByteArray(),
                    decodedSymmetricKey
                )

                val registerCardDetailResponseDec = Gson().fromJson(
                    decodedPayload.toString(StandardCharsets.UTF_8),
                    RegisterCardDetailResponsePayloadEnc::class.java
                )

                registerCardDetailResponseDec?.let { registerCardDetailResponse ->

                    val registeredNameResponse = registerCardDetailResponse.registeredName

                    registeredNameResponse?.let {

                        // VICNID is an exact match, while ALTNID01 is only a prefix check, so a
                        // value such as "ALTNID01X" takes the second branch.
                        if (bic == "VICNID") {

                            // The receiver is registered before the activity starts so that an
                            // "AddAccount" broadcast can be caught. The intent carries no extras,
                            // so the key and name go into shared fields instead.
                            LocalBroadcastManager.getInstance(this)
                                .registerReceiver(AddAccountReceiver, IntentFilter("AddAccount"))

                            symmetricKey_g = decodedSymmetricKey
                            registeredName_g = registeredNameResponse

                            val intent =
                                Intent(
                                    this,
                                    otpAuthActivityAddAccount::class.java
                                )

                            startActivityForResult(intent, 0)
                        } else if (bic.startsWith("ALTNID01")) {
                            createCredSubmissionReqAfterAuthorize(sessionKey)
                        } else {

                            // Confirms at once, using sessionKeyFromRetrieve rather than
                            // sessionKey and passing an empty string as the final argument.
                            callRegisterAccountConfirmApi(
                                registeredNameResponse,
                                sessionKeyFromRetrieve,
                                decodedSymmetricKey,
                                ""
                            )
                        }
                    }
                }
            }
        }
    } else {
        Toast.makeText(this, "Authorization Failed", Toast.LENGTH_SHORT).show()
        sendError("Authorization Failed")
    }
}
