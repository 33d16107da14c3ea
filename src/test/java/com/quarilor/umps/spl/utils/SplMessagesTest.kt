/*
 * Runs the SDK's SPL registration and device-check messages over HTTP against the payment test
 * environment's server. register walks the whole flow in order: it grants an access token,
 * initiates registration to get a transaction id and a base64 session key, binds that transaction
 * to the mobile number through the mock SMS call, posts the SDK-built registration request, then
 * unwraps the reply in two layers to reach the payload. deviceCheck posts the SDK's device request
 * and returns only the common response. Each test gets its own environment, which tearDown stops.
 */
package com.quarilor.umps.spl.utils

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.SplRegistrationResponse
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.models.UserRegistrationResponsePayload
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

/** Device registration and the device check, with the SDK's SPL messages against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplMessagesTest {
    /**
     * JUnit builds a new instance of this class for each test method, so every test starts with a
     * fresh environment and server.
     */
    private val env = com.quarilor.umps.paymentlib.PaymentTestEnv()
    private val http = OkHttpClient()
    private val gson = Gson()

    @After fun tearDown() = env.stop()

    /**
     * Serialises body with Gson, posts it as JSON to the server URL plus path and returns the body
     * text; the status code is never checked, so an error reply reaches the caller's JSON parsing,
     * and a missing body throws at body!!.
     */
    private fun post(path: String, body: Any): String = http.newCall(Request.Builder().url(env.server.url + path)
        .post(gson.toJson(body).toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    /** Registers this device for [mobile] as NonGUIDeviceRegistrationActivity does; returns the decrypted reply payload. */
    private fun register(mobile: String): UserRegistrationResponsePayload {
        // Maps token "A1" to "app", the same value later passed as the app argument to
        // createSplRegistrationRequest and to the device check.
        env.server.payment.accessTokens["A1"] = "app" // the access token the SDK holds once signed in
        val init = gson.fromJson(post("/psp-service/registration/initiate", mapOf("userName" to "Ana", "accessToken" to "A1")), JsonObject::class.java)
        val txnId = init["transactionId"].asString
        val sessionKey = init["sessionKey"].asString
        // The mobile number is sent only in this call, so the pspIdentifier the tests check can
        // come only from this binding of txnId to the number.
        post("/spl-service/sms/mock", mapOf("txnId" to txnId, "mobile" to mobile))
        val request = SplMessageUtils.createSplRegistrationRequest(sessionKey, txnId, "spl-1", "app", getDeviceId(env.activity),
            getImei1(env.activity), getImei2(env.activity), "INDE1", env.activity, PKIEncryptionDecryptionUtils.generateAes())
        val reply = gson.fromJson(post("/spl-service/user/register", request), SplRegistrationResponse::class.java)
        // Checked before any decryption, so a rejected registration fails here rather than as a
        // null or decryption error further on.
        assertTrue(reply.commonResponse!!.success)
        // Outer layer: the reply's symmetric key is decrypted with the base64-decoded session key
        // turned into a public key, and the result is the AES key that opens the payload on the
        // next line.
        val key = PKIEncryptionDecryptionUtils.decodeAndDecrypt(reply.commonResponse!!.symmetricKey!!.toByteArray(),
            PKIEncryptionDecryptionUtils.convertPublicKey(Base64.getDecoder().decode(sessionKey)))
        val payload = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(reply.userRegistrationResponsePayloadEnc!!.toByteArray(), key)
        return gson.fromJson(String(payload), UserRegistrationResponsePayload::class.java)
    }

    /**
     * Each check builds its request with a freshly generated AES key, FINANCIAL_TXN and the given
     * mobile; a reply without commonResponse throws at the final !!.
     */
    private fun deviceCheck(mobile: String) = gson.fromJson(post("/spl-service/device/check",
        SplMessageUtils.createDeviceRegistrationRequest(PKIEncryptionDecryptionUtils.generateAes(), "app",
            TransactionType.FINANCIAL_TXN, env.activity, mobile, env.activity)), EncryptionKeyRetrievalResponse::class.java).commonResponse!!

    @Test fun registrationRoundTripGivesSplKeyAndPspId() {
        val payload = register("628111000111")
        assertEquals(Base64.getUrlEncoder().encodeToString(env.server.payment.splKeys.public.encoded), payload.splKey)
        assertEquals("628111000111@quarilor", payload.pspIdentifier)
    }

    /**
     * The steps must stay in this order: a failing check before registering, then register and
     * saveSplData, then a passing check for that number and DEVICE_NOT_REGISTERED for any other
     * number.
     */
    @Test fun deviceCheckPassesOnlyForTheRegisteredNumber() {
        assertFalse(deviceCheck("628111000111").success)
        val payload = register("628111000111")
        saveSplData(env.activity, payload.splKey, payload.pspIdentifier, "spl-1")
        assertTrue(deviceCheck("628111000111").success)
        val other = deviceCheck("628999000999")
        assertFalse(other.success)
        assertEquals("DEVICE_NOT_REGISTERED", other.errorCode)
    }
}
