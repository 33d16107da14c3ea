// Stand-in for the programs' backends (the maker's servers can't be had): selvifen's api/v2 (AppSettings URLs) and bimatri's api/v1 (ApiServices), start-up endpoints, state in memory.
package com.ixranix.standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.net.ssl.SSLContext

/**
 * One loopback HTTP server for both programs. Selvifen paths keep AppSettings' "/api/v2/..." (see [rebase]);
 * bimatri paths sit under "/api/v1/" (point SharedPrefs.saveDefaultEndpoint at [bimatriEndpoint]).
 * Selvifen answers carry header "oauth" = SHA-512("REQBODY=" + trimmed body + "&SALT=" + odd chars of the request's X-IMI-UID),
 * which is what ApiService.checkResponseHash compares.
 */
class StandInServer {
    class Session(val token: String, @Volatile var msisdn: String? = null)
    class User(val msisdn: String, val cid: String) {
        var subscriberType = "PREPAID"; var secretKey: String? = null; var logins = 0; var balance = 0L; var language = 0
        /** The start page the line picked (profile/defaultpage), which its token and login answers carry. */
        @Volatile var defaultPage = "HOME"
    }
    class Otp(val msisdn: String, val code: String, val at: Long = System.currentTimeMillis(), val action: String? = null) { var used = false }

    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    private val gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()
    private val rnd = SecureRandom()

    /** Every request seen, as "METHOD /path?query". */
    val requests = CopyOnWriteArrayList<String>()
    val sessions = ConcurrentHashMap<String, Session>()      // selvifen tokens issued
    val users = ConcurrentHashMap<String, User>()            // by normalised number (62...)
    val otpByTrans = ConcurrentHashMap<String, Otp>()        // selvifen transid -> OTP
    val otpByNumber = ConcurrentHashMap<String, Otp>()       // last OTP per number (both programs)
    /** Selvifen's wrong OTPs in a row per number (login, transfer, email); the [otpTries]th locks the number for [otpLockSeconds] (until [otpLocked]). */
    val wrongOtps = ConcurrentHashMap<String, Int>()
    val otpLocked = ConcurrentHashMap<String, Long>()
    @Volatile var otpTries = 3
    @Volatile var otpLockSeconds = 300L
    val devices = ConcurrentHashMap<String, String>()        // bimatri imei -> number logged in there
    val renvaroClientTokens = ConcurrentHashMap<String, String>() // bimatri number -> wallet client token issued for it
    val pings = CopyOnWriteArrayList<String>()               // selvifen "deviceid/appversion"
    /** Files of selvifen's page zip (appinit/download/v1); change through [putPage]. */
    val pages = ConcurrentHashMap(mapOf("appconfig.json" to "{}", "popup.json" to "{}", "home.json" to "{\"data\":[]}"))
    @Volatile var zipVersion = System.currentTimeMillis()
    /** Newest published app versions (null = the caller's own version is the newest). */
    @Volatile var selvifenLatest: String? = null
    @Volatile var selvifenMandatory = false
    @Volatile var selvifenUpdateChannel = "google"
    /** Features the app is told to hide (the token's info.disable_features), comma-separated. */
    @Volatile var selvifenDisabledFeatures = ""
    /** Selvifen paths (after /api/v2) whose answers carry a wrong "oauth" signature, as an answer changed on the way would. */
    val wronglySigned = CopyOnWriteArrayList<String>()
    @Volatile var bimatriLatest: String? = null
    @Volatile var bimatriForced = false
    @Volatile var bimatriUpdateLink = ""
    /** bimatri setting/configuration answer (ConfigurationResponse fields). */
    val bimatriConfig = JsonObject()
    /** When set, every bimatri request is answered HTTP 503 with this message (the backend's maintenance notice). */
    @Volatile var bimatriMaintenance: String? = null
    /** bimatri network/location answer (the X-LOCATION the app sends afterwards). */
    @Volatile var bimatriLocation = "JAKARTA"
    /** bimatri onboarding/welcome contents: groups ("groupId", "data": items of "title" and "content"). */
    val welcomeContents = CopyOnWriteArrayList<Map<String, Any?>>()
    /** bimatri cash loan: option lists by lookup type, areas by parent id (0 = provinces), accounts by bank code. */
    val loanParameters = ConcurrentHashMap<String, List<Map<String, String>>>()
    val loanAreas = ConcurrentHashMap<Int, List<Map<String, Any>>>()
    val bankAccounts = ConcurrentHashMap<String, MutableSet<String>>()
    /** Loan applications received (cash-loan/submit), each with the documents uploaded for its number and the partner's decision
     *  ([status]: SUBMITTED while under review, then APPROVED, DECLINED or ACTIVE once paid out). */
    class LoanApplication(val id: String, val msisdn: String, val form: JsonObject) {
        val documents = CopyOnWriteArrayList<String>(); @Volatile var status = "SUBMITTED"
        /** Its agreement, repayment and loan information pages, set by [decide]. */
        @Volatile var agreementUrl = ""; @Volatile var repaymentInfoUrl = ""; @Volatile var loanInfoUrl = ""
    }
    val loanApplications = CopyOnWriteArrayList<LoanApplication>()
    /** The partner's decision on [app] ([LoanApplication.status]), with the addresses of its pages (cash-loan/order-page). */
    fun decide(app: LoanApplication, status: String) = app.apply {
        this.status = status; val page = "${url}/api/v1/cash-loan/order-page?orderId=$id&page="
        agreementUrl = page + "agreement"; repaymentInfoUrl = page + "repayment"; loanInfoUrl = page + "loan-info"
    }
    /** The payment SDK's checkout, PSP and SPL endpoints (point the quarilor.server setting at [url]). */
    val payment = PaymentStandIn()
    /** bimatri credit, bills, entertainment, rewards and account state ([BimatriMoreState], served by bimatriMore). */
    val more = BimatriMoreState()
    /** bimatri login beside the OTP login: reset links, referral codes used ([BimatriStartState], served by bimatriStart). */
    val start = BimatriStartState()
    /** selvifen usage, pack and billing state ([SelvifenUsageState], served by selvifenUsage). */
    val usage = SelvifenUsageState()
    /** bimatri catalogue, wishlists, purchases and home sections ([BimatriBuyState], served by bimatriBuy). */
    val buy = BimatriBuyState()
    /** selvifen account, inbox and help state ([SelvifenAccountState], served by selvifenAccount). */
    val account = SelvifenAccountState()
    val life = SelvifenLifeState()           // rewards and lifestyle: vouchers, claims, podcasts
    val buyState = SelvifenBuyState()        // selvifen catalogue, favourites and package activations (selvifenBuy)
    val kios = SelvifenKiosState()           // selvifen resellers: PIN, balance, sales (selvifenKios)

