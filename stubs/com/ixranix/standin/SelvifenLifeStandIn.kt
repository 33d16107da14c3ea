// Stand-in for selvifen's backend, part of StandInServer: the endpoints of its rewards and lifestyle screens.
package com.ixranix.standin

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** What selvifen's rewards and lifestyle screens read and change; per-line state by line number (62...). */
class SelvifenLifeState {
    /** A voucher category of the free-voucher tabs. */
    class VoucherCategory(val id: Int, val name: String, val order: Int)
    /** A free voucher campaign: [available] of [total] codes are left. */
    class Voucher(val id: Int, val catId: Int, val title: String, val total: Int, @Volatile var available: Int,
                  val start: String = "2026-01-01 00:00:00", val end: String = "2027-12-31 23:59:59")
    /** A podcast episode of category [catId], published under the podcast partner [name]. */
    class Episode(val id: Int, val catId: String, val title: String, val name: String, val duration: String = "600",
                  val pubDate: String = "2026-12-01 10:00:00")

    val voucherCategories = CopyOnWriteArrayList<VoucherCategory>()
    val vouchers = CopyOnWriteArrayList<Voucher>()
    /** The id of the voucher of the day (one of [vouchers]), or null for none. */
    @Volatile var dailyVoucher: Int? = null
    /** The voucher codes a line claimed, by campaign id. */
    val claims = ConcurrentHashMap<String, ConcurrentHashMap<Int, String>>()
    val episodes = CopyOnWriteArrayList<Episode>()

    fun claimsOf(msisdn: String) = claims.getOrPut(msisdn) { ConcurrentHashMap() }

    /** A reward of the points programme and its price in points. */
    class Reward(val id: String, val name: String, val points: Long)
    /** One line of a points history: [points] earned (positive) or spent (negative). */
    class PointsActivity(val name: String, val points: Long, val date: String = "2026-12-15")
    val rewards = CopyOnWriteArrayList<Reward>()
    /** Lines that joined the points programme. */
    val enrolled: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Redeemable points, by line. */
    val points = ConcurrentHashMap<String, Long>()
    val activities = ConcurrentHashMap<String, CopyOnWriteArrayList<PointsActivity>>()
    fun activitiesOf(msisdn: String) = activities.getOrPut(msisdn) { CopyOnWriteArrayList() }
    /** The rewards a line redeemed with points (its IMPoin vouchers), with the voucher code each got. */
    class Redeemed(val reward: Reward, val code: String)
    val redeemed = ConcurrentHashMap<String, CopyOnWriteArrayList<Redeemed>>()
    fun redeemedOf(msisdn: String) = redeemed.getOrPut(msisdn) { CopyOnWriteArrayList() }

    /** A check-in mission of a line: [achieved] of [maxCount] check-ins, at most one a day. */
    class Mission(val code: String, val title: String, val event: String, val maxCount: Int, val points: Int,
                  @Volatile var achieved: Int = 0, @Volatile var checkedInToday: Boolean = false)
    val missions = ConcurrentHashMap<String, CopyOnWriteArrayList<Mission>>()
    fun missionsOf(msisdn: String) = missions.getOrPut(msisdn) { CopyOnWriteArrayList() }
    /** A line's spending mission for the user classes in [ruleId] ("ALL": every class): [spent] thousand towards [targets] (amount to bonus). */
    class Offer(val title: String, val ruleId: String, val targets: Map<Int, String>, @Volatile var spent: Int = 0, @Volatile var joined: Boolean = false)
    val offers = ConcurrentHashMap<String, Offer>()

    /** A news article of category [catId]. */
    class Article(val id: Int, val catId: String, val title: String, val partner: String = "Daily Post", val pubDate: String = "2026-12-15 08:00:00")
    val news = CopyOnWriteArrayList<Article>()

    /** Friends who joined with a line's referral code, by line. */
    val referrals = ConcurrentHashMap<String, Int>()
    fun referralCode(u: StandInServer.User) = "REF" + u.msisdn.takeLast(6)

