// Stand-in for the wallet and insurance SDK's servers (renvaro-sdk/v1, token, loan gallery, remote config, event logger),
// served by StandInServer under "/renvaro/" (point the SDK at it with System property renvaro.server = StandInServer.renvaroServer).
package com.ixranix.standin

import at.favre.lib.crypto.HKDF
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.math.BigInteger
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.NamedParameterSpec
import java.security.spec.XECPrivateKeySpec
import java.security.spec.XECPublicKeySpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Wallet state per phone number (0-prefixed): balance, PIN, tokens, QRIS payments, gadget-insurance inquiries and
 * policies. PINs travel as the SDK's keyed cipher (X25519 agreement, HKDF-SHA256, AES-CBC) over "PAY|pin|phone|...".
 */
class RenvaroStandIn {
    class Wallet(val phone: String) {
        @Volatile var balance = 0L; @Volatile var pin = "123456"; @Volatile var authCode: String? = null; @Volatile var otp: String? = null
    }
    class Payment(val id: Long, val phone: String, val merchant: String, var amount: Long, var tips: Long = 0, var status: String = "INQUIRY",
                  val address: String = "", val acquirer: String = "")
    class Policy(val inquiryId: Long, val phone: String, val plan: String, val imei: String?, var paid: Boolean = false)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val rnd = SecureRandom()
    private val ids = AtomicLong(1000)
    val wallets = ConcurrentHashMap<String, Wallet>()
    val accessTokens = ConcurrentHashMap<String, String>()           // access token -> phone
    val clientTokens = CopyOnWriteArrayList<String>()
    val clients = ConcurrentHashMap<String, String>()                 // partner key id -> key secret the token call takes
    val payments = ConcurrentHashMap<Long, Payment>()                 // inquiry id -> QRIS payment
    val policies = ConcurrentHashMap<Long, Policy>()                  // inquiry id -> gadget policy
    val events = CopyOnWriteArrayList<String>()                       // event-logger posts
    /** Keys handed out by accounts/keys: serverKey (scalar), publicKey (salt), privateKey (point), version 1. */
    private val serverKey = ByteArray(32).also { rnd.nextBytes(it) }
    private val saltKey = ByteArray(32).also { rnd.nextBytes(it) }
    private val pointKey = ByteArray(32).also { rnd.nextBytes(it) }
    @Volatile var loanUrl = "https://loan.example/auth"
    /** Gadget-insurance premium per plan. */
    val plans = ConcurrentHashMap(mapOf("MG_1" to 25_000L))
    /** The wallet menu of the remote config per app id (production, dev): the loan partners under "Pinjaman", each with its product id as action. */
    val menus = ConcurrentHashMap<String, String>()
    private val menuConfig = """{"menu":[{"name":"Pinjaman","subMenu":[{"name":"Pintar","action":"pintar-01"},""" +
        """{"name":"Indodana","action":"indodana-01"},{"name":"Tunaiku","action":"tunaiku-01"}]}]}"""
    init { menus["renvaro_json"] = menuConfig; menus["renvaro_json_dev"] = menuConfig }

    fun wallet(phone: String): Wallet = wallets.getOrPut(norm(phone)) { Wallet(norm(phone)) }
    private fun norm(p: String) = if (p.startsWith("62")) "0" + p.substring(2) else p

