// Stand-in for bimatri's backend, part of StandInServer: the endpoints of its credit, bills, finance, entertainment, rewards and account screens (inbox, surveys, reviews) and of the home video banners.
package com.ixranix.standin

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.ixranix.standin.StandInServer.Companion.norm
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The in-memory state behind [bimatriMore]; tests put data in and read what the app changed. */
class BimatriMoreState {
    /** A package a number has subscribed to (quota in MB). */
    class Pkg(val productId: String, val name: String, var remainingMb: Long, val allocatedMb: Long, val validity: String,
              val stoppable: Boolean = true, val shareable: Boolean = false, val transferable: Boolean = false, val maxChildren: Long = 3) {
        val members = CopyOnWriteArrayList<Pair<String, Long>>() // number, MB given
    }
    /** A line of the transaction history. */
    class Trx(val msisdn: String, val title: String, val amount: Long, val category: String, val status: String = "SUCCESS", val id: String = "T" + System.nanoTime())
    /** A notification in a number's inbox; [trx] is the transaction it reports (its detail opens from the inbox). */
    class Note(val id: String, val msisdn: String, val title: String, val body: String, val category: String = "INFO", var read: Boolean = false,
               val trx: Trx? = null)

    val packages = ConcurrentHashMap<String, CopyOnWriteArrayList<Pkg>>()          // by number
    val profileNames = ConcurrentHashMap<String, String>()
    val birthDates = ConcurrentHashMap<String, String>()
    /** Validity of the number's card, dd/MM/yyyy. */
    @Volatile var validity = "31/12/2027"
    val history = CopyOnWriteArrayList<Trx>()
    /** Friends each number has referred, and the referral programme's terms page. */
    val referrals = ConcurrentHashMap<String, Int>()
    @Volatile var referralTncUrl = "https://help.example/referral/tnc"
    val notes = CopyOnWriteArrayList<Note>()
    /** Links only the server resolves (product/get-deeplink): a link's path to the page it opens and how (BrowserType: INTERNAL, EXTERNAL). */
    val links = ConcurrentHashMap<String, Pair<String, String>>()
    /** Balance transfer limits and charge bands (min, max, charge). */
    @Volatile var transferMin = 5_000L
    @Volatile var transferMax = 1_000_000L
    val transferCharges = CopyOnWriteArrayList(listOf(Triple(5_000L, 100_000L, 1_000L), Triple(100_001L, 1_000_000L, 2_500L)))
    /** OTPs issued for transfers and account closing, by number. */
    val otps = ConcurrentHashMap<String, String>()
    /** Numbers whose account was closed. */
    val closed = CopyOnWriteArrayList<String>()
    /** Loyalty points per number and the loyalty site (its pages open in the app's web view). */
    val points = ConcurrentHashMap<String, Long>()
    @Volatile var loyaltySite = "https://points.example"
    /** Reward programme: levels (name, XP needed), each level's missions (tracker id, XP), a number's XP and level. */
    val levels = CopyOnWriteArrayList(listOf("Newbie" to 0, "Expert" to 1000, "HERO" to 3000))
    val missions = CopyOnWriteArrayList(listOf(CHECK_IN to 50, "503" to 100, "504" to 100, "505" to 50)) // daily check-in, watch a movie, watch TV, read an article
    val xp = ConcurrentHashMap<String, Int>()
    /** Entertainment catalogue: content by type (MOVIES, NEWS, BIMATV, GAMES): title, partner, url; [top] ones are also in the tab's top banner; without [picture] it has no thumbnail (nor, as a podcast, an icon). */
    class Content(val type: String, val id: String, val title: String, val partner: String, val url: String, val top: Boolean = false, val picture: Boolean = true)
    val contents = CopyOnWriteArrayList<Content>()
    /** Episodes of each podcast or TV show (a PODCAST or BIMATV content's id), newest first: title, author in partner, audio or video in url. */
    val episodes = ConcurrentHashMap<String, CopyOnWriteArrayList<Content>>()
    /** Games welcome offer: numbers in the campaign and the days of it they completed (0..5); the reward package. */
    val welcomeOfferDays = ConcurrentHashMap<String, Int>()
    @Volatile var welcomeOfferProduct = "WO-GAMES" to "Games Pass 5 GB"
    val level = ConcurrentHashMap<String, Int>()
    /** Partner pages a number enters with a one-time token: the spin-wheel game and the entertainment hub; tokens issued, token to number. */
    @Volatile var spinWheelSite = "https://spin.example/home?token="
    /** The spin wheel's home banner (shown as a popup when set) and floating button images. */
    @Volatile var spinWheelBanner = ""
    @Volatile var spinWheelButton = ""
    @Volatile var entertainmentSite = "https://fun.example/home"
    val pageTokens = ConcurrentHashMap<String, String>()
    /** Missions each number reported done (tracker ids, in order). */
    val achieved = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()
    /** Spend-and-win mission (mission/status, mission/join, its tnc page): reward, spending target and prize, deadline, numbers joined (when). */
    @Volatile var missionReward = "Spend and win" to "Spend Rp100.000 on packages before the deadline and win 10 GB"
    @Volatile var missionTarget = 100_000L to "10 GB"
    @Volatile var missionDeadline = "31/12/2027"
    val missionJoined = ConcurrentHashMap<String, Long>()
    /** Products whose purchase counts towards the spend-and-win mission: their pages carry its alert (product/alert). */
    val missionProducts = CopyOnWriteArrayList<String>()
    /** Terms pages (tnc) by type and language ("CVMMISSION:1" English, ":0" Indonesian): title, content, link. */
    val tncPages = ConcurrentHashMap(mapOf(
        "CVMMISSION:1" to Triple("Spend and win: terms", "Spend Rp100.000 on packages before the deadline and win 10 GB", "https://help.example/mission/tnc?lang=en"),
        "CVMMISSION:0" to Triple("Belanja dan menang: syarat", "Belanja paket Rp100.000 sebelum batas waktu dan menangkan 10 GB", "https://help.example/mission/tnc?lang=id")))
    /** Satisfaction survey: ratings 1..5 map to group LOW (1-3) or HIGH (4-5); each group's feedback topics and canned answers. */
    val csatTopics = CopyOnWriteArrayList(listOf("NETWORK" to listOf("Slow data", "No signal"), "APP" to listOf("Easy to use", "Crashes")))
    /** Surveys received: number, rating, topic, answer, trigger. */
    class CsatAnswer(val msisdn: String, val rating: Int, val topic: String, val answer: String, val trigger: String)
    val csatAnswers = CopyOnWriteArrayList<CsatAnswer>()
    /** Survey triggers (SurveyTrigger display names) a survey is due for, and the (number, trigger) surveys skipped. */
    val csatDue = CopyOnWriteArrayList<String>()
    val csatSkipped = CopyOnWriteArrayList<Pair<String, String>>()
    /** Home video banners: content id, title, video url, button label, button link. */
    class Video(val id: String, val title: String, val url: String, val label: String, val link: String)
    val videos = CopyOnWriteArrayList<Video>()
    /** In-app reviews by number: rating and when it was given ("yyyy-MM-dd HH:mm:ss"). */
    val reviews = ConcurrentHashMap<String, Pair<Int, String>>()
    /** Verified email per number, and the verification link token sent to a number's new email (email, token). */
    val emails = ConcurrentHashMap<String, String>()
    val pendingEmails = ConcurrentHashMap<String, Pair<String, String>>()
    /** Email-login passwords by number. */
    val passwords = ConcurrentHashMap<String, String>()
    /** Social accounts linked to each number: type (google, facebook, twitter) to the account's name. */
    val socials = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()
    /** Profile photos by number (JPEG bytes as uploaded), served back at profile/photo/<number>.jpg. */
    val photos = ConcurrentHashMap<String, ByteArray>()
    /** Interest topics (id, title) and the ones each number chose. */
    val interests = CopyOnWriteArrayList(listOf(1 to "Games", 2 to "Music", 3 to "Movies", 4 to "Sports"))
    val chosenInterests = ConcurrentHashMap<String, List<Int>>()
    /** Value-added services a number subscribes to: offer code, name, next billing ("yyyy-MM-dd HH:mm:ss"). */
    class Vas(val offerCode: String, val name: String, val nextBilling: String)
    val vas = ConcurrentHashMap<String, CopyOnWriteArrayList<Vas>>()
    /** Insurance catalogue: product types (type, active) and products (id, type, name, premium, partner name). */
    val insuranceTypes = CopyOnWriteArrayList<Pair<String, Boolean>>()
    class InsuranceProduct(val id: String, val type: String, val name: String, val premium: Long, val partner: String)
    val insuranceProducts = CopyOnWriteArrayList<InsuranceProduct>()
    /** Cash loan partners' products (id, partner, name, amount, tenor in months, interest, admin fee), their terms, and the basic form each number saved. */
    class CashLoanProduct(val id: String, val partnerId: Long, val name: String, val amount: Long, val tenor: Int, val interest: Long, val admin: Long)
    val cashLoanProducts = CopyOnWriteArrayList<CashLoanProduct>()
    @Volatile var cashLoanTerms = "<p>The loan is given and collected by the partner you choose; Bima only passes your application on.</p>"
    val basicForms = ConcurrentHashMap<String, JsonObject>()
    /** Motorbikes a motor policy can cover (brand, model, year), and the policies bought: number, order id, product, insured name, date. */
    val vehicles = CopyOnWriteArrayList(listOf(Triple("Honda", "Beat", 2022), Triple("Honda", "Vario", 2023), Triple("Yamaha", "NMAX", 2023)))
    class Policy(val msisdn: String, val orderId: String, val product: InsuranceProduct, val insured: String, val date: String)
    val policies = CopyOnWriteArrayList<Policy>()
    /** Packages that can be sent to another number: id to (name, price, quota MB). */
    val giftable = ConcurrentHashMap<String, Triple<String, Long, Long>>()
    /** Emergency loan offers (category "data" or "pulsa", what is lent, fee); a number with a debt gets none. */
    class LoanOffer(val id: String, val category: String, val amount: Long, val fee: Long, val dataMb: Long = 0)
    val loanOffers = CopyOnWriteArrayList<LoanOffer>()
    /** Outstanding emergency loan per number (amount + fee to be repaid). */
    val loanDebts = ConcurrentHashMap<String, Long>()
    @Volatile var loanLimit = 50_000L
    /** Emergency loans granted per number, newest first: transaction id, offer, when ("dd/MM/yyyy HH:mm:ss"). */
    class Loan(val transId: String, val offer: LoanOffer, val at: String)
    val loans = ConcurrentHashMap<String, CopyOnWriteArrayList<Loan>>()
    /** Airtime vouchers on sale (product/vouchers): id to nominal. */
    val pulsaProducts = CopyOnWriteArrayList<Pair<String, Long>>()
    /** A scratch-card voucher: [serial] is printed on the card (and its barcode), [code] is under the scratch layer. */
    class Voucher(val serial: String, val code: String, val nominal: Long, val expiry: String = "31/12/2027", val expired: Boolean = false,
                  var status: String = "UNLOCK")
    val vouchers = CopyOnWriteArrayList<Voucher>()