    /** A short video and the hashtags it is listed under. */
    class Short(val id: String, val title: String, vararg val tags: String)
    val shorts = CopyOnWriteArrayList<Short>()
    /** The pages of [shorts] the app asked for (videos/list), in order; [shortsPerPage] shorts a page. */
    val shortPagesAsked = CopyOnWriteArrayList<Int>()
    val shortsPerPage = 2

    /** A content partner's streams: its live TV channels and its movies by genre. */
    class Partner(val code: String, val tv: List<String>, val movies: Map<String, List<String>> = emptyMap())
    val partners = CopyOnWriteArrayList<Partner>()
    /** A game of the games club: category [catId], feed [feedId], listed under [feedCategory]; [url] opens it. */
    class Game(val id: Int, val catId: String, val feedId: String, val feedCategory: String, val title: String, val url: String)
    val games = CopyOnWriteArrayList<Game>()

    /** A banner of the promotions page in group [group] (a tab of its own; "Content" is the page's top banner) that opens [url]. */
    class Promo(val id: Int, val group: String, val title: String, val url: String)
    val promos = CopyOnWriteArrayList<Promo>()

    /** A product of the shopping hub, sold by partner [pcode] under [category]. */
    class Product(val id: String, val pcode: String, val category: String, val title: String, val price: Int)
    val products = CopyOnWriteArrayList<Product>()

    /** The user-journey stages the app reported (appjourney/log), in order. */
    val journey = CopyOnWriteArrayList<String>()
    /** The events the app logged (userjourney/addlog) as sent, by line ("" for a guest). */
    val userLogs = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()
}

private fun StandInServer.ok(ex: HttpExchange, data: Any?) =
    signed(ex, obj("status" to 0, "message" to "").also { o -> if (data is JsonObject) o.add("data", data) else o.add("data", obj("v" to data).get("v")) })

private fun StandInServer.line(ex: HttpExchange): StandInServer.User? = session(ex)?.msisdn?.let { users[it] }

/** The texts the voucher pages show (labels of the claim and use buttons, counters). */
private val voucherInfo = mapOf("active_voucher" to "Active", "available" to "Available", "claim_button_title" to "Claim",
    "detail_page_desc_title" to "Description", "detail_page_terms_title" to "Terms", "detail_page_title" to "Voucher",
    "detail_page_validity_title" to "Valid", "detail_page_voucher_link_title" to "", "expired" to "Expired",
    "expired_voucher_link_title" to "Expired", "left" to "left", "load_more_vouchers" to "More", "my_voucher" to "My vouchers",
    "no_voucher_left" to "No voucher left", "no_vouchers_available" to "No vouchers", "onlyleft" to "Only %s left",
    "special_daily_voucher" to "Daily voucher", "use_voucher_button_title" to "Use voucher", "view_my_voucher" to "View",
    "voucher_categories" to emptyList<Any>(), "voucher_count_orange" to "50", "voucher_count_red" to "10",
    "voucher_link_title" to "", "voucher_link_url" to "", "voucher_validity_period_expire" to "", "detail_page_validity_claimed_title" to "")

private fun SelvifenLifeState.Voucher.json(code: String?) = mapOf("promotionid" to id, "catid" to catId, "title" to title,
    "name" to title, "description" to "$title voucher", "vouchercount" to total, "available_vouchers" to available,
    "start_date" to start, "end_date" to end, "status" to (if (code != null) "2" else "1"), "vouchercode" to (code ?: ""),
    "terms&conditions" to listOf("One claim per number"), "type" to 1, "detail_image" to "", "preview_image" to "", "home_image" to "")

