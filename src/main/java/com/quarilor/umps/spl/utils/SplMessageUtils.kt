/*
 * Assembles each SPL request from the caller's AES key, transaction fields and device identity,
 * and returns the model the service posts. Headers get a fresh UUID message id, the build's PSP
 * org id, an SPL id and the transaction id. Payloads are mostly insertion-ordered maps that Gson
 * turns into JSON. The key that seals the AES key differs by builder: the key from getSplKey for
 * the context-based builders, the session key for registration, and the bank key for the three
 * card builders. The card builders take every identifier as an argument instead of reading it
 * through a context.
 */
package com.quarilor.umps.spl.utils

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.quarilor.umps.spl.BuildConfig
import com.quarilor.umps.spl.models.CommonRequest
import com.quarilor.umps.spl.models.CredentialKeysRetrievalPayload
import com.quarilor.umps.spl.models.CredentialSubmissionRequest
import com.quarilor.umps.spl.models.DeviceInfo
import com.quarilor.umps.spl.models.EncryotionOtpFetchRetrievalRequest
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalRequest
import com.quarilor.umps.spl.models.RegisterCardDetailRequest
import com.quarilor.umps.spl.models.SplRegistrationRequest
import com.quarilor.umps.spl.models.SplRegistrationRequestPayload
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.models.WebUrlRequest
import java.util.Base64
import java.util.UUID

/**
 * Builds the SPL request envelopes. Each payload is JSON, AES-encrypted with the caller's key
 * ([PKIEncryptionDecryptionUtils.encryptAndEncodeByAesSignature]); that key travels in
 * commonRequest.symmetricKey, RSA-sealed with the SPL public key the registration returned
 * (the registration request itself seals it with the session key). Credentials (PIN, OTP, card
 * and account numbers) are sealed once more for the bank as "ki:" + RSA(bank public key).
 */
object SplMessageUtils {
    /**
     * Shared by all builders. Gson is thread-safe, and a map from mapOf keeps its insertion order,
     * so the JSON fields appear in the order written.
     */
    private val gson = Gson()

    /**
     * Seals the AES key as standard Base64 text, not as raw bytes: a 32-byte key becomes 44
     * characters, which RSA then encrypts and Base64-URL encodes. A null or empty public key
     * returns null, so the header's symmetricKey is left out of the JSON instead of causing a
     * failure.
     */
    private fun seal(aes: ByteArray, publicKey: ByteArray?): String? =
        if (publicKey == null || publicKey.isEmpty()) null
        else PKIEncryptionDecryptionUtils.encryptAndEncode(Base64.getEncoder().encodeToString(aes),
            PKIEncryptionDecryptionUtils.convertPublicKey(publicKey))

    /**
     * The key from getSplKey is read as URL-safe Base64. Empty text yields null, which blanks the
     * header seal and, in the device check, the encrypted payload.
     */
    private fun splPublicKey(context: Context): ByteArray? =
        getSplKey(context).takeIf { it.isNotEmpty() }?.let { Base64.getUrlDecoder().decode(it) }

    /**
     * Gson writes nested models such as DeviceInfo as objects and Longs as JSON numbers. The AES
     * helper returns Base64-URL bytes, which are read here as a UTF-8 string.
     */
    private fun enc(payload: Any, aes: ByteArray): String =
        String(PKIEncryptionDecryptionUtils.encryptAndEncodeByAesSignature(gson.toJson(payload).toByteArray(Charsets.UTF_8), aes), Charsets.UTF_8)

    /**
     * Draws a new UUID on every call, so two envelopes for the same txnId still differ in msgId.
     */
    private fun common(context: Context, txnId: String, aes: ByteArray) =
        CommonRequest(UUID.randomUUID().toString(), BuildConfig.PSP_ORG_ID, getSplId(context), txnId, seal(aes, splPublicKey(context)))

    /** The value sealed for the bank with its public key (URL-safe Base64 text) as "ki:data". */
    private fun forBank(value: String, ki: String, bankPublicKey: String): String =
        if (bankPublicKey.isEmpty() || value.isEmpty()) value
        else FinancialMsgTranslatorUtils.retrieveMaskedAccountNo(value, ki, bankPublicKey.toByteArray(Charsets.UTF_8))

    /**
     * Reads the device id, both IMEIs and the PSP id through the context, so callers supply only
     * the app id and mobile number.
     */
    private fun device(context: Context, appId: String, mobile: String?) =
        DeviceInfo(getDeviceId(context), appId, getImei1(context), getImei2(context), mobile, getPspId(context))

    /**
     * Used by builders that already hold the identifiers. Gson leaves out a null mobile or pspId.
     */
    private fun device(deviceId: String, appId: String, imei1: String, imei2: String, mobile: String?, pspId: String?) =
        DeviceInfo(deviceId, appId, imei1, imei2, mobile, pspId)

