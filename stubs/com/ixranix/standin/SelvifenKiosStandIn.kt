// Stand-in for selvifen's backend, part of StandInServer: the endpoints of its Kios (reseller) screens: registration, PIN and security questions, balance, banners and history, selling airtime and data packages; and the partner banks' (UCan, Allo Bank) user info and the consent given to a partner's terms.
package com.ixranix.standin

import com.google.gson.JsonObject
import com.selvifen.common.ODPRC4
import com.sun.net.httpserver.HttpExchange
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** What selvifen's Kios screens read and change; per reseller by line number (62...). */
class SelvifenKiosState {
    /** One sale or top-up of a reseller ([type] "0" top-up, "1" data package, "2" airtime), [date] as yyyyMMddHHmmss. */
    class Sale(val tid: String, val type: String, val productName: String, val to: String, val amount: Long, val earning: Long,
               val date: String, val status: String = "COMPLETED")
    /** A line registered as reseller: its Kios balance, PIN, security questions and sales. */
    class Reseller(val msisdn: String) {
        @Volatile var balance = 0L
        @Volatile var pin: String? = null
        @Volatile var otp: String? = null
        val questions = ConcurrentHashMap<String, String>()
        @Volatile var email: String? = null
        val sales = CopyOnWriteArrayList<Sale>()
        fun salesToday() = sales.count { it.date.startsWith(SimpleDateFormat("yyyyMMdd").format(Date())) }
    }
    /** An airtime denomination a reseller sells: [price] is what the buyer gets, [percent] the reseller's share of it. */
    class Denom(val id: String, val name: String, val price: Long, val percent: String = "5")
    /** A data package a reseller sells, in [category] ([group] is the category tab it shows under). */
    class DataPack(val pvr: String, val name: String, val tariff: Long, val category: String, val group: String = "Internet",
                   val percent: String = "5", val keyword: String = pvr, val shortcode: String = "363")

    val resellers = ConcurrentHashMap<String, Reseller>()
    val denoms = CopyOnWriteArrayList<Denom>()
    val dataPacks = CopyOnWriteArrayList<DataPack>()
    /** Sales a reseller may make a day. */
    @Volatile var maxTrans = 10
    /** The balance service is down: every balance request fails. */
    @Volatile var balanceDown = false
    /** The questions a reseller chooses two of. */
    val questionList = CopyOnWriteArrayList(listOf("Your first school?", "Your mother's maiden name?", "Your favourite food?"))
    /** The Kios page's banners (source 122): id and name. */
    val banners = CopyOnWriteArrayList(listOf("1" to "Sell airtime"))
    /** The registration page's texts: its intro and its questions and answers (the simulation is the first airtime denomination's). */
    @Volatile var intro = "Sell airtime and data packages and earn from every sale."
    val faqs = CopyOnWriteArrayList(listOf("Who can join?" to "Every prepaid line."))
    /** Partner bank status of each line ("NEW" until the partner reports otherwise), by partner ("ucan", "allobank"). */
    val partnerStatus = ConcurrentHashMap<String, String>()

    fun reseller(msisdn: String): Reseller? = resellers[msisdn]
}

private val kiosRandom = SecureRandom()
private fun plainOf(s: String?) = runCatching { ODPRC4("123").decrypt(s ?: "") }.getOrDefault("")
private fun now() = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
/** A wrong PIN: code 90078 keeps the PIN page open (KiosPinFragment). */
private fun StandInServer.wrongPin(ex: HttpExchange) = signed(ex, obj("status" to 1, "code" to "90078", "message" to "Your PIN is incorrect"))

/** Marks the line's profile with its reseller step as HomeKiosTemplate reads it ("1" PIN to set, "3" questions to set, "4" done). */
private fun StandInServer.step(msisdn: String, step: String) = account.profile(msisdn).apply {
    addProperty("p2p_status", true); addProperty("p2p_step", step)
}

private fun SelvifenKiosState.Reseller.balanceJson(max: Int) = mapOf("amount" to balance.toString(), "trans_range" to "", "discount" to "",
    "currency" to "Rp", "maxtrans" to max.toString(), "status" to "ACTIVE", "trans" to salesToday().toString())

private val attributes = mapOf("chatbot_enable" to "", "recommendation_image" to "", "purchase_limit" to false, "salmo_enabled" to true,
    "recommendation_image_square" to "", "category_highlight_label_id" to "", "has_booster" to "", "tebus_eligible" to false)