/** Answers [p] (the path after "/api/v2") with body [b] and returns true, or returns false for a path it doesn't serve. */
internal fun StandInServer.selvifenLife(ex: HttpExchange, p: String, b: String): Boolean = when (p) {
    "/campaign/categories" -> {
        ok(ex, life.voucherCategories.map { mapOf("catid" to it.id, "name" to it.name, "description" to "", "icon" to "", "order" to it.order) })
        true
    }
    "/campaign/all/v1" -> { // the campaigns of a category (catid 0 or none: all), with what this line claimed
        val r = json(b); val cat = r.get("catid")?.asString?.toIntOrNull() ?: 0
        val claimed = line(ex)?.let { life.claimsOf(it.msisdn) } ?: emptyMap<Int, String>()
        ok(ex, obj("campaigns" to life.vouchers.filter { cat <= 0 || it.catId == cat }.map { it.json(claimed[it.id]) }, "info" to voucherInfo))
        true
    }
    "/campaign/info" -> {
        val id = json(b).get("campaignid")?.asString?.toIntOrNull()
        val v = life.vouchers.firstOrNull { it.id == id }
        if (v == null) fail(ex, 1, "Voucher not found")
        else ok(ex, obj("campaigns" to listOf(v.json(line(ex)?.let { life.claimsOf(it.msisdn)[v.id] })), "info" to voucherInfo))
        true
    }
    "/campaign/special/v1" -> { // the voucher of the day, with what this line claimed
        val claimed = line(ex)?.let { life.claimsOf(it.msisdn) } ?: emptyMap<Int, String>()
        ok(ex, obj("campaigns" to life.vouchers.filter { it.id == life.dailyVoucher }.map { it.json(claimed[it.id]) }, "info" to voucherInfo))
        true
    }
    "/campaign/claim/v1" -> { // one code per line while codes are left
        val u = line(ex); val id = json(b).get("campaignid")?.asString?.toIntOrNull()
        val v = life.vouchers.firstOrNull { it.id == id }
        when {
            u == null -> fail(ex, 10002, "Session expired")
            v == null -> fail(ex, 1, "Voucher not found")
            life.claimsOf(u.msisdn).containsKey(v.id) -> fail(ex, 1, "You already claimed this voucher")
            synchronized(v) { if (v.available > 0) { v.available--; false } else true } -> fail(ex, 1, "No voucher left")
            else -> {
                val code = "V${v.id}-${u.msisdn.takeLast(4)}-${v.total - v.available}"
                life.claimsOf(u.msisdn)[v.id] = code
                ok(ex, obj("voucher" to code, "tempalte" to mapOf(
                    "success" to mapOf("title" to "Voucher claimed", "desc" to "[VOUCHER_NAME] is yours ([DATE])", "continue_button" to "OK",
                        "expired_on" to v.end, "terms" to mapOf<String, Any>(), "hint" to mapOf("title" to "Good to know", "desc" to "Use it before it expires", "icon" to "")),
                    "missed" to mapOf("title" to "Missed", "desc" to "", "image" to "", "continue_button" to "OK"),
                    "progress" to emptyList<Any>())))
            }
        }
        true
    }
    "/campaign/myvouchers" -> { // the vouchers this line claimed, with their codes
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired")
        else {
            val mine = life.claimsOf(u.msisdn)
            val list = life.vouchers.filter { mine.containsKey(it.id) }.map { it.json(mine[it.id]) + mapOf("claimedon" to "2026-12-15 08:00:00",
                "msisdn" to u.msisdn, "transdate" to "2026-12-15 08:00:00", "promotiondata" to it.json(null)) }
            ok(ex, obj("active" to list.size, "expired" to 0, "total" to list.size, "campaigns" to list, "info" to voucherInfo))
        }
        true
    }
    "/content/podcastdetails" -> { // the episodes of the category in the query
        val cat = query(ex)["catid"] ?: "0"
        ok(ex, life.episodes.filter { it.catId == cat }.map { mapOf("id" to it.id, "catid" to it.catId, "title" to it.title,
            "name" to it.name, "duration" to it.duration, "pubdate" to it.pubDate, "desc" to "${it.title} notes", "image" to "", "url" to "") })
        true
    }
    "/content/podcastpartners" -> { // the podcast partners (the names the episodes go out under), each with the address of its page
        ok(ex, life.episodes.map { it.name }.distinct().map { mapOf("name" to it, "logo" to "", "url" to "/content/partner?id=" + URLEncoder.encode(it, "UTF-8"), "colorCode" to "") })
        true
    }
    "/content/partner" -> { // the page of the podcast partner in the query: its episodes in slot s1
        val name = query(ex)["id"]
        ok(ex, obj("partners" to 1, "slots" to mapOf("s1" to life.episodes.filter { it.name == name }.map { mapOf("id" to it.id, "catId" to it.catId,
            "category" to "PODCAST", "title" to it.title, "name" to it.name, "partner" to it.name, "pubDate" to it.pubDate, "image" to "") })))
        true
    }
    "/content/details" -> { // the news of the category in the query, newest first
        val cat = query(ex)["catid"] ?: ""
        ok(ex, life.news.filter { it.catId == cat }.sortedByDescending { it.pubDate }.map { mapOf("id" to it.id, "catId" to it.catId,
            "title" to it.title, "name" to it.title, "partner" to it.partner, "pubDate" to it.pubDate, "isnews" to true,
            "image" to "", "url" to "", "category" to "news") })
        true
    }
    "/profile/mgm" -> { // the line's referral code and how many friends used it
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired")
        else ok(ex, obj("redeemcode" to life.referralCode(u), "friends_redeemed" to (life.referrals[u.msisdn] ?: 0).toString(),
            "quota_earned" to "${(life.referrals[u.msisdn] ?: 0) * 2}GB", "message" to "Join me and get 2GB", "url" to "https://invite.example/" + life.referralCode(u),
            "icon" to "", "limit_settings" to emptyList<Any>()))
        true
    }
    "/lms/pointstatus" -> {
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired")
        else ok(ex, obj("loyaltyid" to "L" + u.cid, "redeemablepoints" to (life.points[u.msisdn] ?: 0L).toString(), "tierlevel" to "1",
            "returncode" to (if (u.msisdn in life.enrolled) "0" else "1"), "returnmsg" to "", "transactionid" to System.nanoTime().toString(), "pointstoexpire" to "0",
            "expireson" to "", "referralcode" to "", "enrolldate" to "", "expirymsg" to "", "unlcmsg" to ""))
        true
    }
    "/lms/enroll" -> { // joins the points programme once
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired")
        else if (!life.enrolled.add(u.msisdn)) fail(ex, 1, "Already a member")
        else ok(ex, obj("loyaltyid" to "L" + u.cid))
        true
    }
    "/lms/redeem" -> { // spends the reward's points, refused when the line has too few; a gift's voucher goes to tomsisdn
        val u = line(ex); val r = json(b)
        val reward = life.rewards.firstOrNull { it.id == r.str("productid") }
        val to = StandInServer.norm(r.str("tomsisdn")) ?: u?.msisdn.orEmpty()
        when {
            u == null -> fail(ex, 10002, "Session expired")
            reward == null -> fail(ex, 1, "Reward not found")
            else -> {
                var paid = false
                life.points.compute(u.msisdn) { _, have -> (have ?: 0L).let { h -> if (h >= reward.points) { paid = true; h - reward.points } else h } }
                if (!paid) fail(ex, 1, "Not enough points")
                else {
                    life.activitiesOf(u.msisdn).add(SelvifenLifeState.PointsActivity((if (to == u.msisdn) "Redeem " else "Gift to $to: ") + reward.name, -reward.points))
                    life.redeemedOf(to).add(SelvifenLifeState.Redeemed(reward, "LMS" + System.nanoTime().toString().takeLast(8)))
                    ok(ex, obj("productid" to reward.id, "points" to (life.points[u.msisdn] ?: 0L).toString()))
                }
            }
        }
        true
    }
    "/lms/myvouchers" -> { // the rewards this line redeemed, newest first
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired")
        else ok(ex, life.redeemedOf(u.msisdn).reversed().map { mapOf("landingurl" to "", "productid" to it.reward.id,
            "productimageurl" to "", "productname" to it.reward.name, "referenceid" to it.code, "vouchercode" to it.code,
            "voucherexpriydate" to "2027/12/31 23:59:59", "voucherissueddate" to "2026/12/15 08:00:00", "voucherstatus" to "1",
            "vouchertype" to "", "voucherupdatedate" to "2026/12/15 08:00:00") })
        true
    }
    "/lms/activities" -> {
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired")
        else {
            val list = life.activitiesOf(u.msisdn).reversed().map { mapOf("productname" to it.name, "transactionpoints" to Math.abs(it.points).toString(),
                "transactiontype" to (if (it.points < 0) "REDEEM" else "EARN"), "category" to "", "date" to it.date, "transactiondate" to it.date,
                "expirydate" to "", "productcategory" to "", "productid" to "", "producttype" to "", "time" to "10:00",
                "transactionamount" to "0", "transactioncategory" to "") }
            ok(ex, obj("lmssubtransactions" to mapOf("transaction" to list), "loyaltyid" to "L" + u.cid, "requesttype" to "",
                "returncode" to "00", "returnmsg" to "", "totalcount" to list.size.toString(), "transactionid" to ""))
        }
        true
    }
    "/cvmmission/getstatus" -> { // the line's missions as one newbie challenge
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired")
        else {
            val ms = life.missionsOf(u.msisdn)
            val done = ms.sumOf { it.achieved * it.points }
            val event = mapOf("title" to "Checked in", "desc" to "See you tomorrow", "button" to "OK", "image" to "")
            ok(ex, obj("rank" to "1", "points" to done.toString(), "title" to "Newbie", "msisdn" to u.msisdn, "lastupdated_on" to "",
                "info" to mapOf("rank_1" to mapOf("info" to "Complete missions to rank up", "event_success" to event, "event_failure" to event)),
                "lifestyle" to listOf(mapOf("rank" to "1", "title" to "Newbie", "challenges" to listOf(mapOf(
                    "title" to "Daily", "total_points" to "1000", "current_points" to done.toString(),
                    "missions" to ms.map { m -> mapOf("mission_code" to m.code, "title" to m.title, "event" to m.event,
                        "total_points" to m.points.toString(), "max_count" to m.maxCount.toString(), "achived_count" to m.achieved.toString(),
                        "status" to (if (m.achieved >= m.maxCount) "2" else "1"), "display_type" to "2", "enabled" to true,
                        "already_checkedin" to m.checkedInToday, "last_checkin" to "") }))))))
        }
        true
    }
    "/cvmmission/offers", "/cvmmission/join" -> { // the line's spending mission, joined first on join; none: code 150005
        val u = line(ex); val o = u?.let { life.offers[it.msisdn] }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (o == null) signed(ex, obj("status" to 1, "code" to "150005", "message" to "No mission for this number"))
        else {
            if (p.endsWith("/join")) o.joined = true
            signed(ex, obj("status" to 0, "message" to "", "title" to o.title, "ruleid" to o.ruleId, "joinstatus" to (if (o.joined) "1" else "0"),
                "targets" to listOf(mapOf("currentspend" to o.spent.toString(), "missions" to o.targets.map { (t, g) -> mapOf("target" to t.toString(), "benefit" to g) })),
                "info" to mapOf("missions" to mapOf("title" to o.title), "join_button" to mapOf("title" to "Join", "display" to "true"))))
        }
        true
    }
    "/lifestyle/event" -> { // a check-in: counts once a day until the mission is complete
        val u = line(ex); val code = json(b).str("event_code")
        val m = u?.let { life.missionsOf(it.msisdn).firstOrNull { x -> x.event == code } }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (m == null) fail(ex, 1, "Mission not found")
        else {
            val counted = synchronized(m) { (!m.checkedInToday && m.achieved < m.maxCount).also { if (it) { m.achieved++; m.checkedInToday = true } } }
            ok(ex, obj("status" to counted.toString(), "info" to mapOf(
                "event_success" to mapOf("title" to "Checked in", "desc" to "${m.achieved} of ${m.maxCount}", "button" to "OK", "image" to ""),
                "event_failure" to mapOf("title" to "Already checked in", "desc" to "Come back tomorrow", "button" to "OK", "image" to ""))))
        }
        true
    }
    "/videos/list" -> { // all short videos, a page at a time (the body's page)
        val page = json(b).str("page")?.toIntOrNull() ?: 1; val n = life.shortsPerPage
        life.shortPagesAsked.add(page)
        ok(ex, obj("page" to page, "page_total" to (life.shorts.size + n - 1) / n, "contents" to life.shorts.drop((page - 1) * n).take(n).map {
            mapOf("content_id" to it.id, "title" to it.title, "icon_url" to "", "poster_url" to "", "content_url" to "", "duration" to "30") }))
        true
    }
    "/videos/tag" -> { // the short videos under the body's tag, all on one page
        val tag = json(b).str("tag") ?: ""
        ok(ex, obj("page" to 1, "tag" to tag, "page_total" to 1, "contents" to life.shorts.filter { tag in it.tags }.map { mapOf("content_id" to it.id,
            "title" to it.title, "icon_url" to "", "poster_url" to "", "content_url" to "", "duration" to "30", "tags" to it.tags.toList()) }))
        true
    }
    "/content/stream" -> { // the streams of the partner in the query (partner_code); without one, every partner's live channels by partner
        val pt = life.partners.firstOrNull { it.code == query(ex)["partner_code"] }
        var id = 0
        val item = { t: String -> mapOf("id" to ++id, "title" to t, "name" to t, "image" to "", "url" to "", "category" to "video") }
        if (query(ex)["partner_code"] == null && query(ex)["stream_type"] == "tv")
            ok(ex, life.partners.associate { p -> p.code to p.tv.map { t -> item(t) + ("tvURL" to "$url/live/${p.code}/${id}.m3u8") } })
        else if (pt == null) fail(ex, 1, "Partner not found")
        else ok(ex, obj("tv" to mapOf("tv" to pt.tv.map(item)), "movie" to pt.movies.mapValues { it.value.map(item) }))
        true
    }
    "/userjourney/addlog" -> {
        life.userLogs.getOrPut(session(ex)?.msisdn ?: "") { CopyOnWriteArrayList() }.add(b)
        ok(ex, null)
        true
    }
    "/appjourney/log" -> {
        life.journey.add(query(ex)["state"] ?: "")
        ok(ex, null)
        true
    }
    "/banners/getredirecturl" -> { // the address a banner of the promotions page opens
        val promo = life.promos.firstOrNull { it.id.toString() == json(b).str("bannerid") }
        if (promo == null) fail(ex, 1, "Banner not found") else ok(ex, obj("redirecturl" to promo.url, "title" to promo.title))
        true
    }
    "/content/category" -> { // the games of the category and feed in the query, by feed category
        val q = query(ex)
        ok(ex, life.games.filter { it.catId == q["id"] && it.feedId == q["feedid"] }.groupBy { it.feedCategory }.mapValues { (_, l) ->
            l.map { mapOf("id" to it.id, "title" to it.title, "url" to it.url, "feed_category" to it.feedCategory, "image" to "") } })
        true
    }
    "/banners/all" -> { // the promotions page: the banners by group, in the order the groups first appear
        ok(ex, life.promos.groupBy { it.group }.entries.mapIndexed { i, (g, list) -> mapOf("groupid" to i + 1, "groupname" to g,
            "title" to g, "description" to "", "icon" to "", "vclanguage" to "en", "banner_info" to list.map {
                mapOf("bannerid" to it.id, "title" to it.title, "url" to it.url, "src" to "", "order" to it.id.toString()) }) })
        true
    }
    "/shopping/categories" -> { // the categories of a partner's products, each with the address of its list
        val pcode = query(ex)["pcode"] ?: ""
        ok(ex, life.products.filter { it.pcode == pcode }.map { it.category }.distinct().map {
            mapOf("name" to it, "url" to "/shopping/products?pcode=$pcode&category=$it") })
        true
    }
    else -> if (p.startsWith("/shopping/")) { // a page of a partner's products: of the body's category ("" all), sorted by price (ASC, DESC) or as listed
        val r = json(b); val pcode = query(ex)["pcode"] ?: ""; val cat = r.str("category") ?: ""
        val page = r.getAsJsonObject("pagination")
        val all = life.products.filter { it.pcode == pcode && (cat.isEmpty() || it.category == cat) }.let { l ->
            when (r.str("sort")) { "ASC" -> l.sortedBy { it.price }; "DESC" -> l.sortedByDescending { it.price }; else -> l } }
        val from = page?.get("start")?.asInt ?: 0
        signed(ex, obj("status" to 0, "message" to "", "totalcount" to all.size, "data" to all.drop(from).take(page?.get("size")?.asInt ?: 10).map {
            mapOf("id" to it.id, "category" to it.category, "title" to it.title, "brand" to it.pcode, "price" to it.price.toString(),
                "discountprice" to "", "image" to "", "logo" to "", "url" to "", "pcode" to it.pcode) }))
        true
    } else false
}
