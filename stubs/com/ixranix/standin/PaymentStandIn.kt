// Stand-in for the payment SDK's servers (checkout "v0.1/tara", PSP "psp-service", SPL "spl-service"): state in memory,
// the SDK's own AES/RSA message code (spl.utils.PKIEncryptionDecryptionUtils) on this side too. No payment settles by itself.
package com.ixranix.standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher

/**
 * Reached through the quarilor.server setting (System property, "http://127.0.0.1:port"), which the SDK's
 * checkout, PSP and SPL clients put in place of their hosts. Merchants are the apps' settings
 * (client id -> Base64 client key).
 */
class PaymentStandIn {
    class Payment(val paymentId: String, val orderId: String, val amount: Double, val clientId: String) {
        @Volatile var status = "PENDING"
        /** The method the customer chose (the debit's "method") and what the customer pays to (VA number or QR). */
        @Volatile var method: String? = null
        @Volatile var paymentCode: String? = null
    }
    /** A PSP customer: registered by the SPL registration; the accounts are the ones linked to this PayID. */
    class Customer(val pspId: String, val mobile: String?, @Volatile var name: String? = null) {
        val accounts = CopyOnWriteArrayList<Map<String, Any?>>()
    }
    class Registration(val txnId: String, val mobile: String?, val sessionKeys: KeyPair) {
        @Volatile var deviceId: String? = null
        @Volatile var pspId: String? = null
    }

    private val gson = Gson()
    val merchants = ConcurrentHashMap(mapOf(
        "selvifen-app" to "c2VsdmlmZW4tc3RhbmQtaW4tY2xpZW50LWtleS0zMiE=",
        "bimatri-app" to "YmltYXRyaS1zdGFuZC1pbi1jbGllbnQta2V5LTMyISE="))
    /** Help page: the FAQ entries and the support contacts (crm/customer/faq). */
    val faqs = CopyOnWriteArrayList(listOf(mapOf("identifier" to "1", "question" to "Bagaimana cara membayar?", "answer" to "Pilih metode lalu konfirmasi."),
        mapOf("identifier" to "2", "question" to "Apakah ada biaya?", "answer" to "Tidak ada biaya tambahan.")))
    @Volatile var supportMobile = "6281100000099"
    @Volatile var supportEmail = "help@payments.example"
    val loginTokens = ConcurrentHashMap<String, String>()            // token -> client id
    val payments = ConcurrentHashMap<String, Payment>()              // by paymentId
    val registrations = ConcurrentHashMap<String, Registration>()    // by PSP transaction id
    val devices = ConcurrentHashMap<String, String>()                // registered mobile -> device id
    val smsSent = ConcurrentHashMap<String, String?>()               // registration txn id -> mobile
    /** Payment methods offered at checkout (getAllPaymentMethods), in the server's order. */
    val methods = CopyOnWriteArrayList(listOf(
        mapOf("id" to "m1", "name" to "QRIS", "type" to "QRIS", "pg" to "PG1", "isActive" to true, "isPopular" to true, "isLinkable" to false,
            "langType" to mapOf("en" to "QRIS", "id" to "QRIS")),
        mapOf("id" to "m2", "name" to "VA_PERMATA", "type" to "VA", "pg" to "PG1", "isActive" to true, "isPopular" to false, "isLinkable" to false,
            "langType" to mapOf("en" to "Virtual Account", "id" to "Virtual Account")),
        mapOf("id" to "m3", "name" to "VA_BNI", "type" to "VA", "pg" to "PG1", "isActive" to true, "isPopular" to false, "isLinkable" to false,
            "langType" to mapOf("en" to "Virtual Account", "id" to "Virtual Account"))))
    /** PSP customers by PayID (pspId); app tokens and access tokens handed out by the PSP. */
    val customers = ConcurrentHashMap<String, Customer>()
    val appTokens = ConcurrentHashMap<String, String>()               // user token -> merchant ki
    val accessTokens = ConcurrentHashMap<String, String>()            // access token -> user token
    /** Unclaimed rewards by the customer's phone as the SDK sends it ("+62812..."). */
    val rewards = ConcurrentHashMap<String, CopyOnWriteArrayList<Map<String, Any?>>>()

