// Stand-in for selvifen's backend, part of StandInServer: the endpoints of its buy screens: package details, credit denominations, payment status and waiting, the game a paid payment offers (tebus), orders paid through the payment SDK, kios, build-your-own (offers, prices), game credit (account check), favourites, send package.
package com.ixranix.standin

import android.os.SystemClock
import com.selvifen.common.ODPRC4
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Selvifen's package catalogue, the lines' favourites and their package activations (StandInServer.selvifenBuy). */
class SelvifenBuyState {
    /** A package of the catalogue: [pvr] its code, [tariff] what it costs, [quota] its data quota (GB; 0: none given), [validity] how long it lasts (e.g. "7 days"). */
    class Pack(val pvr: String, val name: String, val tariff: Double, val offerType: String = "package", val channels: String = "BALANCE",
        val gameVerification: String? = null, // game credit: "0" when no game account check is needed
        val zoneIdRequired: String? = null, // game credit: "1" when the game account is checked with its zone id
        val quota: Double = 0.0, val validity: String? = null)
    /** A package category of the buy and send-package tabs: its packages are listed by [apiUrl]; [categories] its sub-categories. */
    class Category(val id: String, val title: String, val apiUrl: String, val categories: List<Category> = emptyList())
    /** A package activated on [toMsisdn], paid by [payer]. */
    class Activation(val payer: String, val toMsisdn: String, val pvr: String, val tariff: Double)
    /** Build-your-own: [min]..[max] GB for [validity] days at [perGb] a GB; [upsell] is the quota the slider marks, with [bonus]. */
    class ByopRow(val code: String, val validity: String, val min: Int, val max: Int, val perGb: Double, val upsell: Int = min, val bonus: String = "")

    val packs = ConcurrentHashMap<String, Pack>()
    /** The package codes each category (its catid) lists. */
    val listed = ConcurrentHashMap<String, List<String>>()
    val categories = CopyOnWriteArrayList<Category>()
    /** When the flash sale (the packages listed under its rule id, e.g. "LIMITEDOFFER") ends, by the app's clock (tests advance it). */
    @Volatile var flashEnds = 0L
    /** The minutes left of the flash sale, "0" (no countdown) once it has ended; setting them ends the sale that many minutes from now. */
    var flashMinutes: String
        get() = ((flashEnds - SystemClock.elapsedRealtime()).coerceAtLeast(0) + 59_999).div(60_000).toString()
        set(v) { flashEnds = SystemClock.elapsedRealtime() + v.toLong() * 60_000 }
    val favourites = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()
    val activations = CopyOnWriteArrayList<Activation>()
    val byop = CopyOnWriteArrayList<ByopRow>()
    /** Game accounts the game operators know: customer id -> zone id. */
    val gameAccounts = ConcurrentHashMap<String, String>()

    /** The package a BYOP row makes for [quota] GB: put in the catalogue, so it can be bought like any other. */
    fun byopPack(r: ByopRow, quota: Int) = Pack("BYOP-${r.code}-$quota", "Custom data ${quota}GB ${r.validity} days", quota * r.perGb)
        .also { add(it) }

    /** A credit denomination of the reload page: [price] in rupiah, [discount] taken off it, [recommended] also shown on top. */
    class Denom(val productId: String, val price: Long, val discount: Long = 0, val channels: String = "BALANCE", val recommended: Boolean = false)
    /** A payment through a bank channel (a virtual account or a QR code): PENDING until the bank settles it SUCCESS or FAILED;
     *  [film] the film partner's button (title to link) that a paid film package's status carries; once paid, its status carries
     *  [tebus] the game it offers (the promo's fields, TebusPromo's names) and [walletCard] the wallet card (the smart alert's fields). */
    class Payment(val transId: String, val msisdn: String, val amount: Double, val film: Pair<String, String>? = null,
                  val tebus: Map<String, String>? = null, val walletCard: Map<String, String>? = null) { @Volatile var status = "PENDING" }
    /** The result texts of the games payments offer (tebus/init: success, fail, success_game, fail_game, each "english||bahasa"). */
    val tebusTexts = ConcurrentHashMap<String, String>()
    /** The payments whose game offer was taken (tebus/offer), each once. */
    val tebusTaken = CopyOnWriteArrayList<String>()