    /** Answers [path] (after "/renvaro"); false when it is not a wallet endpoint. */
    fun handle(ex: HttpExchange, path: String, b: String): Boolean {
        val seg = path.trim('/').split('/')
        val q = (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = try { JsonParser.parseString(b).asJsonObject } catch (e: Exception) { JsonObject() }
        val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        fun ok(data: Any?, msg: String = "success") = send(ex, mapOf("code" to 200, "status" to "SUCCESS", "message" to msg, "data" to data))
        fun fail(code: Int, msg: String) = send(ex, mapOf("code" to code, "status" to "FAILED", "message" to msg))
        val p = seg.joinToString("/")
        when {
            p == "token" -> { // client credentials (Basic keyId:keySecret) of a partner it knows
                val basic = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Basic ")?.trim()
                val (id, secret) = (try { String(Base64.getDecoder().decode(basic ?: ""), Charsets.ISO_8859_1) } catch (e: Exception) { "" }).split(":", limit = 2) + ""
                if (id.isEmpty() || clients[id] != secret) return send(ex, mapOf("error" to "invalid_client"), 401).let { true }
                // Tokens here are never removed or timed out, so each one stays valid for the
                // whole run even though the reply gives expires_in 3600. An OAuth token endpoint
                // that gives that lifetime stops accepting the token once those seconds pass. The
                // access tokens made at auth-code validation behave the same way, and their
                // refresh token is never checked anywhere.
                val t = UUID.randomUUID().toString(); clientTokens.add(t)
                send(ex, mapOf("access_token" to t, "token_type" to "bearer", "scope" to (q["scope"] ?: ""), "expires_in" to 3600))
            }
            p == "event-logger/post" -> { events.add(b); ok(null) }
            // remote config: the app id's menu JSON (a string), under renvaro_json_dev where the SDK reads it
            p == "template" -> menus[q["appId"] ?: ""]?.let { ok(mapOf("renvaro_json_dev" to mapOf("defaultValue" to mapOf("value" to it),
                "description" to q["appId"], "valueType" to "JSON"))) } ?: fail(404, "no template")
            p == "api/v1/general/loan-gallery/auth" -> ok(mapOf("url" to loanUrl + "?phoneNumber=" + (q["phoneNumber"] ?: "") +
                (q["productLoan"]?.let { "&productLoan=$it" } ?: "")))
            p == "renvaro-sdk/v1/accounts/keys" -> ok(mapOf("serverKey" to b64(serverKey), "publicKey" to b64(saltKey), "privateKey" to b64(pointKey), "version" to 1, "gracePeriod" to 0, "expiresAt" to 0))
            p == "renvaro-sdk/v1/accounts/info" -> {
                val w = wallet(q["mobile_phone_number"] ?: "")
                ok(mapOf("mobile_phone_number" to w.phone, "account" to mapOf("balance_amount" to w.balance, "sdk_status" to "ACTIVE", "name" to w.phone)))
            }
            seg.size >= 5 && seg[0] == "renvaro-sdk" -> {
                val w = wallet(seg[3]); val rest = seg.drop(4).joinToString("/")
                val trace = UUID.randomUUID().toString()
                val authorised = bearer != null && accessTokens[bearer] == w.phone
                when ("${seg[2]}/$rest") {
                    "accounts/auth-code" -> if (bearer !in clientTokens) fail(401, "unauthorized") else { w.authCode = UUID.randomUUID().toString(); ok(mapOf("auth_code" to w.authCode)) }
                    "accounts/auth-code/validation" -> {
                        val code = body.get("auth_code")?.takeIf { !it.isJsonNull }?.asString
                        // the web page's bridge validates without the number in the path: the auth code names the wallet
                        val owner = if (seg[3].isEmpty()) wallets.values.firstOrNull { it.authCode != null && it.authCode == code } ?: w else w
                        if (code.isNullOrEmpty() || code != owner.authCode) return fail(401, "invalid auth code").let { true }
                        val t = UUID.randomUUID().toString(); accessTokens[t] = owner.phone
                        ok(mapOf("auth_code" to code, "mobile_phone_number" to owner.phone, "trace_id" to trace,
                            "credential" to mapOf("access_token" to t, "refresh_token" to UUID.randomUUID().toString(), "token_type" to "bearer", "expires_in" to 3600L)))
                    }
                    // PIN reset goes with the client token
                    "accounts/pin/initiate" -> if (bearer !in clientTokens) fail(401, "unauthorized") else {
                        w.otp = (100000 + rnd.nextInt(900000)).toString(); ok(mapOf("trace_id" to trace)) }
                    "accounts/otp/validation" -> if (bearer !in clientTokens) fail(401, "unauthorized") else {
                        val otp = body.getAsJsonObject("otp")?.get("otp")?.takeIf { !it.isJsonNull }?.asString
                        if (otp != null && otp == w.otp) { w.otp = null; ok(null) } else fail(400, "OTP salah")
                    }
                    else -> if (!authorised) fail(401, "unauthorized") else when ("${seg[2]}/$rest") {
                        "accounts/balance" -> ok(mapOf("trace_id" to trace, "mobile_phone_number" to w.phone, "balance_amount" to w.balance))
                        "transactions/inquiry-qr" -> {
                            val tags = emv(body.get("qr_code")?.takeIf { !it.isJsonNull }?.asString ?: "")
                            val name = tags["59"] ?: return fail(400, "QR tidak valid").let { true }
                            val amount = tags["54"]?.toBigDecimalOrNull()?.toLong() ?: 0
                            val id = ids.incrementAndGet()
                            // the acquirer: the global id (00) of the code's first merchant account (tags 26 to 45)
                            val acquirer = (26..45).firstNotNullOfOrNull { tags["$it"] }?.let { emv(it)["00"] } ?: ""
                            payments[id] = Payment(id, w.phone, name, amount, address = tags["60"] ?: "", acquirer = acquirer)
                            ok(mapOf("merchant_name" to name, "acquirer_name" to acquirer, "merchant_address" to (tags["60"] ?: ""),
                                "tips_type" to "", "tips_amount" to 0, "tips_percentage" to 0, "type_qr" to (if (tags["01"] == "12") "DYNAMIC" else "STATIC"),
                                "transaction_amount" to amount, "pay_amount" to amount, "admin_fee" to "0",
                                "inquiry_id" to id, "payment_reference_id" to "REF$id", "type" to "QRIS"))
                        }
                        "transactions/inquiry" -> { // the amount typed for the code this wallet scanned last (a static code carries none)
                            val pay = payments.values.filter { it.phone == w.phone && it.status == "INQUIRY" }.maxByOrNull { it.id }
                                ?: return fail(404, "inquiry not found").let { true }
                            pay.amount = body.get("product_price")?.asLong ?: 0; pay.tips = body.get("tipsAmount")?.asLong ?: 0
                            ok(mapOf("merchant_name" to pay.merchant, "acquirer_name" to pay.acquirer, "merchant_address" to pay.address,
                                "transaction_amount" to pay.amount, "tips_amount" to pay.tips, "pay_amount" to pay.amount, "admin_fee" to "0",
                                "inquiry_id" to pay.id, "payment_reference_id" to "REF${pay.id}", "type" to "QRIS"))
                        }
                        "transactions/confirmation" -> {
                            val pay = payments[body.get("inquiry_id")?.asLong ?: -1] ?: return fail(404, "inquiry not found").let { true }
                            pay.tips = body.get("tips_amount_custom")?.takeIf { !it.isJsonNull }?.asLong ?: pay.tips
                            val total = pay.amount + pay.tips
                            when {
                                pinOf(body) != w.pin -> fail(400, "PIN salah")
                                w.balance < total -> { pay.status = "FAILED"; fail(400, "Saldo tidak cukup") }
                                else -> { w.balance -= total; pay.status = "SUCCESS"; ok(receipt(pay, w, trace)) }
                            }
                        }
                        "transactions/qris/check-status" -> {
                            val pay = payments.values.firstOrNull { "REF${it.id}" == body.get("payment_reference_id")?.asString }
                            if (pay == null || pay.status != "SUCCESS") fail(408, "pending") else ok(receipt(pay, w, trace))
                        }
                        "insurance/gadget/inquiry" -> {
                            val plan = body.get("plan")?.takeIf { !it.isJsonNull }?.asString ?: ""
                            val premium = plans[plan] ?: return fail(400, "plan not found").let { true }
                            val id = ids.incrementAndGet()
                            val imei = body.getAsJsonObject("phone_details")?.get("imei")?.takeIf { !it.isJsonNull }?.asString
                            policies[id] = Policy(id, w.phone, plan, imei)
                            ok(mapOf("subscriber_id" to w.phone, "subscriber_name" to w.phone, "app_reference_number" to "APP$id", "inquiry_id" to id,
                                "product_name" to "My Gadget", "admin_fee" to 0, "pay_amount" to premium, "original_price" to premium, "transaction_amount" to premium))
                        }
                        "insurance/gadget/confirmation" -> {
                            val pol = policies[body.get("inquiry_id")?.asLong ?: -1] ?: return fail(404, "inquiry not found").let { true }
                            val premium = plans[pol.plan] ?: return fail(400, "plan not found").let { true }
                            when {
                                pinOf(body) != w.pin -> fail(400, "PIN salah")
                                w.balance < premium -> fail(400, "Saldo tidak cukup")
                                else -> { w.balance -= premium; pol.paid = true
                                    ok(mapOf("inquiry_id" to pol.inquiryId, "ottocash_ref" to "OC${pol.inquiryId}", "date" to "", "transaction_amount" to premium, "id_logging" to trace)) }
                            }
                        }
                        else -> fail(404, "no such endpoint")
                    }
                }
            }
            else -> return false
        }
        return true
    }

    private fun receipt(pay: Payment, w: Wallet, trace: String) = mapOf("merchant_name" to pay.merchant, "acquirer_name" to pay.acquirer,
        "merchant_address" to pay.address, "transaction_amount" to pay.amount, "tips_amount" to pay.tips, "pay_amount" to pay.amount + pay.tips, "admin_fee" to 0,
        "emoney_balance" to w.balance, "inquiry_id" to pay.id, "payment_reference_id" to "REF${pay.id}", "ref_number" to "RN${pay.id}",
        "trace_id" to trace, "date" to "")

    /** The PIN inside credentials.password.value (iv | salt | mac | ciphertext, Base64), or null when it does not open. */
    private fun pinOf(body: JsonObject): String? = try {
        val v = body.getAsJsonObject("credentials").getAsJsonObject("password").get("value").asString
        val all = Base64.getMimeDecoder().decode(v)
        val iv = all.copyOfRange(0, 16); val salt = all.copyOfRange(16, 48); val ct = all.copyOfRange(80, all.size)
        val km = HKDF.fromHmacSha256().extractAndExpand(salt, agreement(serverKey, pointKey), null, 64)
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(km.copyOfRange(0, 32), "AES"), IvParameterSpec(iv)) }
        String(c.doFinal(ct), Charsets.UTF_8).split("|").getOrNull(1)
    } catch (e: Exception) { null }

    private fun agreement(scalar: ByteArray, point: ByteArray): ByteArray {
        val f = KeyFactory.getInstance("XDH")
        val u = ByteArray(32) { point[31 - it] }.also { it[0] = (it[0].toInt() and 0x7f).toByte() }
        return KeyAgreement.getInstance("XDH").apply {
            init(f.generatePrivate(XECPrivateKeySpec(NamedParameterSpec.X25519, scalar)))
            doPhase(f.generatePublic(XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger(1, u))), true)
        }.generateSecret()
    }

    /** The top-level fields of an EMV (QRIS) payload: two-digit tag, two-digit length, value. */
    private fun emv(qr: String): Map<String, String> {
        val tags = HashMap<String, String>(); var i = 0
        while (i + 4 <= qr.length) {
            val len = qr.substring(i + 2, i + 4).toIntOrNull() ?: break
            if (i + 4 + len > qr.length) break
            tags[qr.substring(i, i + 2)] = qr.substring(i + 4, i + 4 + len); i += 4 + len
        }
        return tags
    }

    private fun b64(b: ByteArray) = Base64.getEncoder().encodeToString(b)

    private fun send(ex: HttpExchange, o: Any, status: Int = 200) {
        val bytes = gson.toJson(o).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong()); ex.responseBody.write(bytes)
    }
}