    /** A bill the biller holds for a customer id: [kind] is PLN_POSTPAID, PLN_PREPAID (the meter's owner), PDAM or BPJS. */
    class Bill(val kind: String, val customerId: String, val name: String, val amount: Long = 0, val period: String = "", val due: String = "",
               val penalty: Long = 0, val meter: String = "", val area: String = "", val address: String = "") { @Volatile var paid = false }
    val bills = CopyOnWriteArrayList<Bill>()
    /** Biller admin fee and the payment methods offered for bills. */
    @Volatile var billAdminFee = 2_500L
    /** Bill payments made by a number: order id, operator (PLN, PDAM, BPJS), product, customer id, total, status code (00000 paid, 99 pending). */
    class BillPayment(val msisdn: String, val orderId: String, val operator: String, val product: String, val customerId: String,
                      val total: Long, val status: String = "00000", val date: String = "2026-12-01 10:00")
    val billPayments = CopyOnWriteArrayList<BillPayment>()
    /** Bills a number saved ("my bills"): id, biller type (PDAM, BPJS, PLN-POSTPAID...), biller name, customer id, partner product id. */
    class SavedBill(val msisdn: String, val billId: String, val billerType: String, val billerName: String, val idNumber: String,
                    val partnerProductId: String, val bimaProductId: String = "")
    val savedBills = CopyOnWriteArrayList<SavedBill>()
    /** Postpaid phone invoices: number, invoice number, invoice date and due date (epoch millis), amount due, paid. */
    class Invoice(val msisdn: String, val number: String, val date: String, val due: String, val amount: Long, @Volatile var paid: Boolean = false)
    val invoices = CopyOnWriteArrayList<Invoice>()
    /** Methods a postpaid bill can be paid with (code, name), and the invoices mailed on request: number, email, invoice date. */
    val postpaidMethods = CopyOnWriteArrayList(listOf("02" to "BCA Virtual Account", "03" to "Mandiri Virtual Account"))
    val invoiceMails = CopyOnWriteArrayList<Triple<String, String, String>>()
    /** Water utilities: (cluster, area, partner product id). */
    val pdamAreas = CopyOnWriteArrayList(listOf(Triple("Jakarta", "Jakarta Barat", "PDAM-JKB"), Triple("Jakarta", "Jakarta Timur", "PDAM-JKT"),
        Triple("Bandung", "Kota Bandung", "PDAM-BDG")))
    /** Prepaid electricity token denominations. */
    val plnTokens = CopyOnWriteArrayList(listOf(20_000L, 50_000L, 100_000L))

    internal val rnd = SecureRandom()
    companion object {
        /** The quota sizes a member can be given (share-quota productCode). */
        val SHARE_SIZES = listOf("1GB", "2GB", "5GB")
        const val CHECK_IN = "500"
        fun sizeMb(code: String?): Long? = code?.removeSuffix("GB")?.toLongOrNull()?.times(1024)
    }
    fun pkgs(n: String) = packages.getOrPut(n) { CopyOnWriteArrayList() }
}

private fun StandInServer.moreUser(r: JsonObject): StandInServer.User? =
    norm(r.str("msisdn"))?.let { users[it] }?.takeIf { it.secretKey != null && it.secretKey == r.str("secretKey") && it.msisdn !in more.closed }

private fun StandInServer.ok(ex: HttpExchange, data: Any?, msg: String = "") = plain(ex, obj("status" to true, "code" to 200, "message" to msg, "data" to data))
private fun StandInServer.no(ex: HttpExchange, msg: String, code: Int = 400) = plain(ex, obj("status" to false, "code" to code, "message" to msg, "data" to null))

private fun StandInServer.raw(ex: HttpExchange, v: Any) =
    send(ex, 200, "application/json; charset=utf-8", com.google.gson.Gson().toJson(v).toByteArray(Charsets.UTF_8), null)

private fun mb(v: Long) = if (v >= 1024) String.format(java.util.Locale.US, "%.1f GB", v / 1024.0) else "$v MB"

private fun StandInServer.profile(u: StandInServer.User): JsonObject {
    val groups = more.pkgs(u.msisdn).map { p ->
        mapOf<String, Any?>("productId" to p.productId, "name" to p.name, "maxChildCount" to p.maxChildren, "currChildCount" to p.members.size.toLong(),
            "isTransferable" to p.transferable, "isShareable" to p.shareable, "isStoppable" to p.stoppable,
            "shareQuota" to listOf(mapOf<String, Any?>("msisdn" to u.msisdn, "name" to u.msisdn, "quotaRemaining" to p.remainingMb.toString(),
                "quotaAllocation" to p.allocatedMb.toString(), "quotaRemainingStr" to mb(p.remainingMb), "quotaAllocationStr" to mb(p.allocatedMb), "type" to "PARENT")) +
                p.members.map { (n, q) -> mapOf<String, Any?>("msisdn" to n, "name" to n, "quotaRemaining" to q.toString(), "quotaAllocation" to q.toString(),
                "quotaRemainingStr" to mb(q), "quotaAllocationStr" to mb(q), "type" to "CHILD") },
            "listOfSharableQuota" to if (p.shareable) BimatriMoreState.SHARE_SIZES else emptyList(),
            "content" to listOf(mapOf<String, Any?>("productId" to p.productId, "title" to p.name, "validity" to p.validity, "validityRaw" to p.validity,
                "consumed" to mb(p.allocatedMb - p.remainingMb), "consumedRaw" to (p.allocatedMb - p.remainingMb).toString(),
                "allocated" to mb(p.allocatedMb), "allocatedRaw" to p.allocatedMb.toString(), "remaining" to mb(p.remainingMb),
                "remainingRaw" to p.remainingMb.toString(), "bonusType" to "DATA", "isShareable" to p.shareable, "localQuota" to false)),
            "groupIds" to listOf(p.productId))
    }
    return obj("profileName" to (more.profileNames[u.msisdn] ?: ""), "profilePicture" to (if (more.photos.containsKey(u.msisdn)) "$url/api/v1/profile/photo/${u.msisdn}.jpg" else ""), "email" to (more.emails[u.msisdn] ?: ""), "balance" to u.balance.toString(),
        "validity" to more.validity, "lastLogin" to "", "birthDate" to more.birthDates[u.msisdn],
        "sumOfBonuses" to mapOf<String, Any?>("Data" to mb(more.pkgs(u.msisdn).sumOf { it.remainingMb }), "Voice" to "0", "SMS" to "0"),
        "customerSegmentation" to mapOf<String, Any?>("deeplink" to null, "description" to "", "segmentationName" to "silver", "title" to "Silver"),
        "packageProductList" to more.pkgs(u.msisdn).map { mapOf<String, Any?>("productId" to it.productId, "name" to it.name, "groupIds" to listOf(it.productId),
            "isTransferable" to it.transferable, "isShareable" to it.shareable, "isStoppable" to it.stoppable) },
        "packageProductGroupList" to groups, "bonstriDetail" to mapOf<String, Any?>("totalPoint" to 0, "loyaltyPoint" to 0, "validityLoyaltyPoint" to 0, "bonusPoint" to 0),
        "mgmReferralDetails" to mapOf<String, Any?>("countOfReferrals" to (more.referrals[u.msisdn] ?: 0), "totalPoints" to 100 * (more.referrals[u.msisdn] ?: 0),
            "referralCode" to "R" + u.cid, "tncURL" to more.referralTncUrl))
}

private fun BimatriMoreState.newOtp(n: String): String = (100000 + rnd.nextInt(900000)).toString().also { otps[n] = it }