    /**
     * The customer's bank pays [amount] into virtual account [vaNumber] (the bank's notice to the gateway):
     * the payment that was given this number settles only when the amount is the one asked. Returns whether it settled.
     */
    fun bankTransfer(vaNumber: String, amount: Double): Boolean {
        val pay = payments.values.firstOrNull { it.paymentCode == vaNumber && it.status == "PENDING" } ?: return false
        if (pay.amount != amount) return false
        pay.status = "SUCCESS"
        return true
    }

    /** The SPL key pair: its public half (splKey) goes to every registered device. */
    val splKeys: KeyPair = rsa()

    companion object {
        fun rsa(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

        /** The client seals Base64 text with a public key; opened here with the private half. */
        fun open(sealed: String?, key: PrivateKey): ByteArray = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.DECRYPT_MODE, key); doFinal(Base64.getUrlDecoder().decode(sealed))
        }

        /** Seals with the private key, which the client opens with decodeAndDecrypt and the public key. */
        fun seal(data: ByteArray, key: PrivateKey): String = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.ENCRYPT_MODE, key); Base64.getUrlEncoder().encodeToString(doFinal(data))
        }

        fun aesOut(json: String, key: ByteArray): String =
            String(PKIEncryptionDecryptionUtils.encryptAndEncodeByAesSignature(json.toByteArray(Charsets.UTF_8), key), Charsets.UTF_8)

        fun aesIn(data: String, key: ByteArray): String =
            String(PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(data.toByteArray(Charsets.UTF_8), key), Charsets.UTF_8)
    }

    class Answer(val code: Int, val json: String)

    private fun ok(o: Any) = Answer(200, gson.toJson(o))
    private fun err(code: Int, msg: String) = Answer(code, gson.toJson(mapOf("errorDescription" to msg, "message" to msg, "status" to "FAILED")))
    private fun json(s: String): JsonObject = try { JsonParser.parseString(s).asJsonObject } catch (e: Exception) { JsonObject() }
    private fun JsonObject.str(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.obj(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject

    /** Answers a path of this SDK, or null when the path is not one of its. */
    fun handle(method: String, path: String, query: Map<String, String>, headers: (String) -> String?, body: String): Answer? = when {
        path.startsWith("/v0.1/tara/") -> checkout(method, path.removePrefix("/v0.1/tara"), query, headers, body)
        path.startsWith("/psp-service/") -> psp(path.removePrefix("/psp-service"), body)
        path.startsWith("/spl-service/") -> spl(path.removePrefix("/spl-service"), body)
        else -> null
    }

    private fun clientOf(headers: (String) -> String?): String? =
        headers("Authorization")?.removePrefix("Bearer ")?.trim()?.let { loginTokens[it] }

    private fun commonOk(clientId: String, data: Any) =
        ok(mapOf("data" to aesOut(gson.toJson(data), Base64.getDecoder().decode(merchants[clientId])),
            "errorDescription" to "", "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))

    private fun checkout(method: String, p: String, query: Map<String, String>, headers: (String) -> String?, body: String): Answer {
        when {
            p == "/pgrouter/v3/login" -> {
                val clientId = query["ki"] ?: return err(400, "ki missing")
                val key = merchants[clientId] ?: return err(401, "unknown client")
                val login = try { json(aesIn(body.trim(), Base64.getDecoder().decode(key))) } catch (e: Exception) { JsonObject() }
                if (login.size() == 0) return err(401, "request not readable with this client's key")
                val token = UUID.randomUUID().toString()
                loginTokens[token] = clientId
                return ok(mapOf("data" to aesOut(token, Base64.getDecoder().decode(key)), "errorDescription" to "",
                    "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))
            }
            p == "/pgrouter/v3/pymnt/init" -> {
                val clientId = clientOf(headers) ?: return err(401, "not logged in")
                val init = try { json(aesIn(body.trim(), Base64.getDecoder().decode(merchants[clientId]))) } catch (e: Exception) { JsonObject() }
                val orderId = init.str("orderId") ?: init.str("referenceId") ?: return err(400, "orderId is invalid")
                val amount = init.get("amount")?.asDouble ?: 0.0
                if (amount <= 0.0) return err(400, "amount is invalid")
                val pay = Payment("PAY" + UUID.randomUUID().toString().replace("-", "").take(16), orderId, amount, clientId)
                payments[pay.paymentId] = pay
                return commonOk(clientId, mapOf("paymentId" to pay.paymentId, "orderId" to orderId, "amount" to amount, "status" to pay.status))
            }
            p == "/pgrouter/v3/payment-reference" -> {
                val clientId = clientOf(headers) ?: return err(401, "not logged in")
                val pay = payments[query["paymentId"]]?.takeIf { it.clientId == clientId } ?: return err(404, "payment not found")
                val texts = when (pay.status) {
                    "SUCCESS" -> listOf("Payment Successful", "Your payment has been received", "Continue")
                    "FAILED", "CANCELLED" -> listOf("Payment Failed", "Your payment could not be completed", "Back")
                    else -> listOf(null, null, null)
                }
                return commonOk(clientId, mapOf("paymentId" to pay.paymentId, "orderId" to pay.orderId, "amount" to pay.amount,
                    "paymentStatus" to pay.status, "headerText" to texts[0], "bodyText" to texts[1], "buttonText" to texts[2]))
            }
            p.startsWith("/pgrouter/v3/getAllPaymentMethods/") -> {
                val clientId = clientOf(headers) ?: return err(401, "not logged in")
                val pay = payments[p.substringAfterLast('/')]?.takeIf { it.clientId == clientId } ?: return err(404, "payment not found")
                return commonOk(clientId, if (pay.status == "PENDING") methods.filter { it["isActive"] == true } else emptyList())
            }
            p.startsWith("/pgrouter/v3/debit/") -> {
                val clientId = clientOf(headers) ?: return err(401, "not logged in")
                val pay = payments[p.substringAfterLast('/')]?.takeIf { it.clientId == clientId } ?: return err(404, "payment not found")
                if (pay.status != "PENDING") return err(409, "payment is ${pay.status}")
                val debit = try { json(aesIn(body.trim(), Base64.getDecoder().decode(merchants[clientId]))) } catch (e: Exception) { JsonObject() }
                val method = methods.firstOrNull { it["name"] == debit.str("method") } ?: return err(400, "method is invalid")
                if (debit.get("amount")?.asDouble != pay.amount) return err(400, "amount is invalid")
                pay.method = method["name"] as String
                pay.paymentCode = when (method["type"]) {
                    "VA" -> "8808" + (10_000_000 + payments.size * 7919L % 89_999_999).toString()
                    else -> null
                }
                val qr = if (method["type"] == "QRIS") "http://${headers("Host")}/qr/${pay.paymentId}.png" else null
                return commonOk(clientId, mapOf("amount" to "%.0f".format(pay.amount), "deeplinkUrl" to qr, "expiryTime" to "600",
                    "getStatusUrl" to "", "paymentCode" to pay.paymentCode, "paymentReferenceId" to pay.paymentId, "payment_id" to pay.paymentId,
                    "pg" to method["pg"], "remarks" to "", "statusCode" to 201, "statusMessage" to pay.status, "paymentChannel" to method))
            }
            p == "/promotions-voucher/merchant-templates/reward-lst-count" -> {
                val phone = json(body).obj("customerDetails")?.str("phone") ?: return err(400, "phone missing")
                return ok(mapOf("data" to (rewards[phone]?.size ?: 0).toString(), "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))
            }
            p == "/promotions-voucher/merchant-templates/reward-lst" -> {
                val phone = json(body).obj("customerDetails")?.str("phone") ?: return err(400, "phone missing")
                val list = rewards[phone] ?: emptyList<Map<String, Any?>>()
                return ok(mapOf("data" to mapOf("promotionResponseList" to list,
                    "unClaimedRewardText" to if (list.isEmpty()) "" else "${list.size} rewards waiting"),
                    "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))
            }
            p == "/crm/customer/faq" -> return ok(mapOf("data" to mapOf("email" to supportEmail, "mobile" to supportMobile, "faq" to faqs),
                "errorDescription" to "", "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))
            p.startsWith("/pgrouter/v3/pymnt-cncl/") -> {
                val pay = payments[p.substringAfterLast('/')] ?: return err(404, "payment not found")
                if (pay.status == "PENDING") pay.status = "CANCELLED"
                return ok(mapOf("status" to "SUCCESS", "message" to pay.status))
            }
            else -> return err(404, "no such endpoint")
        }
    }

    private fun psp(p: String, body: String): Answer {
        val req = json(body)
        return when (p) {
            "/registration/initiate" -> {
                val reg = Registration(UUID.randomUUID().toString(), req.str("userName"), rsa())
                registrations[reg.txnId] = reg
                ok(mapOf("success" to true, "transactionId" to reg.txnId,
                    "sessionKey" to Base64.getEncoder().encodeToString(reg.sessionKeys.public.encoded)))
            }
            "/token/app" -> {
                val ki = req.str("merchantKi"); val key = merchants[ki ?: ""] ?: return err(401, "unknown merchant")
                val token = UUID.randomUUID().toString().also { appTokens[it] = ki!! }
                val now = System.currentTimeMillis()
                Answer(200, aesOut(gson.toJson(mapOf("token" to token, "issuedAtMillis" to now, "validTillMillis" to now + 3_600_000)),
                    Base64.getDecoder().decode(key)))
            }
            "/token/access" -> {
                val userToken = req.str("mobileUserToken")
                if (userToken == null || !appTokens.containsKey(userToken)) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED"))
                val token = UUID.randomUUID().toString().also { accessTokens[it] = userToken }
                val now = System.currentTimeMillis()
                ok(mapOf("success" to true, "token" to token, "issuedAtMillis" to now, "validTillMillis" to now + 600_000))
            }
            "/customer/profile" -> {
                if (!accessTokens.containsKey(req.str("accessToken") ?: "")) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED"))
                val c = customers[req.str("custPSPId") ?: ""]
                    ?: return ok(mapOf("success" to false, "errorCode" to "NOT_REGISTERED", "errorReason" to "customer not registered"))
                ok(mapOf("success" to true, "pspId" to c.pspId, "mobileNo" to c.mobile, "customerName" to c.name, "mappedBankAccounts" to c.accounts))
            }
            "/registration/track" -> {
                val reg = registrations[req.str("merchantTxnId")]
                if (reg?.pspId == null) ok(mapOf("success" to false, "errorCode" to "NOT_REGISTERED", "errorReason" to "registration not completed"))
                else ok(mapOf("success" to true, "pspId" to reg.pspId, "mobileNumber" to reg.mobile))
            }
            else -> err(404, "no such endpoint")
        }
    }

    private fun spl(p: String, body: String): Answer {
        val req = json(body)
        return when (p) {
            "/sms/mock" -> { smsSent[req.str("txnId") ?: ""] = req.str("mobile"); Answer(200, "") }
            "/user/register" -> {
                val reg = registrations[req.str("txnId")] ?: return ok(mapOf("commonResponse" to mapOf("success" to false, "errorReason" to "unknown registration")))
                val aes = try { Base64.getDecoder().decode(open(req.str("symmetricKey"), reg.sessionKeys.private)) } catch (e: Exception) { null }
                    ?: return ok(mapOf("commonResponse" to mapOf("success" to false, "errorReason" to "symmetric key not readable")))
                val payload = json(aesIn(req.str("splRegistrationRequestEnc") ?: "", aes))
                val deviceId = payload.obj("deviceInfo")?.str("deviceId")
                    ?: return ok(mapOf("commonResponse" to mapOf("success" to false, "errorReason" to "device info missing")))
                reg.deviceId = deviceId
                reg.pspId = (smsSent[reg.txnId] ?: reg.mobile ?: reg.txnId) + "@quarilor"
                (smsSent[reg.txnId] ?: reg.mobile)?.let { devices[it] = deviceId }
                customers.getOrPut(reg.pspId!!) { Customer(reg.pspId!!, smsSent[reg.txnId] ?: reg.mobile) }
                val replyKey = PKIEncryptionDecryptionUtils.generateAes()
                ok(mapOf("commonResponse" to mapOf("success" to true, "symmetricKey" to seal(replyKey, reg.sessionKeys.private)),
                    "userRegistrationResponsePayloadEnc" to aesOut(gson.toJson(mapOf(
                        "splKey" to Base64.getUrlEncoder().encodeToString(splKeys.public.encoded), "pspIdentifier" to reg.pspId)), replyKey)))
            }
            "/device/check" -> {
                val info = req.obj("credentialKeysRetrievalPayload")?.obj("deviceInfo")
                val mobile = info?.str("mobileNo"); val deviceId = info?.str("deviceId")
                val registered = mobile != null && deviceId != null && devices[mobile] == deviceId
                ok(mapOf("commonResponse" to if (registered) mapOf("success" to true) else
                    mapOf("success" to false, "errorCode" to "DEVICE_NOT_REGISTERED", "errorReason" to "Device not registered")))
            }
            else -> err(404, "no such endpoint")
        }
    }
}