    val denoms = CopyOnWriteArrayList<Denom>()
    /** The least and the most a typed top-up amount may be. */
    @Volatile var minDenom = 10000L
    @Volatile var maxDenom = 1000000L
    val payments = ConcurrentHashMap<String, Payment>()

    fun add(p: Pack) { packs[p.pvr] = p }
    /** The offer [id] names: a package, a credit denomination (its price less the discount) or a typed amount ("CUSTOM" and rupiah, inside the limits). */
    fun offer(id: String?): Pack? = id?.let { packs[it] ?: denoms.firstOrNull { d -> d.productId == it }?.let { d -> Pack(d.productId, "Credit ${d.price}", (d.price - d.discount).toDouble(), "reload", d.channels) }
        ?: it.takeIf { c -> c.startsWith("CUSTOM") }?.removePrefix("CUSTOM")?.toLongOrNull()?.takeIf { a -> a in minDenom..maxDenom }?.let { a -> Pack(it, "Credit $a", a.toDouble(), "reload") } }
    fun favouritesOf(msisdn: String) = favourites.getOrPut(msisdn) { CopyOnWriteArrayList() }
}

private fun SelvifenBuyState.Pack.json(favourite: Boolean) = mapOf("pvr_code" to pvr, "package_name" to name, "tariff" to tariff,
    "original_tariff" to tariff, "offertype" to offerType, "paymentchannels" to channels, "isfavourite" to favourite, "buy_flag" to "Y",
    "addon_attribute" to gameVerification?.let { mapOf("GAME_VERIFICATION" to it, "GAME_ZONEID_REQUIRED" to zoneIdRequired) },
    "commercial_attribute" to listOfNotNull(quota.takeIf { it > 0 }?.let { "total_data_quota" to it }, validity?.let { "duration_month" to it })
        .toMap().takeIf { it.isNotEmpty() })

private fun SelvifenBuyState.Category.json(): Map<String, Any> = mapOf("categoryid" to id, "title" to title, "apiurl" to apiUrl,
    "categories" to categories.map { it.json() })

private fun SelvifenBuyState.byopJson(r: SelvifenBuyState.ByopRow, quota: Int) = byopPack(r, quota).let { p -> p.json(false) + mapOf("gift_flag" to "Y",
    "tariff_display" to p.tariff, "commercial_attribute" to mapOf("short_benefit" to "$quota", "duration_month" to r.validity)) }

private fun SelvifenBuyState.Denom.json() = mapOf("product_id" to productId, "esb_productid" to productId, "product_name" to price.toString(),
    "normal_price" to price.toString(), "discount_price" to discount.toString(), "trx_type" to "reload", "footer" to "", "validity" to "",
    "commercial_attribute" to mapOf("payment_method" to channels, "bonus" to emptyList<Any>()))