/** Answers [p] (the path after "/api/v1") with body [b] and returns true, or returns false for a path it doesn't serve. */
internal fun StandInServer.bimatriMore(ex: HttpExchange, p: String, b: String): Boolean {
    val r = json(b)
    when (p) {
        // ---- account ----
        "/profile/account" -> { val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }; ok(ex, profile(u)) }
        "/purchase/unsubscribe-product" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val pkg = more.pkgs(u.msisdn).firstOrNull { it.productId == r.str("productId") }
            when {
                pkg == null -> no(ex, "You have no such package")
                !pkg.stoppable -> no(ex, "This package can't be stopped")
                else -> { more.pkgs(u.msisdn).remove(pkg); ok(ex, null, "Package stopped") }
            }
        }
        "/profile/delete-otp-request" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            more.newOtp(u.msisdn); ok(ex, null, "OTP sent")
        }
        "/profile/delete-profile" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            if (more.otps[u.msisdn] == null || more.otps[u.msisdn] != r.str("otp")) no(ex, "Wrong OTP")
            else { more.otps.remove(u.msisdn); more.closed.add(u.msisdn); u.secretKey = null; ok(ex, null, "Account closed") }
        }
        "/profile/transaction-history" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val q = query(ex); val cat = q["category"] ?: "PAKET"; val st = q["status"] ?: "ALL"
            plain(ex, obj("code" to 200, "status" to true, "message" to "", "data" to more.history
                .filter { it.msisdn == u.msisdn && it.category == cat && (st == "ALL" || it.status == st) }
                .map { mapOf<String, Any?>("addon" to null, "category" to it.category, "dateReg" to "15/12/2026", "icon" to "", "isAddon" to false, "name" to it.title,
                    "price" to it.amount.toString(), "productId" to null, "status" to it.status, "target" to u.msisdn, "transactionId" to it.id,
                    "parentProductId" to "") }))
        }
        "/share-quota/child", "/share-quota/add-quota" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val pkg = more.pkgs(u.msisdn).firstOrNull { it.productId == r.str("productId") }
            val child = norm(r.str("msisdnChild")); val size = BimatriMoreState.sizeMb(r.str("productCode"))
            val existing = pkg?.members?.firstOrNull { it.first == child }
            val adding = p.endsWith("/child")
            when {
                pkg == null || !pkg.shareable -> no(ex, "This package can't be shared")
                child == null || child == u.msisdn -> no(ex, "Invalid member number")
                adding && r.get("isAction")?.asInt == 0 -> if (existing == null) no(ex, "$child is not a member") // isAction 0: the member is removed
                    else { pkg.members.remove(existing); pkg.remainingMb += existing.second; ok(ex, null, "Member removed") }
                size == null -> no(ex, "Unknown quota size")
                adding && existing != null -> no(ex, "$child is already a member")
                !adding && existing == null -> no(ex, "$child is not a member")
                adding && pkg.members.size >= pkg.maxChildren -> no(ex, "The package has no room for another member")
                pkg.remainingMb + (existing?.second ?: 0) < size -> no(ex, "Not enough quota left to share")
                else -> {
                    pkg.remainingMb += (existing?.second ?: 0) - size
                    existing?.let { pkg.members.remove(it) }
                    pkg.members.add(child to size)
                    ok(ex, null, "Member saved")
                }
            }
        }
        "/pulsa-loan/loan-info-details" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val offers = if (more.loanDebts.containsKey(u.msisdn)) emptyList() else more.loanOffers.filter { it.amount <= more.loanLimit }
            plain(ex, obj("status" to true, "message" to "", "creditLimit" to more.loanLimit.toString(), "data" to null, "offerId" to "OF-" + u.msisdn,
                "transId" to null, "numberofOffers" to offers.size.toString(), "offers" to offers.map { o ->
                    mapOf<String, Any?>("amount" to o.amount.toString(), "amountTotal" to (o.amount + o.fee).toString(),
                        "dataValue" to if (o.dataMb > 0) mb(o.dataMb) else "", "fee" to o.fee.toString(), "offerChoiceId" to o.id, "offerChoiceKey" to o.id,
                        "offerType" to o.category.uppercase(), "productDesc" to "", "validity" to "3 days",
                        "isSelected" to (o == offers.first { it.category == o.category }), "loanCategory" to o.category) }))
        }
        "/pulsa-loan/loan-apply" -> {
            val u = moreUser(r) ?: return true.also { plain(ex, obj("status" to false, "message" to "Please log in first")) }
            val o = more.loanOffers.firstOrNull { it.id == r.str("offerChoiceId") }
            when {
                r.str("offerId") != "OF-" + u.msisdn || o == null -> plain(ex, obj("status" to false, "message" to "Offer not found"))
                more.loanDebts.containsKey(u.msisdn) -> plain(ex, obj("status" to false, "message" to "Repay your current loan first"))
                else -> {
                    val trx = "EL" + System.nanoTime()
                    more.loans.getOrPut(u.msisdn) { CopyOnWriteArrayList() }.add(0, BimatriMoreState.Loan(trx, o,
                        java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss", java.util.Locale.US).format(java.util.Date())))
                    if (o.dataMb > 0) more.pkgs(u.msisdn).add(BimatriMoreState.Pkg(o.id, "Emergency data " + mb(o.dataMb), o.dataMb, o.dataMb, "3 days", stoppable = false))
                    else u.balance += o.amount
                    more.loanDebts[u.msisdn] = o.amount + o.fee
                    plain(ex, obj("status" to true, "transId" to trx, "message" to "Loan granted", "responseCode" to "00",
                        "responseDesc" to "", "loanUpsell" to emptyList<Any>()))
                }
            }
        }
        "/pulsa-loan/loan-history" -> {
            val u = moreUser(r) ?: return true.also { plain(ex, obj("status" to false, "message" to "Please log in first")) }
            plain(ex, obj("status" to true, "message" to "", "responseCode" to "00", "responseDesc" to "", "data" to null,
                "historyList" to more.loans[u.msisdn].orEmpty().map { l -> mapOf<String, Any?>("amount" to "%,d".format(l.offer.amount).replace(',', '.'),
                    "correlationId" to l.transId, "dataAmount" to (if (l.offer.dataMb > 0) mb(l.offer.dataMb) else ""), "dateTimeStamp" to l.at,
                    "description" to "Emergency " + l.offer.category, "msisdn" to u.msisdn, "notes" to "",
                    "outstandingBalance" to (more.loanDebts[u.msisdn] ?: 0).toString(), "outstandingQuotaBalance" to "0",
                    "serviceFee" to l.offer.fee.toString(), "source" to "BIMA", "topUpmount" to "0", "type" to l.offer.category.uppercase()) }))
        }
        // ---- cash loan ----
        "/cash-loan/home" -> { // with an application under review the page shows it (status false and its id), else the form opens (the basic form once)
            val u = moreUser(r) ?: return true.also { raw(ex, mapOf("status" to false, "code" to "401", "message" to "Please log in first")) }
            val last = loanApplications.lastOrNull { it.msisdn == u.msisdn }
            raw(ex, mapOf("status" to (last == null), "code" to "200", "message" to "", "previousCashloanStatus" to last?.status,
                "previousCashloanID" to last?.id, "data" to mapOf("isFirstTime" to (more.basicForms[u.msisdn] == null), "formStep" to listOf("BASIC", "ADVANCE"),
                    "formDescription" to "Fill in your details once; we pass them to the partner you choose", "basicForm" to more.basicForms[u.msisdn])))
        }
        "/cash-loan/toc" -> {
            val q = query(ex); val u = norm(q["msisdn"])?.let { users[it] }?.takeIf { it.secretKey != null && it.secretKey == q["secret"] }
            raw(ex, mapOf("status" to (u != null), "data" to if (u != null) more.cashLoanTerms else null))
        }
        "/cash-loan/submit-basic" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val form = r.getAsJsonObject("basicForm") ?: return true.also { no(ex, "Fill in the form") }
            more.basicForms[u.msisdn] = form; ok(ex, null, "Saved")
        }
        "/cash-loan/products" -> { // the partners' products lending at least the amount asked, over the tenor asked
            moreUser(r) ?: return true.also { raw(ex, emptyList<Any>()) }
            val amount = r.get("amount")?.takeIf { it.isJsonPrimitive }?.asLong; val tenor = r.get("tenor")?.takeIf { it.isJsonPrimitive }?.asInt
            raw(ex, more.cashLoanProducts.filter { (amount == null || it.amount >= amount) && (tenor == null || it.tenor == tenor) }.sortedBy { it.amount }.map {
                mapOf("id" to it.id, "partnerId" to it.partnerId, "partnerIcon" to "", "name" to it.name, "description" to "${it.tenor} months",
                    "amount" to it.amount, "tenor" to it.tenor, "tenorUnit" to "MONTH", "interestAmount" to it.interest, "adminAmount" to it.admin) })
        }
        "/cash-loan/get-order" -> { // an application's state as the partner decided it; codeStatus 1 under review, 2 declined, 3 active, 4 approved
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val app = loanApplications.firstOrNull { it.id == query(ex)["orderId"] && it.msisdn == u.msisdn } ?: return true.also { no(ex, "Order not found", 404) }
            val prod = more.cashLoanProducts.firstOrNull { it.id == app.form.str("productId") }
            val (code, desc) = when (app.status) { "APPROVED" -> 4 to "Approved by the partner"; "DECLINED" -> 2 to "Declined by the partner"
                "ACTIVE" -> 3 to "Paid out, repaid monthly"; else -> 1 to "The partner is reviewing your application (${app.documents.size} documents)" }
            raw(ex, mapOf("data" to mapOf("msisdn" to u.msisdn, "orderId" to app.id, "referenceId" to app.id, "codeStatus" to code, "loanStatus" to app.status,
                "loanStatusDesc" to desc, "loanAmount" to (prod?.amount ?: 0).toString(),
                "loanRequestDate" to "", "loanResponseDate" to "", "partnerContactEmail" to "", "partnerContactNumber" to "",
                "partnerName" to (buy.partners.firstOrNull { it.id == prod?.partnerId }?.name ?: ""),
                "partnerId" to (prod?.partnerId ?: 0).toString(), "productId" to (prod?.id ?: ""), "productName" to (prod?.name ?: ""),
                "repaymentAmount" to (prod?.let { it.amount + it.interest + it.admin } ?: 0).toString(), "repaymentPeriod" to (prod?.tenor ?: 0).toString(),
                "repaymentType" to "MONTHLY", "InterestAmount" to (prod?.interest ?: 0).toString(), "partnerIcon" to "", "tenor" to (prod?.tenor ?: 0).toString(),
                "loanAgreementUrl" to app.agreementUrl, "repaymentInfoUrl" to app.repaymentInfoUrl, "loanInfoUrl" to app.loanInfoUrl)))
        }
        "/cash-loan/order-page" -> { // an application's agreement, repayment or loan information page, at the addresses the partner's decision set
            val q = query(ex); val app = loanApplications.firstOrNull { it.id == q["orderId"] }
            val title = mapOf("agreement" to "Loan agreement", "repayment" to "Repayment information", "loan-info" to "Loan information")[q["page"]]
            if (app == null || title == null) send(ex, 404, "text/plain", "no such page".toByteArray(), null)
            else send(ex, 200, "text/html; charset=utf-8", "<html><body>$title of application ${app.id}</body></html>".toByteArray(), null)
        }
        // ---- insurance ----
        "/insurance/products" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val active = more.insuranceTypes.filter { (t, on) -> on && more.insuranceProducts.any { it.type == t } }.map { it.first }
            plain(ex, obj("status" to true, "message" to "", "code" to 200, "data" to mapOf<String, Any?>(
                "productTypes" to more.insuranceTypes.mapIndexed { i, (t, on) -> mapOf<String, Any?>("productType" to t, "position" to (i + 1).toString(),
                    "isActive" to if (on) 1 else 0) },
                "insuranceProductsResponse" to more.insuranceProducts.map { mapOf<String, Any?>("bannerUrl" to "", "productType" to it.type,
                    "partnerId" to it.partner, "productId" to it.id, "productName" to it.name, "productDesc" to "", "premiumAmount" to it.premium.toString(),
                    "details" to emptyList<Any>(), "paymentList" to emptyList<Any>()) },
                // one partner a shown product type, in the order the types are listed
                "insuranceProductsPartnersResponse" to active.map { t -> val p0 = more.insuranceProducts.first { it.type == t }.partner
                    mapOf<String, Any?>("name" to p0, "description" to "", "logo" to "", "contactNo" to "", "emailId" to "") })))
        }
        "/insurance/form" -> { // the form of a product, filled in with what the number's profile holds
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val ip = more.insuranceProducts.firstOrNull { it.id == r.str("productId") } ?: return true.also { no(ex, "Product not found", 404) }
            fun f(name: String, label: String, v: String? = "") = mapOf<String, Any?>("name" to name, "displayName" to label, "type" to "text", "defaultValue" to v)
            ok(ex, mapOf<String, Any?>("productType" to ip.type, "productId" to ip.id.toIntOrNull(), "productPrice" to ip.premium.toString(),
                "generalTnc" to "", "tnc" to "", "glCode" to "", "paymentMethods" to listOf(mapOf("methodCode" to "00", "methodName" to "Pulsa")),
                "fields" to listOf(f("FULL_NAME", "Full name", more.profileNames[u.msisdn]), f("EMAIL_ID", "Email", more.emails[u.msisdn]),
                    f("PHONE_NO", "Phone number", u.msisdn), f("DOB", "Date of birth"), f("KTP_ID", "ID card number"), f("VEHICLE_CHASIS_NO", "Chassis number"),
                    f("VEHICLE_MAKE", "Motor brand"), f("VEHICLE_MODEL", "Motor type"), f("VEHICLE_YEAR", "Assembly year"))))
        }
        "/insurance/vehicle" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            ok(ex, more.vehicles.mapIndexed { i, (brand, model, year) -> mapOf<String, Any?>("rowid" to "${i + 1}", "partnerId" to 1, "model" to brand,
                "brand" to model, "makeYear" to year) })
        }
        "/insurance/create" -> { // a policy paid from the balance, answered as the bills are (a settled order purchase/check-transaction reports)
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val ip = more.insuranceProducts.firstOrNull { it.id == r.str("productId") }
            when {
                ip == null -> no(ex, "Product not found", 404)
                r.str("fullName").isNullOrBlank() -> no(ex, "Enter the insured's name")
                r.str("paymentCode") != "00" -> no(ex, "Payment method not available")
                u.balance < ip.premium -> no(ex, "Insufficient balance")
                else -> {
                    u.balance -= ip.premium
                    val order = "IN" + System.nanoTime()
                    more.policies.add(BimatriMoreState.Policy(u.msisdn, order, ip, r.str("fullName")!!,
                        java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(java.util.Date())))
                    ok(ex, mapOf<String, Any?>("rest" to true, "extPaymentUrl" to null, "intervalInSeconds" to 1, "maxTimeInSeconds" to 120,
                        "extPaymentRestResponse" to mapOf<String, Any?>("status" to "201", "orderId" to order, "intervalInSeconds" to 1, "maxTimeInSeconds" to 120)))
                }
            }
        }
        "/insurance/history" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            ok(ex, more.policies.filter { it.msisdn == u.msisdn }.reversed().map { pl -> mapOf<String, Any?>("code" to "00", "status" to "ACTIVE",
                "txnId" to pl.orderId, "transactionDate" to pl.date, "applicationNo" to pl.orderId, "partner" to pl.product.partner,
                "productType" to pl.product.type, "productName" to pl.product.name, "productPurchaseDate" to pl.date, "period" to "1 year",
                "price" to pl.product.premium.toString(), "generalTnc" to "", "claimUrl" to "", "documentUrl" to "", "partnerLogo" to "",
                "details" to emptyList<Any>()) })
        }
        "/insurance/help" -> { // one contact a partner of the catalogue
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            ok(ex, more.insuranceProducts.map { it.partner }.distinct().mapIndexed { i, name -> mapOf<String, Any?>("id" to "${i + 1}", "name" to name,
                "logoUrl" to "", "languageId" to "1", "phone" to "1500-${100 + i}", "email" to "care@" + name.lowercase().filter { it.isLetter() } + ".example",
                "description" to "Claims and questions about $name policies") })
        }
        // ---- rewards ----
        "/bonstri/getpoin" -> {
            val u = moreUser(r) ?: return true.also { plain(ex, obj("status" to false, "message" to "Please log in first")) }
            plain(ex, obj("status" to true, "message" to "", "stotalPoin" to (more.points[u.msisdn] ?: 0L).toString()))
        }
        "/bonstri/get-url", "/bonstri/get-url-voucherku" -> {
            val u = moreUser(r) ?: return true.also { plain(ex, obj("status" to false, "message" to "Please log in first", "endpoint" to null)) }
            val page = if (p.endsWith("voucherku")) "vouchers" else "home"
            plain(ex, obj("status" to true, "message" to "", "endpoint" to "${more.loyaltySite}/$page?member=${u.cid}"))
        }
        "/reward/home" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val x = more.xp[u.msisdn] ?: 0; val lv = more.level[u.msisdn] ?: 0
            val next = more.levels.getOrNull(lv + 1)?.second
            val done = more.achieved[u.msisdn] ?: emptyList<String>()
            ok(ex, mapOf<String, Any?>(
                "rewardLevel" to mapOf<String, Any?>("currentLevel" to more.levels[lv].first, "achievedPoint" to x, "currentLevelRewardIcon" to "",
                    "eligibleToMoveNextLevel" to (next != null && x >= next), "achievedPointForCurrentLevel" to x,
                    "targetAchievedPointForCurrentLevel" to (next ?: x), "achievedPointForCurrentLevelDedicated" to x,
                    "targetAchievedPointForCurrentLevelDedicated" to (next ?: x), "barStart" to more.levels[lv].second, "barEnd" to (next ?: x),
                    "pointLeft" to x, "pointRight" to (next ?: x), "pointNeededToNextLevel" to maxOf(0, (next ?: x) - x)),
                "dailyMissionAccomplishment" to mapOf<String, Any?>("isMissionCompleteToday" to (BimatriMoreState.CHECK_IN in done), "popupMessageTitle" to "",
                    "popupMessageContent" to "", "missionInfo" to "", "missionInfoHero" to "", "showMissionInfo" to false),
                "rewardsDescriptionDetails" to more.levels.map { (name, need) -> mapOf<String, Any?>("rewardsLevelName" to name,
                    "rewardsLevelDescription" to "", "rewardsLevelIconSmall" to "", "rewardsLevelImageLarge" to "", "totalPointsForThisLevel" to need,
                    "achievements" to more.missions.mapIndexed { i, (id, pts) -> mapOf<String, Any?>("achievementId" to i + 1, "trackerId" to id,
                        "userPoints" to x, "points" to pts, "count" to done.count { it == id }, "targetCount" to 1, "timeperiod" to 1,
                        "complete" to (id in done), "isDailyComplete" to (id in done), "startDate" to null, "endDate" to null, "descHeader" to id,
                        "descDetails" to "", "descButton" to "", "link" to null, "showType" to if (id == BimatriMoreState.CHECK_IN) "CHECK_IN" else "DEFAULT", "countUnit" to "") },
                    "rewards" to emptyList<Any>()) },
                "trackAchievements" to emptyList<Any>()))
        }
        "/bima-entertainment", "/bima-entertainment/filter" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val type = r.str("queryType") ?: "MOVIES"
            fun items(list: List<BimatriMoreState.Content>) = list.map { c -> mapOf<String, Any?>("partner" to c.partner, "productName" to c.title,
                "productDescription" to "", "productCategory" to c.type, "topBannerImage" to null, "thumbnailImage" to (if (c.picture) "$url/img/${c.id}.png" else null), "productUrl" to c.url,
                "productPublicationDate" to "2026-12-01", "uid" to c.id, "duration" to "", "podcastName" to (if (c.type == "PODCAST") c.title else ""), "creatorName" to (if (c.type == "PODCAST") c.partner else ""), "season" to null,
                "episode" to null, "movieTag" to (if (c.type == "BIMATV" && more.episodes.containsKey(c.id)) "episode" else null), "movieName" to c.title, "movieCategory" to null, "showInTopBanner" to "false") }
            val size = r.str("size")?.toIntOrNull() ?: 10
            val mine = more.contents.filter { it.type == type }.let { l -> r.str("page")?.toIntOrNull()?.let { l.drop((it - 1) * size).take(size) } ?: l }
            fun banner(name: String, list: List<BimatriMoreState.Content>) = mapOf<String, Any?>("bannerName" to name, "noOfBannersInHomepage" to list.size,
                "position" to 1, "layerTvType" to null, "item" to items(list))
            val layer = mapOf<String, Any?>("topBanner" to mapOf<String, Any?>("bannerName" to "Top", "item" to items(mine.filter { it.top })),
                "layer1Banner" to banner("Latest", mine), "layer2Category" to mapOf<String, Any?>("bannerName" to "", "item" to emptyList<Any>()),
                "layer3Channel" to mapOf<String, Any?>("bannerName" to "", "item" to emptyList<Any>()), "layer4Banner" to banner("", emptyList()),
                "layer5Banner" to banner("", emptyList()), "leaderboard" to "", "footer" to emptyList<Any>(),
                "tvChannels" to if (type == "BIMATV" && mine.isNotEmpty()) listOf(banner("Channels", mine)) else emptyList<Any>(),
                "clips" to emptyList<Any>(), "episodes" to (more.contents.firstOrNull { it.type == "BIMATV" && it.title == r.str("episodeTitle") }
                    ?.let { show -> listOf(banner(show.title, more.episodes[show.id].orEmpty())) } ?: emptyList<Any>()))
            ok(ex, mapOf<String, Any?>(type.lowercase().let { if (it == "bimatv") "bimatv" else it } to layer))
        }
        "/bima-entertainment/podcast/filter" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val q = query(ex)
            val show = more.contents.firstOrNull { it.type == "PODCAST" && (it.id == q["uid"] || (q["uid"] == null && it.title == q["podcastName"])) }
                ?: return true.also { no(ex, "Podcast not found", 404) }
            val all = more.episodes[show.id].orEmpty().let { if (q["order"] == "OLDEST") it.reversed() else it }
            val root = all.firstOrNull() ?: return true.also { no(ex, "This podcast has no episodes yet", 404) }
            val page = q["page"]?.toIntOrNull() ?: 1; val size = q["size"]?.toIntOrNull() ?: 10
            fun ep(c: BimatriMoreState.Content) = mapOf<String, Any?>("uid" to c.id, "topTitle" to show.title, "podcastIcon" to (if (show.picture) "$url/img/${show.id}.png" else null), "podcastImage" to "$url/img/${c.id}.png",
                "title" to c.title, "duration" to "10:00", "description" to c.title, "dateTime" to "2026-12-01T08:00:00", "link" to c.url,
                "podcastPlayableUrl" to c.url, "podcastName" to show.title, "authorName" to c.partner)
            ok(ex, ep(root) + mapOf("page" to page.toString(), "size" to size.toString(),
                "episodes" to all.drop(1).drop((page - 1) * size).take(size).map { ep(it) }))
        }
        "/welcome-offer/check" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val days = more.welcomeOfferDays[u.msisdn] ?: return true.also { no(ex, "No welcome offer for this number", 404) }
            ok(ex, mapOf<String, Any?>("tncTitle" to "Terms", "tncDesc" to "Play 5 days in a row", "countDownBackgroundColor" to null,
                "countDownDate" to null, "countDownText" to "", "countDownNumber" to 0, "offerExpired" to false, "offerEligible" to (days < 5),
                "buttonText" to "Play", "startDate" to null, "eligibleUntilDate" to null, "totalComplete" to days, "warningText" to "",
                "countdown" to false, "campaignProduct" to mapOf<String, Any?>("productId" to more.welcomeOfferProduct.first,
                    "productName" to more.welcomeOfferProduct.second, "productDescription" to "Unlocked after 5 days"),
                "offerAvailableInCvm" to true, "offerNotYetAvailableMessage" to ""))
        }
        "/reward/change-level" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val lv = more.level[u.msisdn] ?: 0; val next = more.levels.getOrNull(lv + 1)
            if (next == null || (more.xp[u.msisdn] ?: 0) < next.second) no(ex, "Not enough XP for the next level")
            else { more.level[u.msisdn] = lv + 1; ok(ex, null, "Welcome to ${next.first}") }
        }
        "/reward/achieve" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val m = more.missions.firstOrNull { it.first == r.str("trackerId") } ?: return true.also { no(ex, "Unknown mission") }
            val done = more.achieved.getOrPut(u.msisdn) { CopyOnWriteArrayList() }
            if (m.first == BimatriMoreState.CHECK_IN && m.first in done) return true.also { no(ex, "Already checked in today") }
            done.add(m.first); more.xp.merge(u.msisdn, m.second, Int::plus)
            ok(ex, mapOf<String, Any?>("Message" to "+${m.second} XP"))
        }
        "/mission/status" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val joined = more.missionJoined[u.msisdn]
            val spent = if (joined == null) 0L else buy.purchases.filter { it.msisdn == u.msisdn && it.status == "SUCCESS" && it.at >= joined }.sumOf { it.amount }
            val (target, prize) = more.missionTarget
            plain(ex, obj("status" to true, "code" to 200, "message" to "", "title" to "", "data" to mapOf<String, Any?>("bannerImageUrl" to "",
                "joinedDate" to joined?.let { java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(java.util.Date(it)) },
                "missionStatus" to if (joined == null) "NOT_JOINED" else "JOINED", "rewardTitle" to more.missionReward.first,
                "rewardContent" to more.missionReward.second, "totalQuotaPrize" to prize, "totalRaffleTicket" to "1", "missionDeadline" to more.missionDeadline,
                "currentSpending" to spent, "targetSpending" to target, "prizes" to listOf(mapOf<String, Any?>("target" to target, "benefit" to prize,
                    "type" to "QUOTA", "isReached" to (spent >= target), "offerId" to "MS-1", "rewardId" to "MS-1")))))
        }
        "/mission/join" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            if (more.missionJoined.putIfAbsent(u.msisdn, System.currentTimeMillis()) != null) return true.also { no(ex, "You have already joined this mission") }
            ok(ex, mapOf<String, Any?>("joinedDate" to java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(java.util.Date()),
                "joinedUtm" to null, "missionStatus" to "JOINED"))
        }
        "/tnc" -> {
            val q = query(ex); val page = more.tncPages["${q["type"]}:${q["language"]}"] ?: return true.also { no(ex, "No terms for this page", 404) }
            ok(ex, mapOf<String, Any?>("title" to page.first, "content" to page.second, "category" to q["type"], "ctaLink" to page.third))
        }
        "/product/alert" -> { // a product counting towards the mission tells how to join it, or that it counts once joined
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            if (r.str("productId") !in more.missionProducts) return true.also { no(ex, "No alert for this product", 404) }
            val joined = more.missionJoined.containsKey(u.msisdn)
            ok(ex, mapOf<String, Any?>("productId" to r.str("productId"), "alertTitle" to more.missionReward.first,
                "alertMessage" to if (joined) "This purchase counts towards your mission" else more.missionReward.second,
                "alertCTATitle" to if (joined) "" else "Follow the mission", "alertCTALink" to if (joined) "" else "mission"))
        }
        // ---- feedback ----
        "/csat/get-ratings" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val groups = listOf("LOW" to "What went wrong?", "HIGH" to "What did you like?").map { (g, title) -> mapOf<String, Any?>("csatGroupId" to g,
                "title" to title, "answer" to "Tell us more", "iconUrl" to "", "csatGroupFeedbacks" to more.csatTopics.map { (t, answers) ->
                    mapOf<String, Any?>("csatGroupFeedbacksId" to "$g-$t", "feedback" to t, "csatGroupFeedbackAnswers" to answers.mapIndexed { i, a ->
                        mapOf<String, Any?>("csatGroupFeedbackAnswerId" to "$g-$t-$i", "answer" to a) }) }) }
            ok(ex, mapOf<String, Any?>("csatRatings" to (1..5).map { mapOf<String, Any?>("csatRatingId" to "R$it", "rating" to it,
                "csatGroupId" to if (it <= 3) "LOW" else "HIGH") }, "csatGroups" to groups))
        }
        "/csat/submit" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val rating = r.str("ratingId")?.removePrefix("R")?.toIntOrNull()
            val topic = r.str("feedbackId")?.split("-")
            when {
                rating == null || rating !in 1..5 -> no(ex, "Choose a rating")
                topic == null || topic.size != 2 || topic[0] != (if (rating <= 3) "LOW" else "HIGH") -> no(ex, "Choose a topic for this rating")
                r.str("answerValue").isNullOrBlank() -> no(ex, "Tell us more")
                else -> {
                    more.csatAnswers.add(BimatriMoreState.CsatAnswer(u.msisdn, rating, topic[1], r.str("answerValue")!!, r.str("trigger") ?: ""))
                    ok(ex, mapOf<String, Any?>("subject" to "Thank you", "body" to "Your feedback helps us improve", "cta" to "http://app.example/home"))
                }
            }
        }
        "/csat/status" -> { // the survey a notification asks for: open while due, closed once answered or skipped
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val t = r.str("trigger") ?: ""
            val answered = more.csatAnswers.any { it.msisdn == u.msisdn && it.trigger == t }
            val open = t in more.csatDue && (u.msisdn to t) !in more.csatSkipped && !answered
            ok(ex, mapOf<String, Any?>("title" to if (open) "How was your experience?" else "Thank you", "body" to if (open) "Tell us in one minute"
                else "You have already given your feedback", "csatTimeLimit" to "", "csatDateLimit" to 0L, "bannerUrl" to "", "cta" to null,
                "trigger" to t, "eligible" to open, "status" to if (answered) "SUBMITTED" else if (open) "OPEN" else "CLOSED"))
        }
        "/gamification/spin-wheel-profile", "/menu/entertainment" -> { // a partner page the number enters with a one-time token
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val token = java.util.UUID.randomUUID().toString().replace("-", "").also { more.pageTokens[it] = u.msisdn }
            if (p.startsWith("/menu")) ok(ex, mapOf<String, Any?>("url" to "${more.entertainmentSite}?token=$token", "jwt" to token))
            else ok(ex, mapOf<String, Any?>("widgetImageURL" to more.spinWheelButton, "spinwheelPopupFlag" to if (more.spinWheelBanner.isEmpty()) 0 else 1,
                "spinwhPopupImageURL" to more.spinWheelBanner,
                "gamificationUrl" to mapOf<String, Any?>("gamificationHomeUrl" to more.spinWheelSite, "gamificationToken" to token)))
        }
        "/product/get-partner-details" -> { // a partner's content (a movie, a show) opened by its product id
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val c = more.contents.firstOrNull { it.id == r.str("productId") } ?: return true.also { no(ex, "Content not found", 404) }
            val token = java.util.UUID.randomUUID().toString().replace("-", "").also { more.pageTokens[it] = u.msisdn }
            ok(ex, mapOf<String, Any?>("url" to c.url, "jwt" to token))
        }
        "/csat/popup" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val t = r.str("trigger") ?: ""
            if (t !in more.csatDue || (u.msisdn to t) in more.csatSkipped || more.csatAnswers.any { it.msisdn == u.msisdn && it.trigger == t }) no(ex, "No survey due", 404)
            else ok(ex, mapOf<String, Any?>("bannerUrl" to "", "submitLabel" to "Take the survey", "skipLabel" to "Later"))
        }
        "/csat/skip" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            more.csatSkipped.add(u.msisdn to (r.str("trigger") ?: ""))
            ok(ex, mapOf<String, Any?>("subject" to "Maybe next time", "body" to "We will ask you again later"))
        }
        "/review/get-review", "/review/submit-review" -> {
            val u = moreUser(r) ?: return true.also { plain(ex, obj("status" to false, "message" to "Please log in first", "code" to 401, "data" to null)) }
            if (p.endsWith("submit-review")) {
                val rating = r.get("userRating")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
                if (rating !in 1..5) return true.also { plain(ex, obj("status" to false, "message" to "Rating must be 1 to 5", "code" to 400, "data" to null)) }
                more.reviews[u.msisdn] = rating to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date())
            }
            val rv = more.reviews[u.msisdn]
            plain(ex, obj("status" to (rv != null), "message" to "", "code" to 200, "data" to rv?.let { mapOf<String, Any?>("appStore" to "Google",
                "userRating" to it.first.toString(), "userComments" to "", "lastUpdated" to it.second) }))
        }
        "/banner/video" -> ok(ex, more.videos.map { v -> mapOf<String, Any?>("contentId" to v.id, "title" to v.title, "iconUrl" to "", "contentUrl" to v.url,
            "posterUrl" to "", "duration" to 30_000L, "actionLabel" to v.label, "actionParams" to v.link, "actionType" to "deeplink") })
        // ---- bills ----
        "/biller/home" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val menu = listOf("PLN" to "Electricity", "PDAM" to "Water", "BPJS" to "Health", "BILLS" to "My bills", "HISTORY" to "History")
            ok(ex, mapOf<String, Any?>("topCarousel" to emptyList<Any>(), "menuIcons" to menu.mapIndexed { i, (t, n) ->
                mapOf<String, Any?>("id" to i + 1, "name" to n, "title" to n, "type" to t, "icon" to "", "imageUrl" to "", "url" to "", "href" to "") }))
        }
        "/biller/products/pln" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            ok(ex, mapOf<String, Any?>("subCategories" to listOf(mapOf<String, Any?>("displayName" to "PLN Token", "bimaProductId" to "80", "category" to "PLN"),
                mapOf<String, Any?>("displayName" to "PLN Postpaid", "bimaProductId" to "81", "category" to "PLN")),
                "prepaidTokens" to more.plnTokens.map { mapOf<String, Any?>("bimaProductId" to "80", "tokenName" to "Token $it", "tokenAmount" to it.toString(),
                    "partnerProductId" to "PLN$it", "adminFee" to more.billAdminFee.toString()) },
                "postpaidDetails" to listOf(mapOf<String, Any?>("partnerProductId" to "PLNPOST", "adminFee" to more.billAdminFee.toString())), "wordings" to ""))
        }
        "/biller/history" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            ok(ex, more.billPayments.filter { it.msisdn == u.msisdn }.sortedByDescending { it.date }.map { mapOf<String, Any?>("orderId" to it.orderId,
                "status" to it.status, "operator" to it.operator, "operatorLogoUrl" to "", "product" to it.product, "transactionDate" to it.date,
                "totalPayment" to it.total.toString()) })
        }
        "/biller/history-detail" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val bp = more.billPayments.firstOrNull { it.msisdn == u.msisdn && it.orderId == r.str("orderId") }
                ?: return true.also { no(ex, "Order not found", 404) }
            ok(ex, mapOf<String, Any?>("msisdn" to u.msisdn, "orderId" to bp.orderId, "status" to bp.status, "operator" to bp.operator,
                "operatorLogoUrl" to "", "product" to bp.product, "productId" to null, "transactionDate" to bp.date, "transactionType" to bp.operator,
                "idNumber" to bp.customerId, "paymentChannel" to "TRI", "totalPayment" to bp.total.toString(), "plnPrepaid" to null,
                "plnPostpaid" to null, "bpjsKesehatan" to null, "pdam" to null))
        }
        "/biller/my_bills" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            ok(ex, more.savedBills.filter { it.msisdn == u.msisdn }.map { mapOf<String, Any?>("msisdn" to u.msisdn, "billId" to it.billId,
                "billerType" to it.billerType, "billerName" to it.billerName, "product" to it.billerName, "idNumber" to it.idNumber,
                "partnerId" to it.partnerProductId, "subCategory" to it.billerType, "partnerProductId" to it.partnerProductId, "operatorIconUrl" to "",
                "lastPaymentDt" to null, "bimaProductId" to it.bimaProductId, "areaId" to it.partnerProductId, "paymentPeriod" to null) })
        }
        "/biller/my_bills_delete" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val bill = more.savedBills.firstOrNull { it.msisdn == u.msisdn && it.billId == r.str("billId") }
            if (bill == null) no(ex, "Bill not found") else { more.savedBills.remove(bill); ok(ex, null, "Bill deleted") }
        }
        "/biller/my_bills_post" -> { // the bill just paid, kept in "my bills" once per customer id and biller
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val type = r.str("billerType")?.uppercase() ?: ""; val id = r.str("idNumber") ?: ""
            if (type.isEmpty() || id.isBlank()) return true.also { no(ex, "Enter the customer id") }
            if (more.savedBills.none { it.msisdn == u.msisdn && it.billerType == type && it.idNumber == id })
                more.savedBills.add(BimatriMoreState.SavedBill(u.msisdn, "B" + System.nanoTime(), type, r.str("subCategory") ?: type, id,
                    r.str("partnerProductId") ?: "", r.str("bimaProductId") ?: ""))
            ok(ex, null, "Bill saved")
        }
        "/biller/create/pln-prepaid", "/biller/create/pln-postpaid", "/biller/create/pdam", "/biller/create/bpjs" -> {
            // paid from the balance, the one method the inquiries offer: charged at once and the bill marked paid; the order
            // is answered as a settled-by-the-server payment (rest), whose status purchase/check-transaction reports
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val kind = p.substringAfterLast('/'); val id = r.str("customerId")
            val bill = more.bills.firstOrNull { it.customerId == id && when (kind) {
                "pln-prepaid" -> it.kind == "PLN_PREPAID"; "pln-postpaid" -> it.kind == "PLN_POSTPAID"; "bpjs" -> it.kind == "BPJS"
                else -> it.kind == "PDAM" && it.area == r.str("partnerProductId") } }
            val months = r.str("paymentPeriod")?.toIntOrNull() ?: 1
            val base = when (kind) {
                "pln-prepaid" -> more.plnTokens.firstOrNull { "PLN$it" == r.str("partnerProductId") }
                "bpjs" -> bill?.amount?.times(months)
                else -> bill?.let { it.amount + it.penalty }
            }
            val total = (base ?: 0L) + more.billAdminFee
            when {
                bill == null -> no(ex, "Bill $id not found")
                base == null -> no(ex, "Unknown token")
                bill.paid && kind != "pln-prepaid" -> no(ex, "This bill has been paid")
                r.str("paymentCode") != "00" -> no(ex, "Payment method not available")
                u.balance < total -> no(ex, "Insufficient balance")
                else -> {
                    u.balance -= total; bill.paid = true
                    val order = "BL" + System.nanoTime()
                    more.billPayments.add(BimatriMoreState.BillPayment(u.msisdn, order, kind.substringBefore('-').uppercase(),
                        if (kind == "pln-prepaid") "PLN Token $base" else bill.kind.replace('_', ' '), bill.customerId, total,
                        date = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(java.util.Date())))
                    ok(ex, mapOf<String, Any?>("rest" to true, "extPaymentUrl" to null, "intervalInSeconds" to 1, "maxTimeInSeconds" to 120,
                        "extPaymentRestResponse" to mapOf<String, Any?>("status" to "201", "orderId" to order, "grossAmount" to total.toString(),
                            "intervalInSeconds" to 1, "maxTimeInSeconds" to 120)))
                }
            }
        }
        "/invoices/credit" -> { // emergency loans' e-invoices (source ALJABOR, id: a loan's transaction id; no id: all the line's loans)
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val ls = more.loans[u.msisdn].orEmpty().filter { r.str("id").isNullOrEmpty() || it.transId == r.str("id") }
            if (ls.isEmpty()) return true.also { no(ex, "Invoice not found", 404) }
            ok(ex, mapOf<String, Any?>("invoiceTextTop" to "Emergency " + ls.map { it.offer.category }.distinct().joinToString(" and "), "invoiceTextBottom" to "Repaid from your next top-up",
                "invoiceIconURL" to "", "invoices" to ls.map { l -> mapOf<String, Any?>("acceptanceDate" to l.at, "serviceFee" to l.offer.fee.toString(),
                    "total" to (l.offer.amount + l.offer.fee).toString(), "serialNumber" to l.transId, "pulsa" to l.offer.amount.toString(), "vat" to "0",
                    "msisdn" to u.msisdn, "transactionId" to l.transId, "lowBalanceType" to l.offer.category.uppercase(),
                    "productDetails" to if (l.offer.dataMb > 0) "Emergency data " + mb(l.offer.dataMb) else "Emergency credit") }))
        }
        "/invoices/last-3" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            if (u.subscriberType != "POSTPAID") return true.also { no(ex, "Only postpaid numbers have invoices") }
            plain(ex, obj("rptInvoiceSummarys" to more.invoices.filter { it.msisdn == u.msisdn }.sortedByDescending { it.date }.take(3).map {
                mapOf<String, Any?>("msisdn" to u.msisdn, "customertype" to "POSTPAID", "invoicedate" to it.date, "invoiceduedate" to it.due,
                    "startperiod" to "", "endperiod" to "", "lastmonthbill" to "0", "paymentreceived" to (if (it.paid) it.amount else 0).toString(),
                    "thismonthbill" to it.amount.toString(), "abodemen" to "0", "totalusage" to it.amount.toString(), "subtotal" to it.amount.toString(),
                    "discount" to "0", "vat" to "0", "totalbilling" to it.amount.toString(), "totaldue" to (if (it.paid) 0 else it.amount).toString(),
                    "invoicenumber" to it.number) }))
        }
        "/profile/postpaid/get-info" -> { // what the postpaid line owes: its unpaid invoices, the newest one's amount
            val u = moreUser(r) ?: return true.also { raw(ex, mapOf("status" to false)) }
            val mine = more.invoices.filter { it.msisdn == u.msisdn }
            raw(ex, mapOf("status" to (u.subscriberType == "POSTPAID"), "amountInvoice" to mine.filter { !it.paid }.sumOf { it.amount }.toDouble(),
                "accountNumber" to "ACC" + u.cid, "amountOver" to "0", "amountLastInvoice" to (mine.maxByOrNull { it.date }?.amount ?: 0L).toString()))
        }
        "/profile/postpaid/payment-method" -> raw(ex, more.postpaidMethods.map { (c, n) -> mapOf("methodCode" to c, "methodName" to n, "isRest" to false, "isActive" to true) })
        "/email/resend-invoice" -> { // the invoice of that date mailed to the address given (this request names the key "secretkey")
            val u = norm(r.str("msisdn"))?.let { users[it] }?.takeIf { it.secretKey != null && it.secretKey == r.str("secretkey") }
                ?: return true.also { no(ex, "Please log in first", 401) }
            val email = r.str("email")?.trim() ?: ""
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) return true.also { no(ex, "Invalid email address") }
            if (more.invoices.none { it.msisdn == u.msisdn && it.date == r.str("invoiceDate") }) return true.also { no(ex, "Invoice not found", 404) }
            more.invoiceMails.add(Triple(u.msisdn, email, r.str("invoiceDate")!!)); ok(ex, null, "Invoice sent to $email")
        }
        "/invoices/payment-status" -> { // the statuses of the line's invoices that the request names ("invoices": "[INV-1, INV-2]")
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val asked = r.str("invoices").orEmpty().split(Regex("[\\[\\],\\s]+"))
            plain(ex, obj("content" to more.invoices.filter { it.msisdn == u.msisdn && it.number in asked }.associate { it.number to mapOf<String, Any?>("BillType" to "POSTPAID",
                "BillDueDate" to it.due, "BillDate" to it.date, "PaymentStatusFlag" to if (it.paid) "GREEN" else "RED",
                "PaymentStatus" to if (it.paid) "Paid" else "Unpaid", "InvoiceNum" to it.number) }))
        }
        "/biller/products/bpjs" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            ok(ex, mapOf<String, Any?>("subCategories" to listOf(mapOf<String, Any?>("displayName" to "BPJS Kesehatan", "bimaProductId" to "95", "category" to "BPJS")),
                "bpjsProductDetails" to listOf(mapOf<String, Any?>("partnerProductId" to "BPJS-KES", "adminFee" to more.billAdminFee.toString(),
                    "paymentPeriod" to (1..3).map { mapOf<String, Any?>("value" to it.toString(), "dataValue" to it.toString(), "displayName" to "$it month(s)") })),
                "wordings" to null, "savedBilledCount" to false))
        }
        "/biller/inquire/bpjs" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val bill = more.bills.firstOrNull { it.kind == "BPJS" && it.customerId == r.str("idNumber") }
            val months = r.str("paymentPeriod")?.toIntOrNull() ?: 1
            when {
                bill == null -> no(ex, "Virtual account ${r.str("idNumber")} not found")
                months !in 1..12 -> no(ex, "Choose 1 to 12 months")
                else -> ok(ex, mapOf<String, Any?>("vaNumber" to bill.customerId, "name" to bill.name, "customerDetails" to mapOf<String, Any?>(
                    "familyHeadVANumber" to bill.customerId, "totalFamilyMember" to bill.meter, "totalPaymentPeriod" to months.toString(),
                    "totalPremium" to (bill.amount * months).toString()), "totalPrice" to (bill.amount * months + more.billAdminFee).toString(),
                    "totalAdmin" to more.billAdminFee.toString(), "statusCode" to "00", "statusMessage" to "",
                    "paymentList" to listOf(mapOf<String, Any?>("methodCode" to "00", "methodName" to "Pulsa", "rest" to 0))))
            }
        }
        "/biller/products/pdam" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            ok(ex, mapOf<String, Any?>("subCategories" to listOf(mapOf<String, Any?>("displayName" to "PDAM", "bimaProductId" to "90", "category" to "PDAM")),
                "pdamProductDetails" to more.pdamAreas.map { (c, a, id) -> mapOf<String, Any?>("adminFee" to more.billAdminFee.toString(), "area" to a,
                    "areaId" to id, "cluster" to c, "clusterId" to c.uppercase(), "partnerProductId" to id) },
                "wordings" to null, "savedBilledCount" to "0"))
        }
        "/biller/inquire/pdam" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val bill = more.bills.firstOrNull { it.kind == "PDAM" && it.customerId == r.str("idNumber") && it.area == r.str("partnerId") }
            when {
                bill == null -> no(ex, "Customer ${r.str("idNumber")} not found in this area")
                bill.paid -> no(ex, "This bill has been paid")
                else -> ok(ex, mapOf<String, Any?>("billDetails" to mapOf<String, Any?>("billDate" to bill.period, "totalPremium" to bill.amount.toString(),
                    "penalty" to bill.penalty.toString()), "customerAddress" to bill.address, "name" to bill.name, "operatorCode" to bill.area,
                    "operatorDesc" to "", "paymentList" to listOf(mapOf<String, Any?>("methodCode" to "00", "methodName" to "Pulsa", "rest" to 0)),
                    "paymentMatrix" to listOf(1), "statusCode" to "00", "statusMessage" to "", "totalAdminPrice" to more.billAdminFee.toString(),
                    "totalPrice" to (bill.amount + bill.penalty + more.billAdminFee).toString()))
            }
        }
        "/biller/inquire/pln-postpaid", "/biller/inquire/pln-prepaid" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val post = p.endsWith("postpaid")
            val bill = more.bills.firstOrNull { it.kind == (if (post) "PLN_POSTPAID" else "PLN_PREPAID") && it.customerId == r.str("customerId") }
            val token = if (post) 0L else more.plnTokens.firstOrNull { "PLN$it" == r.str("partnerProductId") } ?: -1L
            when {
                bill == null -> no(ex, "Customer id ${r.str("customerId")} not found")
                post && bill.paid -> no(ex, "This bill has been paid")
                token < 0 -> no(ex, "Unknown token")
                else -> {
                    val base = if (post) bill.amount + bill.penalty else token
                    ok(ex, mapOf<String, Any?>("billPeriod" to bill.period, "dueDate" to bill.due, "name" to bill.name,
                        "paymentList" to listOf(mapOf<String, Any?>("methodCode" to "00", "methodName" to "Pulsa", "rest" to 0)), "paymentMatrix" to listOf(1),
                        "penaltyFee" to bill.penalty.toString(), "standMeter" to bill.meter, "statusCode" to "00", "statusMessage" to "",
                        "subscriberId" to bill.customerId, "totalAdminPrice" to more.billAdminFee.toString(),
                        "totalElectricityBill" to (if (post) bill.amount else token).toString(), "totalPrice" to (base + more.billAdminFee).toString()))
                }
            }
        }
        "/product/get-deeplink" -> { // a link the app doesn't open itself: the page kept for its path
            val page = more.links[r.str("url")]
            plain(ex, if (page == null) obj("status" to false, "message" to "This link opens nothing")
                else obj("status" to true, "message" to "", "url" to page.first, "browserType" to page.second))
        }
        "/notification/read-update", "/notification/delete" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val ids = if (p.endsWith("delete")) r.getAsJsonArray("ids")?.mapNotNull { it.takeIf { !it.isJsonNull }?.asString } else listOfNotNull(r.str("id"))
            val hit = more.notes.filter { it.msisdn == u.msisdn && it.id in ids.orEmpty() }
            if (p.endsWith("delete")) more.notes.removeAll(hit.toSet()) else hit.forEach { it.read = true }
            plain(ex, obj("status" to hit.isNotEmpty()))
        }
        "/notification/homepage", "/notification/get" -> { // get: the unread badge's count, from the same inbox (empty without a session)
            val u = moreUser(r) ?: if (p.endsWith("get")) null else return true.also { no(ex, "Please log in first", 401) }
            val mine = more.notes.filter { it.msisdn == u?.msisdn }
            val cats = more.notes.map { it.category }.distinct().ifEmpty { listOf("UPDATE") }
            val inbox = mine.mapIndexed { i, n -> mapOf<String, Any?>("notificationId" to n.id.toLongOrNull(), "subscriberMsisdn" to n.msisdn,
                    "transactionId" to null, "trxTransactionId" to null, "trxTransactionId2" to null, "notificationTitle" to n.title,
                    "notificationMessage" to n.body, "isRead" to if (n.read) "1" else "0", "notificationAt" to 1_765_000_000_000L + i,
                    "product" to null, "image" to null, "link" to null, "deviceType" to null, "groupId" to null, "extUrl" to null,
                    "category" to n.category, "notifType" to "INFO", "trxDetails" to n.trx?.let { t -> com.google.gson.Gson().toJson(mapOf("title" to n.title,
                        "message" to n.body, "status" to (t.status == "SUCCESS"), "transactionDate" to "15/12/2026", "productCategory" to t.category,
                        "productDto" to mapOf("productName" to t.title, "productPrice" to t.amount.toString()), "trxCategory" to t.category,
                        "trxStatus" to t.status)) }) }
            plain(ex, obj("status" to true, "message" to "", "code" to 200, "notifications" to (if (p.endsWith("get")) inbox else emptyList<Any>()),
                "data" to mapOf<String, Any?>("notification" to inbox,
                "categories" to cats.map { c -> mapOf<String, Any?>("id" to c, "title" to c.lowercase().replaceFirstChar { it.uppercase() }, "description" to "",
                    "types" to listOf(mapOf<String, Any?>("id" to "INFO", "title" to "Info", "description" to "", "isSelected" to false))) })))
        }
        "/notification/read/all", "/notification/remove/all" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val cat = query(ex)["category"] ?: query(ex)["groupId"]
            val hit = more.notes.filter { it.msisdn == u.msisdn && (cat == null || it.category == cat) }
            if (p.endsWith("remove/all")) more.notes.removeAll(hit.toSet()) else hit.forEach { it.read = true }
            ok(ex, null, if (p.endsWith("remove/all")) "Deleted" else "Read")
        }
        "/profile/update-user-profile" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val name = r.str("name")?.trim()
            if (name.isNullOrEmpty() || name.length > 50) return true.also { no(ex, "Enter a name of up to 50 characters") }
            more.profileNames[u.msisdn] = name
            r.str("birthdate")?.takeIf { it.isNotBlank() }?.let { more.birthDates[u.msisdn] = it }
            ok(ex, null, "Profile saved")
        }
        "/profile/remove-email-social" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val type = r.str("type")
            if (type != null && type != "email") more.socials[u.msisdn]?.remove(type)
            else { more.emails.remove(u.msisdn); more.passwords.remove(u.msisdn) }
            ok(ex, null, "Unlinked")
        }
        "/profile/picture" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val bytes = try { java.util.Base64.getDecoder().decode(r.str("photo") ?: "") } catch (e: IllegalArgumentException) { ByteArray(0) }
            if (bytes.isEmpty()) return true.also { raw(ex, mapOf("status" to false, "message" to "The picture could not be read", "profilePicture" to "")) }
            more.photos[u.msisdn] = bytes
            raw(ex, mapOf("status" to true, "message" to "Picture saved", "profilePicture" to "$url/api/v1/profile/photo/${u.msisdn}.jpg"))
        }
        "/profile/add-social" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val type = r.str("type")
            if (type !in listOf("google", "facebook", "twitter") || r.str("token").isNullOrEmpty()) return true.also { no(ex, "The sign-in was not accepted") }
            more.socials.getOrPut(u.msisdn) { ConcurrentHashMap() }[type!!] = "$type:${u.msisdn}"
            start.socialTokens["$type:${r.str("token")}"] = u.msisdn // the account now logs this number in
            ok(ex, null, "Linked")
        }
        "/profile/social-check" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val s = more.socials[u.msisdn].orEmpty()
            fun acc(type: String) = s[type]?.let { mapOf<String, Any?>("name" to type, "id" to it, "status" to true, "isSecured" to true) }
            val email = more.emails[u.msisdn]?.let { mapOf<String, Any?>("name" to "email", "id" to it, "status" to true, "isSecured" to (more.passwords[u.msisdn] != null)) }
                ?: more.pendingEmails[u.msisdn]?.let { mapOf<String, Any?>("name" to "email", "id" to it.first, "status" to false, "isSecured" to false) }
            raw(ex, mapOf("google" to acc("google"), "facebook" to acc("facebook"), "twitter" to acc("twitter"), "email" to email))
        }
        "/interest/profile" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val mine = more.chosenInterests[u.msisdn].orEmpty()
            raw(ex, mapOf("code" to "200", "status" to true, "message" to "", "data" to more.interests.filter { it.first in mine }
                .map { (id, title) -> mapOf("code" to title.uppercase(), "id" to id, "selected" to true, "title" to title) }))
        }
        "/interest/update", "/interest/submit" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val ids = r.getAsJsonArray("interestId")?.map { it.asInt } ?: emptyList()
            if (ids.any { id -> more.interests.none { it.first == id } }) return true.also { no(ex, "Unknown interest") }
            more.chosenInterests[u.msisdn] = ids; ok(ex, null, "Interests saved")
        }
        "/profile/add-email", "/profile/resend-verification-email" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val email = r.str("email")?.trim() ?: ""
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) return true.also { no(ex, "Invalid email address") }
            if (more.emails.any { (n, e) -> e.equals(email, true) && n != u.msisdn }) return true.also { no(ex, "This email is used by another number") }
            more.pendingEmails[u.msisdn] = email to java.util.UUID.randomUUID().toString().replace("-", "")
            ok(ex, null, "Verification link sent to $email")
        }
        "/profile/add-email-verify" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val pending = more.pendingEmails[u.msisdn]
            if (pending == null || pending.second != r.str("token")) no(ex, "The verification link is not valid")
            else { more.pendingEmails.remove(u.msisdn); more.emails[u.msisdn] = pending.first; ok(ex, null, "Email verified") }
        }
        "/profile/set-email-password" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val pwd = r.str("password") ?: ""
            when {
                more.emails[u.msisdn] == null -> no(ex, "Verify your email first")
                pwd.length < 8 || pwd.none { it.isDigit() } -> no(ex, "The password needs 8 characters with a digit")
                else -> { more.passwords[u.msisdn] = pwd; ok(ex, null, "Password set") }
            }
        }
        "/profile/change-password" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val new = r.str("passwordNew") ?: ""
            when {
                more.passwords[u.msisdn] == null -> no(ex, "Register an email first")
                more.passwords[u.msisdn] != r.str("passwordOld") -> no(ex, "Your current password is wrong")
                new.length < 8 || new.none { it.isDigit() } -> no(ex, "The new password needs 8 characters with a digit")
                else -> { more.passwords[u.msisdn] = new; ok(ex, null, "Password changed") }
            }
        }
        "/vas/profile-product" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            raw(ex, mapOf("status" to true, "message" to "", "data" to mapOf("products" to more.vas[u.msisdn].orEmpty().map {
                mapOf("productName" to it.name, "subscriptionStatus" to "ACTIVE", "offerCode" to it.offerCode, "validity" to "", "nextBillingDate" to it.nextBilling) })))
        }
        "/vas/unregistration" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val sub = more.vas[u.msisdn]?.firstOrNull { it.offerCode == r.str("offerCode") }
            fun answer(ok: Boolean, title: String, text: String) = raw(ex, mapOf("status" to ok, "message" to text,
                "data" to mapOf("products" to emptyList<Any>(), "responseCode" to if (ok) "00" else "01", "responseTitle" to title, "responseDescription" to text)))
            if (sub == null || r.str("requestType") != "DEACTIVATE_PRODUCT") answer(false, "Not stopped", "You have no such service")
            else { more.vas[u.msisdn]!!.remove(sub); answer(true, "Service stopped", "${sub.name} will not be billed again") }
        }
        // ---- credit ----
        "/product/vouchers" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            raw(ex, more.pulsaProducts.map { (id, nominal) -> mapOf<String, Any?>("productId" to id, "productName" to "Pulsa %,d".format(nominal).replace(',', '.'),
                "productPrice" to nominal.toString(), "productCategory" to "PULSA") })
        }
        "/profile/reload" -> {
            val u = moreUser(r) ?: return true.also { plain(ex, obj("status" to false, "message" to "Please log in first")) }
            val v = more.vouchers.firstOrNull { it.code == r.str("voucherNumber") }
            val target = r.str("msisdnOthers")?.takeIf { it.isNotBlank() }?.let { norm(it) } ?: u.msisdn
            when {
                v == null || v.status != "UNLOCK" || v.expired -> plain(ex, obj("status" to false, "error" to true, "message" to "Voucher is not valid"))
                else -> {
                    v.status = "IN USE"
                    users.getOrPut(target) { StandInServer.User(target, "C" + (users.size + 1)) }.balance += v.nominal
                    more.history.add(BimatriMoreState.Trx(u.msisdn, "Voucher top-up for $target", v.nominal, "PULSA"))
                    plain(ex, obj("status" to true, "error" to false, "message" to "Top-up of ${v.nominal} succeeded"))
                }
            }
        }
        "/voucher/checkSPV" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val v = more.vouchers.firstOrNull { it.serial == r.str("voucherCode") } ?: return true.also { no(ex, "Serial number not found", 404) }
            ok(ex, mapOf<String, Any?>("serialNumber" to v.serial, "unlockDate" to "01/01/2026", "voucherStatus" to v.status, "expiryDate" to v.expiry,
                "expiryStatus" to if (v.expired) "EXPIRED" else "ACTIVE"))
        }
        "/product/transfer-pulsa/info" -> {
            moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            ok(ex, obj("defaultMinAmount" to more.transferMin, "defaultMaxAmount" to more.transferMax, "info" to "Send balance to another number",
                "title" to "Balance transfer", "faqs" to "", "transactionCharges" to more.transferCharges.map {
                    mapOf<String, Any?>("minAmount" to it.first, "maxAmount" to it.second, "transactionCharge" to it.third) }))
        }
        "/product/transfer-pulsa/request-otp", "/product/transfer-package/request-otp" -> {
            val u = moreUser(r) ?: return true.also { plain(ex, obj("status" to false, "message" to "Please log in first")) }
            more.newOtp(u.msisdn); plain(ex, obj("status" to true, "message" to "OTP sent"))
        }
        "/product/transfer-pulsa-with-otp" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val target = norm(r.str("targetMsisdn")); val amount = r.get("amount")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
            val charge = more.transferCharges.firstOrNull { amount in it.first..it.second }?.third ?: 0L
            when {
                more.otps[u.msisdn] == null || more.otps[u.msisdn] != r.str("otp") -> no(ex, "Wrong OTP")
                target == null || target == u.msisdn -> no(ex, "Invalid number {getTargetMsisdn}")
                amount < more.transferMin || amount > more.transferMax -> no(ex, "Amount {getAmount} is out of range")
                u.balance < amount + charge -> no(ex, "Your balance is not enough to send {getAmount} to {getTargetMsisdn}")
                else -> {
                    more.otps.remove(u.msisdn)
                    u.balance -= amount + charge
                    users.getOrPut(target) { StandInServer.User(target, "C" + (users.size + 1)) }.balance += amount
                    more.history.add(BimatriMoreState.Trx(u.msisdn, "Balance transfer to $target", amount + charge, "TRANSFER"))
                    ok(ex, null, "Balance sent")
                }
            }
        }
        "/product/transfer-package-with-otp" -> {
            val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
            val target = norm(r.str("targetMsisdn")); val product = more.giftable[r.str("productId") ?: ""]
            when {
                more.otps[u.msisdn] == null || more.otps[u.msisdn] != r.str("otp") -> no(ex, "Wrong OTP")
                target == null || target == u.msisdn -> no(ex, "Invalid number {getTargetMsisdn}")
                product == null -> no(ex, "This package can't be sent")
                u.balance < product.second -> no(ex, "Your balance is not enough to send this package to {getTargetMsisdn}")
                else -> {
                    more.otps.remove(u.msisdn)
                    u.balance -= product.second
                    more.pkgs(target).add(BimatriMoreState.Pkg(r.str("productId")!!, product.first, product.third, product.third, "30 days"))
                    more.history.add(BimatriMoreState.Trx(u.msisdn, "${product.first} for $target", product.second, "TRANSFER"))
                    ok(ex, null, "Package sent")
                }
            }
        }
        else -> {
            if (p.startsWith("/invoices/e-invoice/")) { // a paid bill's e-invoice, by its order id
                val u = moreUser(r) ?: return true.also { no(ex, "Please log in first", 401) }
                val bp = more.billPayments.firstOrNull { it.msisdn == u.msisdn && it.orderId == p.substringAfterLast('/') } ?: return true.also { no(ex, "Invoice not found", 404) }
                return true.also { plain(ex, obj("status" to true, "code" to "200", "message" to "", "data" to mapOf<String, Any?>("invoiceNumber" to bp.orderId,
                    "msisdn" to u.msisdn, "dateOfTransaction" to true, "productDescription" to bp.product + " " + bp.customerId,
                    "priceFormatted" to "Rp" + bp.total, "ppnFormatted" to "Rp0", "totalAmountFormatted" to "Rp" + bp.total, "footer" to listOf(bp.date)))) }
            }
            if (p.startsWith("/cash-loan/parameter/")) // a partner's option lists, as parameter-generic's
                return true.also { raw(ex, loanParameters[query(ex)["type"]] ?: emptyList<Any>()) }
            val photo = if (p.startsWith("/profile/photo/")) more.photos[p.removePrefix("/profile/photo/").removeSuffix(".jpg")] else null
            if (photo == null) return false
            send(ex, 200, "image/jpeg", photo, null)
        }
    }
    return true
}