    /** Asks whether this device and number are still the registered pair (the device check). */
    fun createDeviceRegistrationRequest(
        aes: ByteArray, appName: String, transactionType: TransactionType, context: Context, mobile: String, activity: Activity
    ): EncryptionKeyRetrievalRequest {
        // The payload is built from the current time in milliseconds, false, null and the device
        // info. It is also sent in plain in the envelope.
        val payload = CredentialKeysRetrievalPayload(System.currentTimeMillis(), false, null, device(context, appName, mobile))
        // When getSplKey gives no key, the encrypted field is empty text and the header's
        // symmetricKey is null, so the plain payload is the only readable content. Otherwise
        // transType and the payload are also sent encrypted.
        return EncryptionKeyRetrievalRequest(common(context, UUID.randomUUID().toString(), aes), payload,
            if (splPublicKey(context) == null) "" else enc(mapOf("transType" to transactionType.name, "payload" to payload), aes))
    }

    /** Registers this device; the AES key is sealed with the registration's session key (standard Base64). */
    fun createSplRegistrationRequest(
        sessionKey: String, txnId: String, splId: String, appId: String, deviceId: String, imei1: String, imei2: String,
        pspOrgId: String, context: Context, aes: ByteArray
    ): SplRegistrationRequest {
        // This device info has no mobile or PSP id, and the SPL public key field is left null.
        val payload = SplRegistrationRequestPayload(device(deviceId, appId, imei1, imei2, null, null), null)
        // The session key is decoded as standard Base64, unlike the URL-safe SPL key. An empty
        // session key decodes to no bytes, so seal returns null and symmetricKey is sent as empty
        // text.
        return SplRegistrationRequest(UUID.randomUUID().toString(), pspOrgId, txnId, null, enc(payload, aes),
            seal(aes, Base64.getDecoder().decode(sessionKey)) ?: "")
    }

    /**
     * Payload fields go out in this order: transType, bic, appId, mobileNo, resetCredentialCall,
     * startDateTime, deviceInfo. appName is sent as appId, and startDateTime is the time the
     * request is built, in milliseconds.
     */
    fun createEncryptionKeyRetrievalRequest(
        txnId: String, aes: ByteArray, bic: String, appName: String, transactionType: TransactionType, context: Context,
        resetCredentialCall: Boolean, mobile: String, activity: Activity
    ): EncryptionKeyRetrievalRequest = EncryptionKeyRetrievalRequest(common(context, txnId, aes), null,
        enc(mapOf("transType" to transactionType.name, "bic" to bic, "appId" to appName, "mobileNo" to mobile,
            "resetCredentialCall" to resetCredentialCall, "startDateTime" to System.currentTimeMillis(),
            "deviceInfo" to device(context, appName, mobile)), aes))

    /** Key retrieval for a transaction the PSP already initiated. */
    fun createAFterInitiateAccountEncryptionKeyRetrievalRequest(
        txnId: String, aes: ByteArray, bic: String, appName: String, transactionType: TransactionType, context: Context,
        resetCredentialCall: Boolean, mobile: String, activity: Activity
    ): EncryptionKeyRetrievalRequest =
        createEncryptionKeyRetrievalRequest(txnId, aes, bic, appName, transactionType, context, resetCredentialCall, mobile, activity)

    /**
     * Sends the same identity fields as key retrieval, plus secure as a JSON boolean. No timestamp
     * is sent.
     */
    fun createWebUrlRequest(
        txnId: String, aes: ByteArray, bic: String, appId: String, transactionType: TransactionType, context: Context,
        secure: Boolean, mobile: String, activity: Activity
    ): WebUrlRequest = WebUrlRequest(common(context, txnId, aes),
        enc(mapOf("transType" to transactionType.name, "bic" to bic, "appId" to appId, "mobileNo" to mobile,
            "secure" to secure, "deviceInfo" to device(context, appId, mobile)), aes))

    /**
     * sessionKey and flow travel as text inside the encrypted payload, next to the usual identity
     * fields. Nothing in this request is sealed for the bank.
     */
    fun createFetchOtpEncryptionKeyRetrievalRequest(
        txId: String, aes: ByteArray, sessionKey: String, bic: String, appId: String, transactionType: TransactionType,
        context: Context, flow: String, mobile: String, activity: Activity
    ): EncryotionOtpFetchRetrievalRequest = EncryotionOtpFetchRetrievalRequest(common(context, txId, aes),
        enc(mapOf("transType" to transactionType.name, "sessionKey" to sessionKey, "bic" to bic, "appId" to appId,
            "flow" to flow, "mobileNo" to mobile, "deviceInfo" to device(context, appId, mobile)), aes))