/** Answers [p] (the path after "/api/v2") with body [b] and returns true, or returns false for a path it doesn't serve. */
internal fun StandInServer.selvifenBuy(ex: HttpExchange, p: String, b: String): Boolean = when (p) {
    "/packages/getpackage" -> { // one package of the catalogue, flagged when the line holds it as a favourite
        val n = session(ex)?.msisdn
        val pack = buyState.packs[json(b).str("PVR_CODE")]
        if (pack == null) fail(ex, 1, "Package not found")
        else signed(ex, obj("status" to 0, "message" to "", "transid" to "").also {
            it.add("data", obj("commercial_package" to pack.json(n != null && buyState.favouritesOf(n).contains(pack.pvr))))
        })
        true
    }
    "/packages/getpackagelist" -> { // the packages of one category (?catid=)
        val id = query(ex)["catid"] ?: ""
        val codes = buyState.listed[id]
        if (codes == null) fail(ex, 1, "No such category")
        else signed(ex, obj("status" to 0, "message" to "", "transid" to "PL" + System.nanoTime()).also {
            it.add("data", obj("category" to id, "category_id" to id, "category_name" to id,
                "commercial_package" to codes.mapNotNull { c -> buyState.packs[c] }.map { pk -> pk.json(false) }))
        })
        true
    }
    "/packages/rfu", "/packages/flashoffers" -> { // the packages listed as "RFU" (picked for the line) or under the sale's rule id
        val id = if (p == "/packages/rfu") "RFU" else query(ex)["ruleid"] ?: ""
        signed(ex, obj("status" to 0, "message" to "", "transid" to "PL" + System.nanoTime()).also {
            it.add("data", obj("category" to id, "category_id" to id, "category_name" to id, "timer" to buyState.flashMinutes.takeIf { id != "RFU" },
                "commercial_package" to (buyState.listed[id] ?: emptyList()).mapNotNull { c -> buyState.packs[c] }.map { pk -> pk.json(false) }))
        })
        true
    }
    "/packages/search" -> json(b).str("servicename") == "GET PACKAGE" && run { // packages whose name holds the term (the FAQ search is selvifenAccount's)
        val term = json(b).str("SEARCH_TERM")?.trim()?.lowercase() ?: ""
        signed(ex, obj("status" to 0, "message" to "", "transid" to "PS" + System.nanoTime(), "data" to buyState.packs.values
            .filter { term.isNotEmpty() && it.name.lowercase().contains(term) }.sortedBy { it.pvr }
            .map { it.json(false) + mapOf("package_highlight_image" to "", "validity_type" to "", "url" to "", "package_footer_desc" to "") }))
        true
    }
    "/packages/getpackagecategory" -> { // the categories, each with the url of its package list
        signed(ex, obj("status" to 0, "message" to "", "data" to buyState.categories.map { it.json() }))
        true
    }
    "/favourites/get", "/favourites/add", "/favourites/delete" -> {
        val n = session(ex)?.msisdn
        if (n == null) fail(ex, 10002, "Session expired") else {
            val favs = buyState.favouritesOf(n)
            when (p) {
                "/favourites/get" -> signed(ex, obj("status" to 0, "message" to "", "transid" to "", "data" to favs.mapNotNull { buyState.packs[it] }
                    .map { mapOf("commercial_package" to it.json(true), "categories" to emptyList<Any>()) }))
                "/favourites/add" -> {
                    val id = json(b).str("pkgid")
                    if (id == null || buyState.packs[id] == null) fail(ex, 1, "Package not found")
                    else { if (!favs.contains(id)) favs.add(id); signed(ex, obj("status" to "0", "message" to "Added to favourites")) }
                }
                else -> { // one code or several, comma-separated
                    val ids = (json(b).str("pkgid") ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
                    if (ids.none { favs.contains(it) }) fail(ex, 1, "Not a favourite")
                    else { favs.removeAll(ids.toSet()); signed(ex, obj("status" to "0", "message" to "Removed from favourites")) }
                }
            }
        }
        true
    }
    "/payment/checkavailability" -> { // the channels the package names, the line's balance first; an e-wallet paid through ESB asks for the wallet's number
        val ids = (json(b).str("paymentchannels") ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        signed(ex, obj("status" to 0, "message" to "", "transid" to "CA" + System.nanoTime()).also { it.add("data", obj("sofAvailability" to
            ids.sortedBy { id -> if (id.equals("BALANCE", true)) 0 else 1 }.mapIndexed { i, id ->
                val gw = when { id.equals("BALANCE", true) -> ""; id.equals("QUARILOR", true) -> "QUARILOR"; else -> "ESB" }
                mapOf("channelid" to id, "groupid" to if (id.equals("BALANCE", true)) "BALANCE" else "EWALLET",
                    "groupname" to if (id.equals("BALANCE", true)) "Balance" else "E-wallet", "name" to id, "order" to "$i",
                    "paymentgw" to gw, "walletmsisdn" to (gw == "ESB"))
            })) })
        true
    }
    "/packages/activate" -> { // paid from the line's balance: the catalogue's tariff is taken off, or the purchase is refused; a gift needs the buyer's OTP validated (refid)
        val u = session(ex)?.msisdn?.let { users[it] }
        // the payment page encrypts with the RC4 key, the gift's OTP page (LoginViewModel) with the encryption key
        val r = json(listOf("RC4_KEY_PLACEHOLDER", "ENCRYPTION_KEY_PLACEHOLDER").firstNotNullOfOrNull { k ->
            runCatching { ODPRC4(k).decrypt(b.trim()) }.getOrNull()?.takeIf { it.trimStart().startsWith("{") } } ?: "")
        val pack = buyState.offer(r.str("offerid"))
        val gift = r.str("operationtype").equals("gift", true)
        when {
            u == null -> fail(ex, 10002, "Session expired")
            pack == null -> fail(ex, 1, "Package not found")
            gift && r.str("refid")?.let { otpByTrans.remove(it) }?.takeIf { it.used && it.msisdn == u.msisdn && it.action == "gift" } == null ->
                fail(ex, 1, "Verify the OTP first")
            u.balance < pack.tariff -> fail(ex, 1, "Insufficient balance")
            else -> {
                u.balance -= pack.tariff.toLong()
                buyState.activations.add(SelvifenBuyState.Activation(u.msisdn, StandInServer.norm(r.str("tomsisdn")) ?: u.msisdn, pack.pvr, pack.tariff))
                // the status page asks /payment/chkstatus/v4 for it by this transid
                val pay = SelvifenBuyState.Payment("T" + buyState.activations.size, u.msisdn, pack.tariff).apply { status = "SUCCESS" }
                buyState.payments[pay.transId] = pay
                signed(ex, obj("status" to 0, "message" to "Package activated", "transid" to pay.transId)
                    .also { it.add("data", obj("status" to "SUCCESS")) })
            }
        }
        true
    }
    "/packages/quarilor" -> { // a package paid through the payment SDK: the order it pays, pending until the payment settles
        val u = session(ex)?.msisdn
        val pack = buyState.offer(json(b).str("offerid"))
        when {
            u == null -> fail(ex, 10002, "Session expired")
            pack == null -> fail(ex, 1, "Package not found")
            else -> {
                val pay = SelvifenBuyState.Payment("QP" + System.nanoTime(), u, pack.tariff).also { buyState.payments[it.transId] = it }
                signed(ex, obj("status" to 0, "message" to "", "transid" to pay.transId))
            }
        }
        true
    }
    "/byopservice/offers" -> { // the quota ranges per validity; the first row's smallest size is recommended
        val first = buyState.byop.firstOrNull()
        if (first == null) fail(ex, 1, "No offer")
        else signed(ex, obj("status" to 0, "message" to "", "transid" to "BY" + System.nanoTime()).also { it.add("data", obj(
            "byopconfig" to mapOf("matrixQuotaMin" to "${buyState.byop.minOf { r -> r.min }}", "matrixQuotaMax" to "${buyState.byop.maxOf { r -> r.max }}",
                "validityList" to buyState.byop.map { r -> r.validity }.distinct(),
                "matrixQuota" to buyState.byop.map { r -> mapOf("quotaCode" to r.code, "quotaMin" to "${r.min}", "quotaMax" to "${r.max}",
                    "quotaValidity" to r.validity, "peakUpsell" to "${r.upsell}", "bonus" to r.bonus, "peakUpsellSlider" to emptyList<Any>()) }),
            "recommendation" to buyState.byopJson(first, first.min), "addon_package" to emptyList<Any>(), "info" to mapOf("title" to "Build your own package")))
        })
        true
    }
    "/byopservice/offerprice" -> { // the price of a size: the row of that validity holding the quota
        val r = json(b); val q = r.str("dataquota")?.toIntOrNull(); val v = r.str("validity")
        val row = buyState.byop.firstOrNull { q != null && it.validity == v && q in it.min..it.max }
        if (row == null || q == null) fail(ex, 1, "No package for this size")
        else signed(ex, obj("status" to 0, "message" to "", "transid" to "BP" + System.nanoTime()).also {
            it.add("data", obj("commercial_package" to buyState.byopJson(row, q)))
        })
        true
    }
    "/billergame/validate" -> { // is the game account known (with its zone, where the package asks for one)
        val r = json(b); val pack = buyState.packs[r.str("offerid")]; val zone = buyState.gameAccounts[r.str("customerid") ?: ""]
        when {
            pack == null -> fail(ex, 1, "Package not found")
            zone == null || (pack.zoneIdRequired == "1" && zone != r.str("zoneid")) -> fail(ex, 1, "Account not registered")
            else -> signed(ex, obj("status" to "0", "message" to "Account registered", "transid" to "GV" + System.nanoTime()))
        }
        true
    }
    "/payment/getdenoms" -> { // the credit denominations a line can buy, with the limits of a typed amount
        if (session(ex)?.msisdn == null) fail(ex, 10002, "Session expired")
        else signed(ex, obj("status" to 0, "message" to "", "transid" to "DN" + System.nanoTime()).also { it.add("data", obj(
            "denomResponse" to buyState.denoms.map { d -> d.json() },
            "recommendations" to buyState.denoms.filter { d -> d.recommended }.map { d -> d.json() },
            "mindenom" to buyState.minDenom, "maxdenom" to buyState.maxDenom)) })
        true
    }
    "/payment/checkdenom" -> { // a typed amount becomes a denomination of its own when it is inside the limits
        val amount = json(b).str("denomvalue")?.toLongOrNull()
        when {
            session(ex)?.msisdn == null -> fail(ex, 10002, "Session expired")
            amount == null || amount < buyState.minDenom || amount > buyState.maxDenom -> fail(ex, 1, "Amount not available")
            else -> signed(ex, obj("status" to 0, "message" to "", "transid" to "CD" + System.nanoTime(),
                "data" to SelvifenBuyState.Denom("CUSTOM$amount", amount).json()))
        }
        true
    }
    "/payment/chkstatus/v4" -> { // where a bank-channel payment stands
        val pay = buyState.payments[json(b).str("paymenttid")]
        if (pay == null) fail(ex, 1, "Transaction not found")
        else signed(ex, obj("status" to 0, "message" to "", "transid" to pay.transId).also { it.add("data", obj("checkStatusResp" to mapOf(
            "statusTransaction" to pay.status, "respCode" to if (pay.status == "SUCCESS") "00" else "01", "merchantID" to "",
            "pageurl" to "", "uniqueTransactionCode" to pay.transId, "protip" to "") +
            (pay.film?.takeIf { pay.status == "SUCCESS" }?.let { mapOf("k_button" to it.first, "k_url" to it.second) } ?: emptyMap()),
            "promo" to pay.tebus?.plus("transid" to pay.transId)?.takeIf { pay.status == "SUCCESS" },
            "tokenization" to pay.walletCard?.takeIf { pay.status == "SUCCESS" })) })
        true
    }
    "/tebus/init", "/tebus/offer" -> { // the game a paid payment of the line offers: its result texts, or its offer taken once
        val pay = buyState.payments[json(b).str("transid")]?.takeIf { it.tebus != null && it.status == "SUCCESS" && it.msisdn == session(ex)?.msisdn }
        when {
            pay == null -> fail(ex, 1, "No game for this transaction")
            p == "/tebus/init" -> signed(ex, obj("status" to 0, "message" to "", "transid" to pay.transId).also {
                it.add("data", obj(*buyState.tebusTexts.toList().toTypedArray(), "language" to "en", "status" to "ACTIVE")) })
            !buyState.tebusTaken.addIfAbsent(pay.transId) -> fail(ex, 1, "The offer was already taken")
            else -> signed(ex, obj("status" to 0, "message" to "Offer activated", "transid" to pay.transId))
        }
        true
    }
    else -> false
}