    val url: String get() = "http://127.0.0.1:" + http!!.address.port
    val bimatriEndpoint: String get() = "$url/api/v1/"
    /** Wallet SDK servers ([RenvaroStandIn]); set System property renvaro.server to [renvaroServer]. */
    val renvaro = RenvaroStandIn()
    val renvaroServer: String get() = "$url/renvaro/"

    fun start(): StandInServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        pool = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        s.executor = pool
        s.createContext("/") { ex -> serve(ex) }
        s.start(); http = s
        return this
    }

    private fun serve(ex: HttpExchange) = try { handle(ex) } catch (e: Exception) { send(ex, 500, "text/plain", (e.toString()).toByteArray(), null) } finally { ex.close() }

    private var https: HttpsServer? = null
    /** The same answers over TLS with [ssl]'s certificate, for code that opens only HttpsURLConnection; its base url. */
    fun startTls(ssl: SSLContext): String {
        val s = HttpsServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        s.httpsConfigurator = HttpsConfigurator(ssl)
        s.executor = pool
        s.createContext("/") { ex -> serve(ex) }
        s.start(); https = s
        return "https://127.0.0.1:" + s.address.port
    }

    fun stopTls() { https?.stop(0); https = null }

    fun stop() { stopTls(); http?.stop(0); pool?.shutdownNow(); http = null }

    /** Moves an absolute URL (e.g. an AppSettings value) onto this server, keeping its path and query. */
    fun rebase(u: String): String = Regex("^https?://[^/]+").replace(u, url)

    fun putPage(name: String, json: String) { pages[name] = json; zipVersion = System.currentTimeMillis() }
    fun lastOtp(number: String): String? = otpByNumber[norm(number)]?.code

    // ---- helpers ----
    companion object {
        fun odd(s: String) = s.filterIndexed { i, _ -> i % 2 == 0 }
        fun sha512(s: String) = MessageDigest.getInstance("SHA-512").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        /** "+62812..", "0812..", "812.." -> "62812.."; null when not a plausible number. */
        fun norm(n: String?): String? {
            var v = n?.trim()?.removePrefix("+") ?: return null
            if (v.startsWith("0")) v = v.substring(1)
            if (!v.startsWith("62")) v = "62$v"
            return if (v.all { it.isDigit() } && v.length in 10..15) v else null
        }
        fun newer(a: String?, b: String?): Boolean { // a > b
            val x = a?.split(Regex("\\D+"))?.filter { it.isNotEmpty() }?.map { it.toLong() } ?: return false
            val y = b?.split(Regex("\\D+"))?.filter { it.isNotEmpty() }?.map { it.toLong() } ?: emptyList()
            for (i in 0 until maxOf(x.size, y.size)) { val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }; if (d != 0L) return d > 0 }
            return false
        }
    }

    internal fun obj(vararg kv: Pair<String, Any?>) = JsonObject().also { o -> kv.forEach { (k, v) -> o.add(k, gson.toJsonTree(v)) } }
    private fun code6() = (100000 + rnd.nextInt(900000)).toString()
    private fun body(ex: HttpExchange): String = ex.requestBody.readBytes().toString(Charsets.UTF_8)
    internal fun json(s: String): JsonObject = try { JsonParser.parseString(s).asJsonObject } catch (e: Exception) { JsonObject() }
    internal fun JsonObject.str(k: String): String? = get(k)?.takeIf { !it.isJsonNull }?.asString
    internal fun query(ex: HttpExchange): Map<String, String> = (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    internal fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray, oauth: String?) {
        ex.responseHeaders.add("Content-Type", type)
        oauth?.let { ex.responseHeaders.add("oauth", it) }
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    /** Selvifen answer, signed as ApiService.checkResponseHash checks it. */
    internal fun signed(ex: HttpExchange, o: JsonObject) {
        val text = gson.toJson(o)
        val uid = ex.requestHeaders.getFirst("X-IMI-UID") ?: "0"
        val salt = if (ex.requestURI.path.removePrefix("/api/v2") in wronglySigned) "wrong" else odd(uid)
        send(ex, 200, "application/json; charset=utf-8", text.toByteArray(Charsets.UTF_8), sha512("REQBODY=" + text.trim() + "&SALT=" + salt))
    }
    internal fun plain(ex: HttpExchange, o: JsonObject) = send(ex, 200, "application/json; charset=utf-8", gson.toJson(o).toByteArray(Charsets.UTF_8), null)
    internal fun fail(ex: HttpExchange, status: Int, msg: String, data: JsonObject? = null) = signed(ex, obj("status" to status, "message" to msg).also { if (data != null) it.add("data", data) })

    /** Checks ApiService's request signatures (x-imi-oauth over the POST body, X-IMI-HASH over the headers). */
    private fun signatureOk(ex: HttpExchange, reqBody: String): Boolean {
        val h = ex.requestHeaders
        val token = h.getFirst("X-IMI-TOKENID")
        val oauth = h.getFirst("x-imi-oauth")
        if (token != null && oauth != null && ex.requestMethod == "POST" &&
            !sha512("REQBODY=" + reqBody + "&SALT=" + odd(token.trim())).equals(oauth, true)) return false
        val hash = h.getFirst("X-IMI-HASH") ?: return true
        val child = h.getFirst("X-IMI-CHILD-LINENO") ?: "parent"
        return sha512(child + "$" + h.getFirst("X-IMI-App-OS") + "$" + h.getFirst("X-IMI-VERSION") + "$" + token +
            "&SALT=" + odd(h.getFirst("X-IMI-UID") ?: "0")).equals(hash, true)
    }

    internal fun session(ex: HttpExchange): Session? = ex.requestHeaders.getFirst("X-IMI-TOKENID")?.trim()?.let { sessions[it] }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimEnd('/')
        requests.add(ex.requestMethod + " " + ex.requestURI)
        val b = body(ex)
        when {
            path.startsWith("/api/v2/") -> {
                if (!signatureOk(ex, b)) return send(ex, 403, "text/plain", "bad request signature".toByteArray(), null)
                selvifen(ex, path.removePrefix("/api/v2"), b)
            }
            path.startsWith("/api/v1/") -> bimatri(ex, path.removePrefix("/api/v1"), b)
            path.startsWith("/v0.1/tara/") || path.startsWith("/psp-service/") || path.startsWith("/spl-service/") ->
                payment.handle(ex.requestMethod, path, query(ex), { ex.requestHeaders.getFirst(it) }, b)
                    ?.let { send(ex, it.code, it.type, it.json.toByteArray(Charsets.UTF_8), null) }
            path.startsWith("/renvaro/") && renvaro.handle(ex, path.removePrefix("/renvaro"), b) -> Unit
            path.startsWith("/consent/pdp") && pdpConsentPage(ex, path) -> Unit
            else -> send(ex, 404, "text/plain", "no such endpoint".toByteArray(), null)
        }
    }

    // ---- selvifen ----
    private fun tokenData(s: Session, ex: HttpExchange): JsonObject {
        val u = s.msisdn?.let { users[it] }
        val clientVer = ex.requestHeaders.getFirst("X-IMI-VERSION") ?: ""
        return obj("tokenid" to s.token, "clientid" to (u != null), "usertype" to (u?.subscriberType ?: "GUEST"),
            "newuser" to (u != null && u.logins <= 1).toString(), "userclass" to "", "defaultpage" to (u?.defaultPage ?: "HOME"),
            "cid" to (u?.cid ?: ""), "pdp" to (u != null && u.msisdn !in account.pdpConsented)).also {
            it.add("appver", obj("version" to (selvifenLatest ?: clientVer), "mandatory" to selvifenMandatory, "updatechannel" to selvifenUpdateChannel))
            it.add("info", obj("zip_updateddate" to zipVersion, "disable_features" to selvifenDisabledFeatures))
        }
    }

    /** The lock answer (10230; unlockdate: the minutes left, which the OTP page counts down in its message's [TIMER]) while [n] is locked after wrong OTPs, else null. */
    internal fun otpLock(n: String): JsonObject? {
        val left = (otpLocked[n] ?: return null) - System.currentTimeMillis()
        if (left <= 0) { otpLocked.remove(n); return null }
        return obj("status" to 1, "code" to "10230", "message" to "Too many wrong codes, try again in[TIMER]")
            .also { it.add("data", obj("status" to "FAILED", "unlockdate" to ((left + 59_999) / 60_000).toString())) }
    }

    /** Counts a wrong OTP of [n]: [wrong] to send, or the lock answer once it is the [otpTries]th in a row. */
    internal fun wrongOtp(n: String, wrong: JsonObject): JsonObject {
        if (wrongOtps.merge(n, 1, Int::plus)!! < otpTries) return wrong
        wrongOtps.remove(n); otpLocked[n] = System.currentTimeMillis() + otpLockSeconds * 1000
        return otpLock(n)!!
    }

    private fun newSession(msisdn: String? = null) = Session(UUID.randomUUID().toString().replace("-", ""), msisdn).also { sessions[it.token] = it }

    private fun selvifen(ex: HttpExchange, p: String, b: String) {
        when (p) {
            "/token/app/v1" -> { // keeps a known token (and its login), else issues a guest token
                val s = session(ex) ?: newSession()
                signed(ex, obj("status" to 0, "message" to "").also { it.add("data", tokenData(s, ex)) })
            }
            "/token/guest/v1" -> signed(ex, obj("status" to 0, "message" to "").also { it.add("data", tokenData(newSession(), ex)) })
            "/dashboard/get/v4" -> { // the signed-in line's home dashboard: its type, balance, unpaid bill and credit limit; a bill alert while one is unpaid
                val u = session(ex)?.msisdn?.let { users[it] } ?: return fail(ex, 10002, "Session expired")
                val unpaid = usage.invoicesOf(u.msisdn).filter { it.status == "1" }.takeIf { u.subscriberType == "POSTPAID" }.orEmpty()
                signed(ex, obj("status" to 0, "message" to "").also { it.add("data", obj(
                    "bonstri_joined" to "0", "isInvoicegenerated" to false, "smartAlerts" to unpaid.take(1).map { i -> mapOf(
                        "rule" to "POSTPAID_BILL_READY", "title" to "Your bill is ready", "tabtitle" to "Bill", "buttontext" to "Pay now",
                        "description" to "Bill ${i.number}: Rp${i.amount}, due ${i.dueDate}", "pageurl" to "BILLINGHISTORY") },
                    "sptravelonuse" to false, "striven_restricted" to "",
                    "packdata" to mapOf("substype" to u.subscriberType, "msisdn" to u.msisdn, "expireddate" to "", "status" to "ACTIVE",
                        "packageslist" to emptyList<Any>(), "cardtype" to "", "alfamartflag" to "", "offers" to emptyList<Any>(), "tid" to "",
                        "profilebilldate" to "", "invoicedate" to "", "creditlimit" to usage.creditLimit,
                        "tagihanskr" to usage.invoicesOf(u.msisdn).filter { it.status == "1" }.sumOf { it.amount }.toDouble()),
                    "prepaidinfo" to mapOf("balance" to u.balance.toString(), "cardactiveuntil" to "", "graceperioduntil" to "", "expires" to ""),
                    "customerinfo" to mapOf("sim4G" to true, "corporateUser" to false, "upgradeeligible" to false, "lmsenrolled" to false,
                        "newuser" to (u.logins <= 1)),
                    "info" to mapOf("modules" to "", "icon" to "", "banner" to "")).also { d -> usage.dataQuotaMb[u.msisdn]?.let { mb ->
                        d.add("summary", obj("data" to mapOf("usedquota" to 0, "remainingquota" to mb, "initialquota" to mb, "quotaunit" to "MB"))) } }) })
            }
            "/appinit/ping" -> {
                val q = query(ex)
                pings.add((q["deviceid"] ?: "") + "/" + (q["appversion"] ?: ""))
                signed(ex, obj("status" to 0, "message" to ""))
            }
            "/appinit/download/v1" -> {
                if (session(ex) == null) return send(ex, 401, "text/plain", ByteArray(0), null)
                val out = ByteArrayOutputStream()
                ZipOutputStream(out).use { z -> pages.toSortedMap().forEach { (n, t) -> z.putNextEntry(ZipEntry(n)); z.write(t.toByteArray(Charsets.UTF_8)); z.closeEntry() } }
                ex.responseHeaders.add("Content-Disposition", "attachment; filename=\"appinit.zip\"")
                send(ex, 200, "application/zip", out.toByteArray(), null)
            }
            "/otp/send/v1" -> {
                if (session(ex) == null) return fail(ex, 10002, "Session expired")
                val r = json(b)
                val n = norm(r.str("msisdn")) ?: return fail(ex, 1, "Invalid mobile number", obj("status" to "FAILED"))
                val otp = Otp(n, code6(), action = r.str("action")); val trans = UUID.randomUUID().toString()
                otpByTrans[trans] = otp; otpByNumber[n] = otp
                signed(ex, obj("status" to 0, "message" to "OTP sent", "transid" to trans).also {
                    it.add("data", obj("transid" to trans, "expiry" to 300, "status" to "SUCCESS")) })
            }
            "/otp/validate/v1" -> {
                val s = session(ex) ?: return fail(ex, 10002, "Session expired")
                val r = json(b)
                val otp = r.str("transid")?.let { otpByTrans[it] }
                if (otp == null || otp.used || System.currentTimeMillis() - otp.at > 300_000) return fail(ex, 1, "OTP expired, request a new one", obj("status" to "EXPIRED"))
                otpLock(otp.msisdn)?.let { return signed(ex, it) }
                if (otp.code != r.str("otp")) return signed(ex, wrongOtp(otp.msisdn, obj("status" to 1, "code" to "10013", "message" to "Wrong OTP").also { it.add("data", obj("status" to "FAILED")) }))
                otp.used = true; wrongOtps.remove(otp.msisdn)
                // a linked number's OTP only confirms its owner's consent; the session stays with the line asking
                if (otp.action == "addnumber" || otp.action == "removenumber")
                    return signed(ex, obj("status" to 0, "message" to "", "transid" to r.str("transid")).also { it.add("data", obj("status" to "SUCCESS")) })
                if (otp.action == "esim") account.esimConfirmed(otp.msisdn)
                val u = users.getOrPut(otp.msisdn) { User(otp.msisdn, "C" + (users.size + 1)) }
                u.logins++
                s.msisdn = otp.msisdn
                val ns = newSession(otp.msisdn)
                signed(ex, obj("status" to 0, "message" to "", "transid" to r.str("transid")).also {
                    it.add("data", obj("tokenid" to ns.token, "newuser" to (u.logins <= 1).toString(), "userclass" to "",
                        "usertype" to u.subscriberType, "defaultpage" to u.defaultPage, "status" to "SUCCESS", "pdp" to (u.msisdn !in account.pdpConsented), "cid" to u.cid)) })
            }
            else -> if (!(selvifenBuy(ex, p, b) || selvifenUsage(ex, p, b) || selvifenLife(ex, p, b) || selvifenKios(ex, p, b) || selvifenAccount(ex, p, b)))
                send(ex, 404, "text/plain", "no such endpoint".toByteArray(), null)
        }
    }

    // ---- bimatri ----
    internal fun loginAnswer(u: User, msg: String) = obj("status" to true, "message" to msg, "msisdn" to u.msisdn, "secretKey" to u.secretKey,
        "subscriberType" to u.subscriberType, "language" to u.language, "balance" to u.balance.toString(), "callPlan" to u.subscriberType,
        "appsflyerMsisdn" to u.msisdn, "firstTime" to (u.logins <= 1))

    private fun bimatri(ex: HttpExchange, p: String, b: String) {
        val r = json(b)
        bimatriMaintenance?.let { return send(ex, 503, "application/json; charset=utf-8", gson.toJson(obj("status" to false, "message" to it)).toByteArray(Charsets.UTF_8), null) }
        when (p) {
            "/network/location" -> plain(ex, obj("status" to true, "code" to 200, "message" to "", "data" to obj("location" to bimatriLocation)))
            "/onboarding/welcome" -> plain(ex, obj("status" to true, "code" to 200, "message" to "",
                "data" to obj("isWelcomeOfferEligible" to false, "banners" to emptyList<String>(), "contents" to welcomeContents)))
            "/profile/tokens/renvaro" -> { // the wallet SDK's client token for the signed-in number, one a number, known to the wallet server
                val u = loggedIn(r) ?: return plain(ex, obj("status" to false, "code" to 401, "message" to "Please log in first"))
                val t = renvaroClientTokens.getOrPut(u.msisdn) { UUID.randomUUID().toString().also { renvaro.clientTokens.add(it) } }
                plain(ex, obj("status" to true, "code" to 200, "message" to "", "data" to listOf(mapOf("id" to u.msisdn, "token" to t, "expiresIn" to 3600))))
            }
            "/push-notification/device-id" -> {
                loggedIn(r)?.let { u -> r.str("gcmId")?.let { start.pushTokens[u.msisdn] = it } }
                plain(ex, obj("status" to true, "code" to 200, "message" to "Device registered"))
            }
            "/current-version" -> {
                val update = newer(bimatriLatest, r.str("version"))
                plain(ex, obj("status" to true, "updateType" to (if (!update) 0 else if (bimatriForced) 2 else 1),
                    "link" to (if (update) bimatriUpdateLink else ""), "message" to (if (update) "Version $bimatriLatest is available" else ""))
                    .also { it.add("data", obj("announcementAlert" to null, "promoPilihanClevertap" to null)) })
            }
            "/setting/configuration" -> plain(ex, bimatriConfig.deepCopy())
            "/login/otp-request" -> {
                val n = norm(r.str("msisdn")) ?: return plain(ex, obj("status" to false, "message" to "Invalid mobile number"))
                otpByNumber[n] = Otp(n, code6())
                plain(ex, obj("status" to true, "message" to "OTP sent"))
            }
            "/login/login-with-otp" -> {
                val n = norm(r.str("msisdn")); val otp = n?.let { otpByNumber[it] }
                if (otp == null || otp.used || System.currentTimeMillis() - otp.at > 300_000) return plain(ex, obj("status" to false, "message" to "OTP expired, request a new one"))
                if (otp.code != r.str("otp")) return plain(ex, obj("status" to false, "message" to "Wrong OTP"))
                otp.used = true
                val u = users.getOrPut(otp.msisdn) { User(otp.msisdn, "C" + (users.size + 1)) }
                u.logins++; u.secretKey = UUID.randomUUID().toString().replace("-", ""); r.get("language")?.takeIf { it.isJsonPrimitive }?.let { u.language = it.asInt }
                r.str("imei")?.let { devices[it] = u.msisdn }
                plain(ex, loginAnswer(u, "Login success"))
            }
            "/login/auto-login" -> { // answers for the number last logged in on this device
                val n = r.str("imei")?.let { devices[it] }
                val u = n?.let { users[it] }
                if (u == null) plain(ex, obj("status" to false, "message" to "Auto login is not available, log in with OTP"))
                else plain(ex, loginAnswer(u, "Auto login success"))
            }
            "/cash-loan/eligible-check" -> {
                val u = loggedIn(r) ?: return plain(ex, obj("status" to false, "message" to "Please log in first"))
                plain(ex, obj("status" to true, "message" to "", "partner" to r.str("partnerId")).also { it.add("advance_form", obj(
                    "KYC_FORM_PHONE" to obj("lookupCode" to null, "isReadOnly" to true, "name" to "Phone", "value" to u.msisdn))) })
            }
            "/cash-loan/parameter-generic" -> send(ex, 200, "application/json; charset=utf-8",
                gson.toJson(loanParameters[query(ex)["type"]] ?: emptyList<Any>()).toByteArray(Charsets.UTF_8), null)
            "/cash-loan/area" -> send(ex, 200, "application/json; charset=utf-8",
                gson.toJson(loanAreas[query(ex)["pid"]?.toIntOrNull() ?: 0] ?: emptyList<Any>()).toByteArray(Charsets.UTF_8), null)
            "/cash-loan/check-bank-account" -> {
                val known = bankAccounts[r.str("bankCode") ?: ""]?.contains(r.str("bankCard")) == true
                plain(ex, obj("status" to known, "message" to (if (known) "Account found" else "Account not found")))
            }
            "/cash-loan/submit" -> {
                val u = loggedIn(r) ?: return plain(ex, obj("status" to false, "code" to 401, "message" to "Please log in first"))
                val id = "L" + (loanApplications.size + 1)
                loanApplications.add(LoanApplication(id, u.msisdn, r))
                plain(ex, obj("status" to true, "code" to 200, "message" to "Application received", "data" to obj("reffTranId" to id)))
            }
            else -> if (p.startsWith("/cash-loan/requirements/upload/")) {
                // multipart: the file goes to the newest application of that number
                val q = query(ex); val n = norm(q["msisdn"])
                val app = loanApplications.lastOrNull { it.msisdn == n }
                if (app == null || b.isEmpty()) plain(ex, obj("status" to false, "message" to "No application for this number", "data" to null))
                else { app.documents.add(q["doc-type"] ?: ""); plain(ex, obj("status" to true, "message" to "Uploaded", "data" to null)) }
            } else if (!(bimatriBuy(ex, p, b) || bimatriMore(ex, p, b) || bimatriStart(ex, p, b))) send(ex, 404, "text/plain", "no such endpoint".toByteArray(), null)
        }
    }

    /** The user a bimatri request names with its msisdn and the secretKey its login issued, if both match. */
    internal fun loggedIn(r: JsonObject): User? = norm(r.str("msisdn"))?.let { users[it] }?.takeIf { it.secretKey != null && it.secretKey == r.str("secretKey") }
}