    /**
     * Only the OTP is sealed for the bank. forBank returns it unchanged when publicKey or the OTP
     * is empty, so with an empty publicKey the OTP goes into the AES payload as typed. publicKey
     * is handed on as its UTF-8 bytes, not Base64-decoded.
     */
    fun createValidateOtpRetrievalRequest(
        txnId: String, publicKey: String, bankKi: String, sessionKey: String, referenceId: String, otp: String,
        aes: ByteArray, bic: String, appId: String, transactionType: TransactionType, context: Context, flow: String,
        mobile: String, activity: Activity
    ): EncryotionOtpFetchRetrievalRequest = EncryotionOtpFetchRetrievalRequest(common(context, txnId, aes),
        enc(mapOf("transType" to transactionType.name, "sessionKey" to sessionKey, "referenceId" to referenceId,
            "otp" to forBank(otp, bankKi, publicKey), "bic" to bic, "appId" to appId, "flow" to flow,
            "mobileNo" to mobile, "deviceInfo" to device(context, appId, mobile)), aes))

    /** Submits the credential (PIN, OTP or card details) for the transaction, sealed for the bank. */
    fun createCredentialSubmissionAfterInititingAccountRequest(
        txnId: String, transactionType: TransactionType, ki: String, bankPublicKey: String, sessionKey: String,
        pspId: String, mobile: String, credential: String, context: Context, appId: String, aes: ByteArray
    ): CredentialSubmissionRequest = CredentialSubmissionRequest(common(context, txnId, aes), null,
        enc(mapOf("transType" to transactionType.name, "sessionKey" to sessionKey, "pspId" to pspId, "mobileNo" to mobile,
            "appId" to appId, "credential" to forBank(credential, ki, bankPublicKey), "startDateTime" to System.currentTimeMillis(),
            "deviceInfo" to device(context, appId, mobile)), aes))

    /** Registers an account or card with the bank (account/card number and PIN sealed for the bank). */
    fun createRegisterAccountRequest(
        txnId: String, aes: ByteArray, bankKi: String, bankPublicKey: String, sessionKey: String, appId: String,
        deviceId: String, imei1: String, imei2: String, mobile: String, splId: String, pspId: String,
        accountNumber: String, cardDigits: String, cardExpMm: String, cardExpYy: String, cardPin: String,
        fullName: String, bic: String
    ): RegisterCardDetailRequest = RegisterCardDetailRequest(
        CommonRequest(UUID.randomUUID().toString(), BuildConfig.PSP_ORG_ID, splId, txnId, sealForBank(aes, bankPublicKey)), null,
        enc(mapOf("sessionKey" to sessionKey, "appId" to appId, "mobileNo" to mobile, "pspId" to pspId, "bic" to bic,
            "accountNumber" to forBank(accountNumber, bankKi, bankPublicKey), "cardDigits" to cardDigits,
            "cardExpiry" to "$cardExpMm/$cardExpYy", "pin" to forBank(cardPin, bankKi, bankPublicKey),
            "fullName" to fullName, "deviceInfo" to device(deviceId, appId, imei1, imei2, mobile, pspId)), aes)
    )

    /** Confirms a registration with the OTP the bank sent. */
    fun ConfirmRegisterAccountRequest(
        txnId: String, aes: ByteArray, userId: String, sessionKey: String, appName: String, deviceId: String,
        imei1: String, imei2: String, otp: String, splId: String, pspId: String, bic: String, appId: String,
        bankKi: String, bankPublicKey: String
    ): RegisterCardDetailRequest = RegisterCardDetailRequest(
        CommonRequest(UUID.randomUUID().toString(), BuildConfig.PSP_ORG_ID, splId, txnId, sealForBank(aes, bankPublicKey)), null,
        enc(mapOf("userId" to userId, "sessionKey" to sessionKey, "appId" to appId, "appName" to appName, "bic" to bic,
            "pspId" to pspId, "otp" to forBank(otp, bankKi, bankPublicKey),
            "deviceInfo" to device(deviceId, appName, imei1, imei2, null, pspId)), aes))

    /** Checks a card number with the bank before it is registered. */
    fun ValidateCardNumberRequest(
        txnId: String, aes: ByteArray, sessionKey: String, appId: String, deviceId: String, imei1: String, imei2: String,
        mobile: String, splId: String, pspId: String, bic: String, bankName: String, cardNumber: String, ki: String,
        bankPublicKey: String, transactionType: TransactionType
    ): RegisterCardDetailRequest = RegisterCardDetailRequest(
        CommonRequest(UUID.randomUUID().toString(), BuildConfig.PSP_ORG_ID, splId, txnId, sealForBank(aes, bankPublicKey)), null,
        enc(mapOf("transType" to transactionType.name, "sessionKey" to sessionKey, "appId" to appId, "mobileNo" to mobile,
            "pspId" to pspId, "bic" to bic, "bankName" to bankName, "cardNumber" to forBank(cardNumber, ki, bankPublicKey),
            "deviceInfo" to device(deviceId, appId, imei1, imei2, mobile, pspId)), aes))

    /** These builders get no Context: the AES key is sealed with the bank key of the key retrieval instead. */
    private fun sealForBank(aes: ByteArray, bankPublicKey: String): String? =
        seal(aes, bankPublicKey.takeIf { it.isNotEmpty() }?.let { Base64.getUrlDecoder().decode(it) })
}
