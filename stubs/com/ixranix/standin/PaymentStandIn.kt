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
        /** The method category a collect payment was raised for (null: the customer's saved accounts). */
        @Volatile var category: String? = null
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
    /** The flavour (the SDK's product) the FAQ above is written for; other flavours have none. */
    @Volatile var faqFlavour = "pymntsdk"
    /**
     * The checkout's configuration (pgrouter/footer-dtls): the first checkout's splash texts, terms and privacy pages,
     * the bank and certificate logos under the method list and their header. Logos and pages are addresses on this server.
     */
    val footer = ConcurrentHashMap<String, Any?>(mapOf(
        "splashScreenData" to mapOf("header1" to "Halo!", "header2" to "Bayar lebih mudah", "header3" to "Satu akun untuk semua bank",
            "subHeader1" to "Hubungkan rekening bank Anda sekali, lalu bayar dengan satu sentuhan.", "buttonText" to "Mulai",
            "splashImageArrayURL" to listOf("/logo/splash-1.png")),
        "tncURL" to "/pages/terms", "privacyURL" to "/pages/privacy", "footerHeader" to "Didukung oleh bank terpercaya",
        "bankLogoList" to listOf("/logo/bank-1.png", "/logo/bank-2.png"), "certLogoList" to listOf("/logo/cert-1.png")))
    /** Promotion banners by the screen they are for (the request's context, e.g. MAIN_SCREEN_BANNER). */
    val banners = ConcurrentHashMap<String, List<Map<String, Any?>>>()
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
    /** A merchant's collect request to a PSP customer (by PayID), waiting for the customer's approval. */
    class Collect(val txnId: String, val pspId: String, val amount: String, val merchant: String, val remarks: String, val expiringAt: String) {
        @Volatile var status = "PENDING"
    }
    val collects = ConcurrentHashMap<String, Collect>()
    /**
     * A payment a merchant collects through the PSP (merchant/collect): approved by the customer with one of the
     * linked accounts, paid with the credential sealed for that account's bank, and settled only by the bank.
     */
    class PspTxn(val txnId: String, val merchantKi: String, val mobile: String, val amount: String, val orderId: String?) {
        @Volatile var status = "INITIATED"          // INITIATED, APPROVED, AUTHORISED, SUCCESS, FAILED
        @Volatile var pspId: String? = null
        @Volatile var bic: String? = null
        @Volatile var accountTokenId: Long? = null
        @Volatile var sessionKey: String? = null
        @Volatile var credential: String? = null     // what the bank received, opened with its private key
        /** The OTP the bank sent the customer for this payment (otp/fetch), and its reference. */
        @Volatile var otp: String? = null
        @Volatile var otpReference: String? = null
    }
    val pspTxns = ConcurrentHashMap<String, PspTxn>()
    val merchantTokens = ConcurrentHashMap<String, String>()            // merchant token -> merchant ki
    /** Each bank's key pair: the public half goes to the device (key retrieval), credentials are sealed with it. */
    val bankKeys = ConcurrentHashMap<String, KeyPair>()
    fun bankKey(bic: String): KeyPair = bankKeys.getOrPut(bic) { rsa() }

    /** The customer finished the bank's own page for [txnId] (the bank's notice to the PSP). */
    fun bankConfirms(txnId: String): Boolean {
        val t = pspTxns[txnId]?.takeIf { it.status == "AUTHORISED" } ?: return false
        settle(t, "SUCCESS")
        return true
    }

    /** The customer refused the payment on the bank's own page for [txnId] (the bank's notice to the PSP). */
    fun bankDeclines(txnId: String): Boolean {
        val t = pspTxns[txnId]?.takeIf { it.status == "AUTHORISED" } ?: return false
        settle(t, "FAILED")
        return true
    }

    /** A PSP transaction ends as [status]; the checkout payment it pays (its orderId is the paymentId) follows. */
    private fun settle(t: PspTxn, status: String) {
        t.status = status
        payments[t.orderId ?: ""]?.takeIf { it.status == "PENDING" }?.status = status
    }

    /** Banks a customer can link at the PSP (bank/ecosystem): bic, name, active, isRefUrl. */
    val ecosystemBanks = CopyOnWriteArrayList<Map<String, Any?>>()
    /** An account-linking transaction the PSP opened for a customer and bank (account/details/initiate). */
    class AccountTxn(val txnId: String, val pspId: String, val bic: String) {
        @Volatile var sessionKey: String? = null
        /** What the customer registered with the bank (card/register); linked when the PSP tracks the transaction. */
        @Volatile var account: Map<String, Any?>? = null
        /** At a bank of [otpBanks]: the registration waiting for the OTP the bank sent the customer (card/confirm). */
        @Volatile var pending: Map<String, Any?>? = null
        @Volatile var otp: String? = null
    }
    /** Banks that send the customer an OTP to confirm an account being linked. */
    val otpBanks: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { add("VICNID") }
    /** Account and card numbers linked at each bank ("bic:number"), known to the banks only. */
    val linkedNumbers: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val nextTokenId = java.util.concurrent.atomic.AtomicLong(1000)
    /** The bank a card entered at payment time is paid through. */
    @Volatile var cardGateway = "MPGNID"
    /** Each bank's payment rule (bic -> ruleId, requiredParams: the bank's steps as JSON text), sent with a payment's keys. */
    val paymentRules = ConcurrentHashMap<String, Map<String, Any?>>()
    val accountTxns = ConcurrentHashMap<String, AccountTxn>()
    /** Banks and card issuers the gateway works with (bank-dtls); tests put them in. */
    val banks = CopyOnWriteArrayList<Map<String, Any?>>()
    /** PSP customers by PayID (pspId); app tokens and access tokens handed out by the PSP. */
    val customers = ConcurrentHashMap<String, Customer>()
    val appTokens = ConcurrentHashMap<String, String>()               // user token -> merchant ki
    val accessTokens = ConcurrentHashMap<String, String>()            // access token -> user token
    /** Unclaimed rewards by the customer's phone as the SDK sends it ("+62812..."). */
    val rewards = ConcurrentHashMap<String, CopyOnWriteArrayList<Map<String, Any?>>>()
    /** Rewards a payment earns once paid (by paymentId), and the one the customer claimed for it (merchantTemplateId). */
    val paymentRewards = ConcurrentHashMap<String, List<Map<String, Any?>>>()
    val claimedRewards = ConcurrentHashMap<String, String>()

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

    class Answer(val code: Int, val json: String, val type: String = "application/json; charset=utf-8")

    private fun ok(o: Any) = Answer(200, gson.toJson(o))
    private fun err(code: Int, msg: String) = Answer(code, gson.toJson(mapOf("errorDescription" to msg, "message" to msg, "status" to "FAILED")))
    private fun json(s: String): JsonObject = try { JsonParser.parseString(s).asJsonObject } catch (e: Exception) { JsonObject() }
    private fun JsonObject.str(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.obj(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject

    /** Answers a path of this SDK, or null when the path is not one of its. */
    fun handle(method: String, path: String, query: Map<String, String>, headers: (String) -> String?, body: String): Answer? = when {
        path.startsWith("/v0.1/tara/") -> checkout(method, path.removePrefix("/v0.1/tara"), query, headers, body)
        path.startsWith("/psp-service/") -> psp(path.removePrefix("/psp-service"), query, headers, body)
        path.startsWith("/spl-service/") -> spl(path.removePrefix("/spl-service"), headers, body)
        else -> null
    }

    private fun clientOf(headers: (String) -> String?): String? =
        headers("Authorization")?.removePrefix("Bearer ")?.trim()?.let { loginTokens[it] }

    /** The phone ("+62...") of a reward request from a known merchant client, if it is a PSP customer's. */
    private fun customerPhone(headers: (String) -> String?, body: String): String? {
        headers("clnt-id")?.takeIf { merchants.containsKey(it) } ?: return null
        val phone = json(body).obj("customerDetails")?.str("phone") ?: return null
        return phone.takeIf { customers.values.any { c -> c.mobile != null && phone.removePrefix("+").removePrefix("62") == c.mobile } }
    }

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
                return commonOk(clientId, mapOf("paymentId" to pay.paymentId, "orderId" to orderId, "referenceId" to orderId, "amount" to amount, "status" to pay.status))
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
                val method = if (debit.str("method") == "Quarilor_Fast_Checkout") {
                    // pays from an account linked to the customer's PayID: only a customer with one may choose it
                    val phone = debit.obj("customerDetails")?.str("phone")?.removePrefix("+")?.removePrefix("62")?.removePrefix("0")
                    customers.values.firstOrNull { it.mobile == phone && it.accounts.isNotEmpty() } ?: return err(400, "no linked account")
                    mapOf("id" to "qfc", "name" to "Quarilor_Fast_Checkout", "type" to "QUARILOR", "pg" to "PSP", "isActive" to true)
                } else if (debit.str("method") == "card") {
                    // a card: saved with the PSP or entered for this payment, paid through the card gateway
                    mapOf("id" to "card", "name" to "card", "type" to "CARD", "pg" to "PSP", "isActive" to true)
                } else methods.firstOrNull { it["name"] == debit.str("method") } ?: return err(400, "method is invalid")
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
                val phone = customerPhone(headers, body) ?: return err(401, "unknown client or customer")
                return ok(mapOf("data" to (rewards[phone]?.size ?: 0).toString(), "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))
            }
            p == "/promotions-voucher/merchant-templates/reward-lst" -> {
                val phone = customerPhone(headers, body) ?: return err(401, "unknown client or customer")
                val list = rewards[phone] ?: emptyList<Map<String, Any?>>()
                return ok(mapOf("data" to mapOf("promotionResponseList" to list,
                    "unClaimedRewardText" to if (list.isEmpty()) "" else "${list.size} rewards waiting"),
                    "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))
            }
            p == "/crm/customer/faq" -> return ok(mapOf("data" to mapOf("email" to supportEmail, "mobile" to supportMobile,
                "faq" to if (query["flavour"] == faqFlavour) faqs else emptyList()),
                "errorDescription" to "", "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))
            p.startsWith("/pgrouter/v3/pymnt-dtls/") -> {
                // a collect payment the merchant raised: its details, for the merchant's own client only
                val clientId = headers("clnt-id")?.takeIf { merchants.containsKey(it) } ?: return err(401, "unknown client")
                val pay = payments[p.substringAfterLast('/')]?.takeIf { it.clientId == clientId } ?: return err(404, "payment not found")
                if (pay.status != "PENDING") return err(409, "payment is ${pay.status}")
                return ok(mapOf("data" to mapOf("amount" to pay.amount, "currency" to "IDR", "paymentId" to pay.paymentId,
                    "referenceId" to pay.orderId, "remarks" to "Payment for order ${pay.orderId}", "status" to pay.status,
                    "paymentMethodCategory" to pay.category, "createdAt" to "", "updatedAt" to ""),
                    "errorDescription" to "", "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))
            }
            p == "/pgrouter/bank-dtls" -> {
                headers("clnt-id")?.takeIf { merchants.containsKey(it) } ?: return err(401, "unknown client")
                val card = query["isCard"] == "true"
                val list = banks.filter { it["active"] == true && it[if (card) "isAllowedCard" else "isAllowedBankAccount"] == true }
                return ok(mapOf("data" to mapOf("allBankList" to list, "popularBankList" to list.filter { it["popular"] == true },
                    "isDisplaySearch" to (list.size > 5)), "errorDescription" to "", "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))
            }
            p.startsWith("/promotions-voucher/merchant-templates/reward/") -> {
                // the rewards a paid payment earned (GET), and the customer's claim of one of them (PUT)
                val clientId = headers("clnt-id")?.takeIf { merchants.containsKey(it) } ?: return err(401, "unknown client")
                val pay = payments[p.substringAfterLast('/')]?.takeIf { it.clientId == clientId } ?: return err(404, "payment not found")
                val earned = if (pay.status == "SUCCESS") paymentRewards[pay.paymentId] ?: emptyList() else emptyList()
                if (method == "PUT") {
                    val id = query["merchantTemplateId"]?.takeIf { t -> earned.any { it["id"].toString() == t } } ?: return err(400, "reward not earned")
                    if (claimedRewards.putIfAbsent(pay.paymentId, id) != null) return err(409, "reward already claimed")
                    return ok(mapOf("status" to "SUCCESS", "message" to "claimed"))
                }
                return ok(mapOf("data" to if (claimedRewards.containsKey(pay.paymentId)) emptyList() else earned,
                    "errorDescription" to "", "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))
            }
            p == "/pgrouter/footer-dtls" -> {
                headers("clnt-id")?.takeIf { merchants.containsKey(it) } ?: return err(401, "unknown client")
                fun here(v: Any?): Any? = when (v) { is String -> "http://${headers("Host")}$v"; is List<*> -> v.map(::here); else -> v }
                val data = footer.mapValues { (k, v) -> if (k == "footerHeader") v else if (v is Map<*, *>) v.mapValues { (k2, v2) ->
                    if (k2 == "splashImageArrayURL") here(v2) else v2 } else here(v) }
                return ok(mapOf("data" to data, "errorDescription" to "", "httpStatus" to "OK", "message" to "", "status" to "SUCCESS"))
            }
            p == "/promotions-voucher/merchant-templates/payment/banner" -> {
                headers("clnt-id")?.takeIf { merchants.containsKey(it) } ?: return err(401, "unknown client")
                return ok(mapOf("data" to (banners[query["context"] ?: ""] ?: emptyList()), "httpStatus" to "OK", "message" to "", "status" to true))
            }
            p.startsWith("/pgrouter/v3/pymnt-cncl/") -> {
                // the merchant's own payment, by the login token the SDK sends
                val clientId = clientOf(headers) ?: return err(401, "not logged in")
                val pay = payments[p.substringAfterLast('/')]?.takeIf { it.clientId == clientId } ?: return err(404, "payment not found")
                if (pay.status == "PENDING") pay.status = "CANCELLED"
                return ok(mapOf("status" to "SUCCESS", "message" to pay.status))
            }
            else -> return err(404, "no such endpoint")
        }
    }

    private fun psp(p: String, query: Map<String, String>, headers: (String) -> String?, body: String): Answer {
        val req = json(body)
        return when (p) {
            "/token/merchant" -> {
                val ki = req.str("merchantKi"); val key = merchants[ki ?: ""] ?: return err(401, "unknown merchant")
                val token = UUID.randomUUID().toString().also { merchantTokens[it] = ki!! }
                val now = System.currentTimeMillis()
                Answer(200, aesOut(gson.toJson(mapOf("token" to token, "issuedAtMillis" to now, "validTillMillis" to now + 600_000)),
                    Base64.getDecoder().decode(key)))
            }
            "/merchant/collect" -> {
                // Authorization: Base64url("ki:" + the request sealed with the merchant key)
                val auth = try { String(Base64.getUrlDecoder().decode(headers("Authorization") ?: ""), Charsets.UTF_8) } catch (e: Exception) { "" }
                val ki = auth.substringBefore(':'); val key = merchants[ki] ?: return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED", "errorReason" to "unknown merchant"))
                val signed = try { json(aesIn(auth.substringAfter(':'), Base64.getDecoder().decode(key))) } catch (e: Exception) { JsonObject() }
                if (signed != req) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED", "errorReason" to "signature does not match"))
                val mobile = req.obj("payer")?.str("addr") ?: ""
                if (customers.values.none { it.mobile == mobile }) return ok(mapOf("success" to false, "errorCode" to "NOT_REGISTERED", "errorReason" to "payer not registered"))
                val amount = req.get("payees")?.takeIf { it.isJsonArray }?.asJsonArray?.firstOrNull()?.asJsonObject?.str("amount")
                    ?.takeIf { (it.toDoubleOrNull() ?: 0.0) > 0.0 } ?: return ok(mapOf("success" to false, "errorCode" to "INVALID_AMOUNT", "errorReason" to "amount is invalid"))
                val t = PspTxn("TXN" + UUID.randomUUID().toString().replace("-", "").take(12), ki, mobile, amount, req.str("orderId"))
                pspTxns[t.txnId] = t
                ok(mapOf("success" to true, "transactionId" to t.txnId, "status" to t.status))
            }
            "/collect/approve" -> {
                if (!accessTokens.containsKey(req.str("accessToken") ?: "")) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED"))
                val c = customers[req.str("custPSPId") ?: ""] ?: return ok(mapOf("success" to false, "errorCode" to "NOT_REGISTERED", "errorReason" to "customer not registered"))
                val t = pspTxns[req.str("merchantTxnId") ?: req.str("transactionId") ?: ""]?.takeIf { it.mobile == c.mobile && it.status == "INITIATED" }
                    ?: return ok(mapOf("success" to false, "errorCode" to "NOT_FOUND", "errorReason" to "transaction not found"))
                val tokenId = req.get("accountTokenId")?.takeIf { !it.isJsonNull }?.asLong
                // no account (token 0): a card the customer enters for this payment, paid through the card gateway
                val account = if (tokenId == null || tokenId == 0L) mapOf("bic" to cardGateway)
                    else c.accounts.firstOrNull { (it["accountTokenId"] as? Number)?.toLong() == tokenId }
                    ?: return ok(mapOf("success" to false, "errorCode" to "ACCOUNT_NOT_LINKED", "errorReason" to "account not linked"))
                t.pspId = c.pspId; t.accountTokenId = tokenId; t.bic = account["bic"] as String; t.status = "APPROVED"
                ok(mapOf("success" to true, "transactionId" to t.txnId, "bic" to t.bic))
            }
            "/transaction/track" -> {
                if (!accessTokens.containsKey(req.str("accessToken") ?: "")) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED"))
                val t = pspTxns[req.str("transactionId") ?: ""]?.takeIf { it.pspId == req.str("custPSPId") }
                    ?: return ok(mapOf("success" to false, "errorCode" to "NOT_FOUND", "errorReason" to "transaction not found"))
                when (t.status) {
                    "SUCCESS" -> ok(mapOf("success" to true, "status" to "C", "transactionId" to t.txnId, "pspId" to t.pspId, "mobileNumber" to t.mobile))
                    "FAILED" -> ok(mapOf("success" to false, "status" to "C", "errorReason" to "payment failed"))
                    else -> ok(mapOf("success" to true, "status" to "P", "transactionId" to t.txnId))
                }
            }
            "/account/details/track" -> {
                if (!accessTokens.containsKey(req.str("accessToken") ?: "")) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED"))
                val a = accountTxns[req.str("transactionId") ?: ""]?.takeIf { it.pspId == req.str("custPSPId") }
                    ?: return ok(mapOf("success" to false, "errorCode" to "NOT_FOUND", "errorReason" to "transaction not found"))
                val account = a.account ?: return ok(mapOf("success" to false, "status" to "P", "errorReason" to "account not registered with the bank"))
                val c = customers[a.pspId]!!
                if (c.accounts.none { it["accountTokenId"] == account["accountTokenId"] }) c.accounts += account
                ok(mapOf("success" to true, "status" to "C", "transactionId" to a.txnId, "listOfMappedAccount" to listOf(account)))
            }
            "/bank/ecosystem" -> {
                if (!accessTokens.containsKey(req.str("accessToken") ?: "")) return Answer(401, "")
                if (!customers.containsKey(req.str("custPSPId") ?: "")) return Answer(404, "")
                ok(ecosystemBanks.map { it + ("success" to true) })
            }
            "/account/details/initiate" -> {
                if (!accessTokens.containsKey(req.str("accessToken") ?: "")) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED"))
                val c = customers[req.str("custPSPId") ?: ""] ?: return ok(mapOf("success" to false, "errorCode" to "NOT_REGISTERED", "errorReason" to "customer not registered"))
                val bic = req.str("bic")?.takeIf { b -> ecosystemBanks.any { it["bic"] == b && it["active"] == true } }
                    ?: return ok(mapOf("success" to false, "errorCode" to "INVALID_BANK", "errorReason" to "bank not available"))
                val t = AccountTxn("ACC" + UUID.randomUUID().toString().replace("-", "").take(12), c.pspId, bic).also { accountTxns[it.txnId] = it }
                ok(mapOf("success" to true, "transactionId" to t.txnId))
            }
            "/transaction/history" -> {
                if (!accessTokens.containsKey(headers("accessToken") ?: "")) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED"))
                val pspId = query["custPSPId"] ?: ""
                if (!customers.containsKey(pspId)) return ok(mapOf("success" to false, "errorCode" to "NOT_REGISTERED", "errorReason" to "customer not registered"))
                val list = collects.values.filter { it.pspId == pspId && (query["txnId"] == null || it.txnId == query["txnId"]) }
                ok(mapOf("success" to true, "transactionList" to list.map { mapOf("transactionId" to it.txnId, "amount" to it.amount,
                    "counterpartName" to it.merchant, "remarks" to it.remarks, "expiringAt" to it.expiringAt, "status" to it.status,
                    "waitingForApproval" to (it.status == "PENDING")) }, "pageNo" to 0, "pageSize" to list.size))
            }
            "/collect/reject" -> {
                if (!accessTokens.containsKey(req.str("accessToken") ?: "")) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED"))
                val c = collects[req.str("transactionId") ?: ""]?.takeIf { it.pspId == req.str("custPSPId") }
                    ?: return ok(mapOf("success" to false, "errorCode" to "NOT_FOUND", "errorReason" to "collect request not found"))
                if (c.status != "PENDING") return ok(mapOf("success" to false, "errorCode" to "PROCESSED", "errorReason" to "collect request is ${c.status}"))
                c.status = "REJECTED"
                ok(mapOf("success" to true))
            }
            "/account/default", "/account/delete" -> {
                // the customer makes a linked account the primary one, or unlinks it
                val token = if (p == "/account/default") req.str("accessToken") else headers("accessToken")
                if (!accessTokens.containsKey(token ?: "")) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED"))
                val c = customers[(if (p == "/account/default") req.str("custPSPId") else query["custPSPId"]) ?: ""]
                    ?: return ok(mapOf("success" to false, "errorCode" to "NOT_REGISTERED", "errorReason" to "customer not registered"))
                val id = if (p == "/account/default") req.get("accountTokenId")?.asLong else query["accountTokenId"]?.toLongOrNull()
                fun idOf(a: Map<String, Any?>) = (a["accountTokenId"] as? Number)?.toLong()
                val account = c.accounts.firstOrNull { idOf(it) == id }
                    ?: return ok(mapOf("success" to false, "errorCode" to "ACCOUNT_NOT_LINKED", "errorReason" to "account not linked"))
                if (p == "/account/delete") c.accounts.remove(account)
                else c.accounts.replaceAll { it + ("isDefault" to (idOf(it) == id)) }
                ok(mapOf("success" to true))
            }
            "/registration/initiate" -> {
                if (!accessTokens.containsKey(req.str("accessToken") ?: "")) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED"))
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
                if (!accessTokens.containsKey(req.str("accessToken") ?: "")) return ok(mapOf("success" to false, "errorCode" to "UNAUTHORIZED"))
                val reg = registrations[req.str("transactionId") ?: ""]
                if (reg?.pspId == null) ok(mapOf("success" to false, "errorCode" to "NOT_REGISTERED", "errorReason" to "registration not completed"))
                else ok(mapOf("success" to true, "pspId" to reg.pspId, "mobileNumber" to (smsSent[reg.txnId] ?: reg.mobile)))
            }
            else -> err(404, "no such endpoint")
        }
    }

    private fun spl(p: String, headers: (String) -> String?, body: String): Answer {
        val req = json(body)
        // the bank's own page of a payment, at the address /weburl gives the banks that are opened by address
        if (p.startsWith("/page/")) return pspTxns[p.removePrefix("/page/")]?.let { Answer(200, bankPage(it), "text/html; charset=utf-8") } ?: err(404, "no such page")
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
            "/keys/retrieve" -> {
                if (accountTxns.containsKey(req.obj("commonRequest")?.str("txnId") ?: "")) {
                    val (a, payload) = accountOpen(req, "encryptionKeyRetrievalPayloadEnc", splKeys.private) ?: return splFail("device not registered")
                    if (payload.str("bic") != a.bic) return splFail("keys not available for this transaction")
                    a.sessionKey = UUID.randomUUID().toString()
                    return splReply("encryptionKeyRetrievalResponsePayloadEnc", mapOf("publicKey" to Base64.getUrlEncoder().encodeToString(bankKey(a.bic).public.encoded),
                        "bankKi" to "KI-${a.bic}", "sessionKey" to a.sessionKey))
                }
                val (t, payload, fail) = splOpen(req, "encryptionKeyRetrievalPayloadEnc")
                if (t == null) return fail!!
                if (t.status != "APPROVED" || payload.str("bic") != t.bic) return splFail("keys not available for this transaction")
                t.sessionKey = UUID.randomUUID().toString()
                splReply("encryptionKeyRetrievalResponsePayloadEnc", mapOf("publicKey" to Base64.getUrlEncoder().encodeToString(bankKey(t.bic!!).public.encoded),
                    "bankKi" to "KI-${t.bic}", "sessionKey" to t.sessionKey, "rule" to paymentRules[t.bic]))
            }
            "/card/validate" -> {
                // the bank checks a card number (sealed for it) of a card being linked or paid with: it takes numbers that pass the Luhn check
                val txnId = req.obj("commonRequest")?.str("txnId") ?: ""
                val a = accountTxns[txnId]; val t = pspTxns[txnId]?.takeIf { it.status == "APPROVED" }
                val bic = a?.bic ?: t?.bic ?: return splFail("unknown transaction")
                val payload = sealedFor(req, "registerCardDetailPayloadEnc", bankKey(bic).private, a?.let { customers[it.pspId]?.mobile } ?: t!!.mobile)
                    ?: return splFail("request not readable")
                val session = a?.sessionKey ?: t?.sessionKey
                if (session == null || payload.str("sessionKey") != session) return splFail("session not valid")
                val number = try { String(open((payload.str("cardNumber") ?: "").substringAfter("KI-$bic:"), bankKey(bic).private), Charsets.UTF_8) }
                    catch (e: Exception) { "" }
                val luhn = number.length in 12..19 && number.all { it.isDigit() } && number.reversed().mapIndexed { i, c ->
                    val d = (c - '0') * (if (i % 2 == 1) 2 else 1); if (d > 9) d - 9 else d }.sum() % 10 == 0
                if (!luhn) ok(mapOf("commonResponse" to mapOf("success" to false, "errorReason" to "card not supported")))
                else ok(mapOf("commonResponse" to mapOf("success" to true), "bankNameMatchStatus" to "MATCHED"))
            }
            "/card/register" -> {
                // the AES key comes sealed for the bank; account number and PIN are sealed for it once more
                val common = req.obj("commonRequest")
                val a0 = accountTxns[common?.str("txnId") ?: ""] ?: return splFail("unknown transaction")
                val (a, payload) = accountOpen(req, "registerCardDetailPayloadEnc", bankKey(a0.bic).private) ?: return splFail("request not readable")
                if (a.sessionKey == null || payload.str("sessionKey") != a.sessionKey) return splFail("session not valid")
                val sealed = payload.str("accountNumber") ?: ""
                val number = if (sealed.startsWith("KI-${a.bic}:")) try { String(open(sealed.substringAfter(':'), bankKey(a.bic).private), Charsets.UTF_8) }
                    catch (e: Exception) { return splFail("account number not readable") } else ""
                val card = payload.str("cardDigits") ?: ""
                if (number.isEmpty() && card.isEmpty()) return splFail("account or card number missing")
                if (!linkedNumbers.add(a.bic + ":" + card.ifEmpty { number })) return ok(mapOf("commonResponse" to mapOf("success" to false, "errorCode" to "CARD_ALREADY_REGISTERED", "errorReason" to "already linked")))
                val account = mapOf("bic" to a.bic, "maskedAccountNumber" to "****" + card.ifEmpty { number }.takeLast(4),
                    "accountTokenId" to nextTokenId.incrementAndGet(), "cardType" to if (card.isEmpty()) "ACCOUNT" else "CARD",
                    "name" to payload.str("fullName"), "isDefault" to (customers[a.pspId]?.accounts?.isEmpty() == true))
                if (a.bic in otpBanks) { a.pending = account; a.otp = (100000 + java.security.SecureRandom().nextInt(900000)).toString() }
                else a.account = account
                // the name the bank holds for the account, which the confirmation (card/confirm) carries back
                splReply("registerCardDetailResponsePayloadEnc", mapOf("registeredName" to (payload.str("fullName") ?: "")))
            }
            "/card/confirm" -> {
                val a0 = accountTxns[req.obj("commonRequest")?.str("txnId") ?: ""] ?: return splFail("unknown transaction")
                val (a, payload) = accountOpen(req, "registerCardDetailPayloadEnc", bankKey(a0.bic).private) ?: return splFail("request not readable")
                if (a.sessionKey == null || payload.str("sessionKey") != a.sessionKey) return splFail("session not valid")
                if (a.otp != null) {
                    val otp = try { String(open((payload.str("otp") ?: "").substringAfter("KI-${a.bic}:"), bankKey(a.bic).private), Charsets.UTF_8) }
                        catch (e: Exception) { "" }
                    if (otp != a.otp) return ok(mapOf("commonResponse" to mapOf("success" to false, "errorCode" to "INVALID_OTP", "errorReason" to "OTP salah")))
                    a.account = a.pending; a.otp = null
                }
                if (a.account == null) return splFail("account not registered")
                ok(mapOf("commonResponse" to mapOf("success" to true)))
            }
            "/credential/submit" -> {
                val (t, payload, fail) = splOpen(req, "credentialSubmissionPayloadEnc")
                if (t == null) return fail!!
                if (t.status != "APPROVED" || t.sessionKey == null || payload.str("sessionKey") != t.sessionKey) return splFail("session not valid")
                val sealed = payload.str("credential") ?: ""
                if (!sealed.startsWith("KI-${t.bic}:")) return splFail("credential not sealed for this bank")
                t.credential = try { String(open(sealed.substringAfter(':'), bankKey(t.bic!!).private), Charsets.UTF_8) } catch (e: Exception) {
                    return splFail("credential not readable") }
                t.status = "AUTHORISED"
                ok(mapOf("commonResponse" to mapOf("success" to true), "commonResponseEnc" to ""))
            }
            "/otp/fetch" -> {
                val (t, payload, fail) = splOpen(req, "fetchOtpRequestPayloadEnc")
                if (t == null) return fail!!
                if (t.status != "AUTHORISED" || payload.str("sessionKey") != t.sessionKey) return splFail("transaction not authorised")
                t.otp = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
                t.otpReference = "OTP" + UUID.randomUUID().toString().take(8)
                splReply("fetchOtpCodeResponsePayloadEnc", mapOf("publicKey" to Base64.getUrlEncoder().encodeToString(bankKey(t.bic!!).public.encoded),
                    "bankKi" to "KI-${t.bic}", "sessionKey" to t.sessionKey, "otpExpiry" to "300", "otpChallengeCode" to t.otpReference!!.takeLast(4),
                    "referenceId" to t.otpReference))
            }
            "/otp/validate" -> {
                val (t, payload, fail) = splOpen(req, "fetchOtpRequestPayloadEnc")
                if (t == null) return fail!!
                if (t.status != "AUTHORISED" || t.otp == null || payload.str("referenceId") != t.otpReference) return splFail("no OTP issued for this transaction")
                val sealed = payload.str("otp") ?: ""
                val otp = try { String(open(sealed.substringAfter("KI-${t.bic}:"), bankKey(t.bic!!).private), Charsets.UTF_8) } catch (e: Exception) { "" }
                if (otp != t.otp) return ok(mapOf("commonResponse" to mapOf("success" to false, "errorCode" to "INVALID_OTP", "errorReason" to "OTP salah")))
                t.otp = null; settle(t, "SUCCESS")
                splReply("fetchOtpCodeResponsePayloadEnc", mapOf("referenceId" to t.otpReference))
            }
            "/weburl" -> {
                val (t, _, fail) = splOpen(req, "webUrlRequestPayloadEnc")
                if (t == null) return fail!!
                if (t.status != "AUTHORISED") return splFail("transaction not authorised")
                // the bank's page (Base64 HTML) where the customer confirms the amount; FSPNID and BDINID give its address
                val page = if (t.bic!!.startsWith("FSPNID") || t.bic!!.startsWith("BDINID")) "http://${headers("Host")}/spl-service/page/${t.txnId}" else bankPage(t)
                splReply("requestWebUrlResponsePayloadEnc", mapOf("refUrl" to Base64.getUrlEncoder().encodeToString(page.toByteArray(Charsets.UTF_8))))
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

    /**
     * Opens an SPL request of an account-linking transaction: the AES key sealed with [key] (the SPL's, or the bank's
     * for card registration), the payload [field] with it; only from the device registered for the customer.
     */
    private fun accountOpen(req: JsonObject, field: String, key: PrivateKey): Pair<AccountTxn, JsonObject>? {
        val a = accountTxns[req.obj("commonRequest")?.str("txnId") ?: ""] ?: return null
        return sealedFor(req, field, key, customers[a.pspId]?.mobile)?.let { a to it }
    }

    /** The payload [field] opened with the AES key sealed with [key]; null unless it comes from the device registered for [mobile]. */
    private fun sealedFor(req: JsonObject, field: String, key: PrivateKey, mobile: String?): JsonObject? {
        val aes = try { Base64.getDecoder().decode(open(req.obj("commonRequest")?.str("symmetricKey"), key)) } catch (e: Exception) { return null }
        val payload = try { json(aesIn(req.str(field) ?: "", aes)) } catch (e: Exception) { return null }
        val deviceId = payload.obj("deviceInfo")?.str("deviceId")
        return payload.takeIf { deviceId != null && devices[mobile ?: ""] == deviceId }
    }

    private fun bankPage(t: PspTxn) = "<html><body><form method=\"post\" action=\"/bank/${t.bic}/confirm/${t.txnId}\">" +
        "<p>${t.amount}</p><button>Bayar</button></form></body></html>"

    private fun splFail(reason: String) = ok(mapOf("commonResponse" to mapOf("success" to false, "errorReason" to reason)))

    /**
     * Opens an SPL request of a PSP transaction: the AES key sealed with the SPL public key, the payload [field] with it;
     * the request must come from the device registered for the transaction's payer.
     */
    private fun splOpen(req: JsonObject, field: String): Triple<PspTxn?, JsonObject, Answer?> {
        val common = req.obj("commonRequest") ?: JsonObject()
        val t = pspTxns[common.str("txnId") ?: ""] ?: return Triple(null, JsonObject(), splFail("unknown transaction"))
        val aes = try { Base64.getDecoder().decode(open(common.str("symmetricKey"), splKeys.private)) } catch (e: Exception) {
            return Triple(null, JsonObject(), splFail("symmetric key not readable")) }
        val payload = try { json(aesIn(req.str(field) ?: "", aes)) } catch (e: Exception) { JsonObject() }
        val deviceId = payload.obj("deviceInfo")?.str("deviceId")
        if (deviceId == null || devices[t.mobile] != deviceId) return Triple(null, payload, splFail("device not registered"))
        return Triple(t, payload, null)
    }

    /** An SPL reply: the payload under [field], AES-encrypted with a new key sealed by the SPL private key. */
    private fun splReply(field: String, payload: Any): Answer {
        val key = PKIEncryptionDecryptionUtils.generateAes()
        return ok(mapOf("commonResponse" to mapOf("success" to true, "symmetricKey" to seal(key, splKeys.private)),
            field to aesOut(gson.toJson(payload), key)))
    }
}