private fun SelvifenKiosState.DataPack.json() = mapOf("pvr_code" to pvr, "package_name" to name, "tariff" to tariff.toDouble(),
    "original_tariff" to tariff.toDouble(), "keyword" to keyword, "shortcode" to shortcode, "discountPercentage" to percent,
    "offertype" to "", "myim3_product_cd" to "", "tariff_display" to "", "package_subtitle" to "", "package_detail_content" to name)

/** Answers [p] (the path after "/api/v2") with body [b] and returns true, or returns false for a path it doesn't serve. */
internal fun StandInServer.selvifenKios(ex: HttpExchange, p: String, b: String): Boolean {
    val r = json(b)
    val ok = { data: Any? -> signed(ex, obj("status" to 0, "message" to "", "transid" to "K" + System.nanoTime(), "data" to data)) }
    when (p) {
        "/template/json" -> when (r.str("type")) { // the Kios pages' templates; other templates are not this file's
            "P2PRegistration" -> ok(mapOf("imageurl" to "", "first_desc" to kios.intro,
                "how_it_works" to mapOf("title" to "How it works", "description" to "Top up your Kios balance to start selling.",
                    "list" to listOf("Register", "Create your PIN", "Sell")),
                "faqs" to mapOf("title" to "FAQ", "list" to kios.faqs.map { (q, a) -> mapOf("question" to q, "answer" to a) }),
                "transaction_simulation" to (kios.denoms.firstOrNull()?.let { d ->
                    val earning = Math.round(d.price * (d.percent.toDoubleOrNull() ?: 0.0) / 100)
                    mapOf("production_name" to d.name, "title" to "Simulation", "price" to d.price.toString(), "discount" to earning.toString(),
                        "paid_amount" to (d.price - earning).toString(), "earning" to earning.toString(), "description" to "Earn ${d.percent}%") }
                    ?: emptyMap<String, String>())))
            "P2PQuestions" -> ok(mapOf("data" to mapOf("security_questions" to kios.questionList.mapIndexed { i, q -> mapOf("question" to q, "qid" to "${i + 1}") })))
            "p2pdenom8051" -> ok(mapOf("topup" to kios.denoms.map { mapOf("id" to it.id, "name" to it.name, "price" to it.price.toString(),
                "denom" to it.price.toString(), "salmo_discount_percentage" to "0", "paymentchannels" to "BALANCE") },
                "sell" to kios.denoms.map { mapOf("id" to it.id, "name" to it.name, "price" to it.price.toString(), "denom" to it.price.toString(),
                    "salmo_discount_percentage" to it.percent, "paymentchannels" to "KIOS", "discountprice" to "", "isAvailable" to true,
                    "discountPercentage" to "0") }))
            else -> return false
        }
        "/banners/getbyid" -> { // only the Kios page's banners (source 122)
            if (r.str("sourceid") != "122") return false
            ok(listOf(mapOf("banner_info" to kios.banners.map { (id, name) -> mapOf("bannerid" to id, "bannername" to name, "imageurl" to "") },
                "description" to "", "groupid" to 122, "groupname" to "kios", "icon" to "", "title" to "Kios", "vclanguage" to "en")))
        }
        "/financial/ucan/userinfo", "/financial/allobank/userinfo" -> {
            val n = session(ex)?.msisdn ?: run { fail(ex, 10002, "Session expired"); return true }
            val partner = p.removePrefix("/financial/").substringBefore("/")
            ok(mapOf("partner" to partner, "user_id" to "U$n", "status" to (kios.partnerStatus["$n/$partner"] ?: "NEW"), "whitelisted" to (kios.reseller(n) != null),
                "terms" to mapOf("navigation_title" to "Terms", "top_icon" to "", "top_title" to "Join $partner", "title1" to "About",
                    "description1" to "Credit from our partner bank.", "title2" to "Terms and conditions",
                    "description2" to "Your number (MSISDN) is shared with the bank.", "bottom_title" to "I agree", "button_title" to "Join now")))
        }
        "/profile/updateconsent" -> { // a consent the line gives (a partner's terms): kept in its profile's consent list
            val n = session(ex)?.msisdn ?: run { fail(ex, 10002, "Session expired"); return true }
            val list = account.profile(n).getAsJsonArray("consent") ?: com.google.gson.JsonArray().also { account.profile(n).add("consent", it) }
            list.add(obj("key" to (r.str("key") ?: ""), "cdt" to now(), "cnst" to "true"))
            ok(null)
        }
        "/p2p/register", "/p2p/balance", "/p2p/resetpin", "/p2p/changepin", "/p2p/setquestion", "/p2p/email", "/p2p/history",
        "/p2p/getpackagecategory", "/p2p/getpackageslist", "/p2p/checkeligible", "/p2p/sellairtime", "/p2p/sellpackage",
        "/p2p/questions", "/p2p/validate" -> kiosLine(ex, p, r, ok)
        else -> return false
    }
    return true
}

/** The reseller's own endpoints: every one needs a signed-in line, all but register and balance a registered one. */
private fun StandInServer.kiosLine(ex: HttpExchange, p: String, r: JsonObject, ok: (Any?) -> Unit) {
    val n = session(ex)?.msisdn ?: return fail(ex, 10002, "Session expired")
    if (p == "/p2p/register") {
        kios.resellers.getOrPut(n) { SelvifenKiosState.Reseller(n) }
        step(n, "1")
        return ok(null)
    }
    val k = kios.reseller(n)
    if (p == "/p2p/balance" && kios.balanceDown) return fail(ex, 1, "Balance service unavailable")
    if (p == "/p2p/balance") return signed(ex, obj("status" to 0, "message" to "", "transid" to "K" + System.nanoTime(),
        "isregistered" to (if (k != null) "Y" else "N"), "data" to k?.balanceJson(kios.maxTrans)))
    if (k == null) return fail(ex, 1, "You are not registered as Kios reseller")
    when (p) {
        "/p2p/resetpin" -> { // a new OTP by SMS for setting (register) or resetting the PIN
            val code = (100000 + kiosRandom.nextInt(900000)).toString()
            otpByNumber[n] = StandInServer.Otp(n, code, action = "kios") // first, so a reseller's otp set means the SMS is there
            k.otp = code
            ok(null)
        }
        "/p2p/changepin" -> { // register/reset: the old PIN is the SMS code; otherwise the current PIN
            val old = plainOf(r.str("oldpin")); val new = plainOf(r.str("newpin"))
            val action = r.str("action") ?: ""
            val register = action.equals("register", true) || action.equals("reset", true)
            when {
                new.length != 6 || !new.all { it.isDigit() } -> fail(ex, 1, "PIN must be 6 digits")
                register && (k.otp == null || k.otp != old) -> fail(ex, 1, "Wrong verification code")
                !register && k.pin != old -> wrongPin(ex)
                else -> {
                    k.pin = new; k.otp = null
                    if (action.equals("register", true)) step(n, "3")
                    ok(null)
                }
            }
        }
        "/p2p/setquestion" -> {
            val q1 = r.str("q1") ?: ""; val q2 = r.str("q2") ?: ""
            if (q1.isEmpty() || q2.isEmpty() || q1 == q2 || r.str("q1a").isNullOrBlank() || r.str("q2a").isNullOrBlank())
                return fail(ex, 1, "Choose two different questions and answer both")
            k.questions.clear(); k.questions[q1] = r.str("q1a")!!.trim(); k.questions[q2] = r.str("q2a")!!.trim()
            step(n, "4")
            ok(null)
        }
        "/p2p/email" -> {
            val e = r.str("email") ?: ""
            if (!e.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return fail(ex, 1, "Invalid email address")
            k.email = e
            signed(ex, obj("status" to 0, "message" to "Your answers were sent to $e", "transid" to "K" + System.nanoTime()))
        }
        "/p2p/questions" -> { // one of the reseller's questions, to reset the PIN with
            val q = k.questions.keys.firstOrNull() ?: return fail(ex, 1, "No security question set")
            ok(mapOf("question" to q))
        }
        "/p2p/validate" -> {
            val a = k.questions[r.str("q") ?: ""]
            if (a == null || !a.equals(r.str("a")?.trim(), true)) return fail(ex, 1, "Wrong answer")
            ok(null)
        }
        "/p2p/history" -> { // the sales between two dates, grouped by type with the type's earnings
            val from = r.str("startdate") ?: "0"; val to = r.str("enddate") ?: "99999999999999"
            val sales = k.sales.filter { it.date in from..to }.sortedByDescending { it.date }
            ok(sales.groupBy { it.type }.map { (t, list) -> mapOf("transtype" to t, "total_earnings" to list.sumOf { it.earning }.toString(),
                "transactions" to list.map { s -> mapOf("transtype" to s.type, "amount" to s.amount.toString(), "toomsisdn" to s.to,
                    "status" to s.status, "productname" to s.productName, "earningamount" to s.earning.toString(), "transdate" to s.date,
                    "tid" to s.tid, "discount" to s.earning.toString(), "toast" to "",
                    "type" to (if (s.type == "1") "Purchase Data Package" else "Indosat Reload")) }) })
        }
        "/p2p/getpackagecategory" -> { // the data package categories by tab, for the recipient's number
            if (StandInServer.norm(plainOf(r.str("tomsisdn"))) == null) return fail(ex, 1, "Invalid mobile number")
            val groups = kios.dataPacks.groupBy { it.group }
            if (groups.isEmpty()) return fail(ex, 1, "No packages for this number")
            ok(mapOf("packages" to groups.entries.mapIndexed { i, (g, packs) -> g to mapOf("title" to g, "order" to i + 1,
                "categories" to packs.map { it.category }.distinct().map { c -> mapOf("category_id" to c, "category_name" to c,
                    "category_feature_images" to "", "category" to c, "category_main" to c, "category_subtitle" to "",
                    "category_seq" to "1", "lang" to "en", "channel" to "app", "category_footer_desc" to "", "category_start_price" to "",
                    "category_footer_image" to "", "category_list_image" to "", "category_banner_image" to "", "category_ribbon" to "",
                    "show_recommendation" to false, "commercial_attribute" to attributes) }) }.toMap()))
        }
        "/p2p/getpackageslist" -> {
            val c = r.str("CATEGORY_ID")
            val packs = kios.dataPacks.filter { it.category == c }
            if (packs.isEmpty()) return fail(ex, 1, "No packages in this category")
            ok(mapOf("commercial_package_category" to listOf(mapOf("category_id" to c, "category_main" to c, "category_subtitle" to "",
                "category_start_price" to packs.minOf { it.tariff }.toString(), "category_seq" to "1", "category" to c,
                "category_name" to c, "category_ribbon" to "", "category_feature_images" to "",
                "commercial_package" to packs.map { it.json() }))))
        }
        "/p2p/checkeligible" -> {
            val pack = kios.dataPacks.firstOrNull { it.keyword == r.str("keyword") }
            val to = StandInServer.norm(plainOf(r.str("tomsisdn")))
            if (pack == null || to == null) return fail(ex, 1, "Package not available for this number")
            val earning = Math.round(pack.tariff * (pack.percent.toDoubleOrNull() ?: 0.0) / 100)
            val why = when { // what would stop the sale: the day's limit or the Kios balance
                k.salesToday() >= kios.maxTrans -> "You reached today's limit of ${kios.maxTrans} sales"
                k.balance < pack.tariff - earning -> "Your Kios balance is not enough"
                else -> ""
            }
            ok(mapOf("eligibility" to (if (why.isEmpty()) "ELIGIBLE" else "INELIGIBLE"), "errorcode" to "", "errordesc" to why, "expirydate" to "",
                "ineligiblereason" to why, "isrebuy" to "false", "packagename" to pack.name, "rebuytype" to ""))
        }
        "/p2p/sellairtime", "/p2p/sellpackage" -> { // checks the PIN, the day's limit and the balance; the buyer gets it, the reseller pays less its share
            val to = StandInServer.norm(plainOf(r.str("tomsisdn")))
            val airtime = p == "/p2p/sellairtime"
            val denom = if (airtime) kios.denoms.firstOrNull { it.id == r.str("id") } else null
            val pack = if (airtime) null else kios.dataPacks.firstOrNull { it.pvr == r.str("offerid") }
            val price = denom?.price ?: pack?.tariff
            val percent = (denom?.percent ?: pack?.percent)?.toDoubleOrNull() ?: 0.0
            val earning = Math.round((price ?: 0L) * percent / 100)
            when {
                k.pin == null || k.pin != plainOf(r.str("pin")) -> wrongPin(ex)
                to == null || price == null -> fail(ex, 1, "Invalid product or number")
                k.salesToday() >= kios.maxTrans -> fail(ex, 1, "You reached today's limit of ${kios.maxTrans} sales")
                k.balance < price - earning -> fail(ex, 1, "Your Kios balance is not enough")
                else -> {
                    k.balance -= price - earning
                    if (airtime) users[to]?.let { it.balance += price } else usage.packsOf(to).add(SelvifenUsageState.Pack(pack!!.pvr, pack.name))
                    k.sales.add(SelvifenKiosState.Sale("KT" + System.nanoTime(), if (airtime) "2" else "1", denom?.name ?: pack!!.name,
                        "0" + to.removePrefix("62"), price, earning, now()))
                    ok(mapOf("protip" to "You earned Rp$earning", "buttontext" to "Sell again", "pageurl" to ""))
                }
            }
        }
    }
}
