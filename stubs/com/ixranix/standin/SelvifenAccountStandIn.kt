// Stand-in for selvifen's backend, part of StandInServer: the endpoints of its account, inbox, help and the other screens of the main shell.
package com.ixranix.standin

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** What selvifen's account screens read and change, by line number (62...). */
class SelvifenAccountState {
    /** The quick links (banner ids) each line pinned through hpe/replacepin, and each pin as sent (page, module, banner, group) by banner id. */
    val quickLinkPins = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()
    val quickLinkPinned = ConcurrentHashMap<String, ConcurrentHashMap<String, JsonObject>>()
    /** A signed-in device of a line; [token] is the session it holds (the device asking is the one with its token). */
    class Device(val id: String, val name: String, val token: String?, val day: String = "Today", val hour: String = "09:00")
    /** A partner app the line gave access to. */
    class Partner(val partnerId: String, val userId: String, val name: String,
                  val connectedSince: String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date()))
    /** One outlet of the store list (any line sees the same list). */
    class Outlet(val id: String, val name: String, val city: String, val address: String, val lat: Double, val lng: Double)

    /** Profile fields as the app names them (fname, lname, email, dob, gender, username, img, evf). */
    val profiles = ConcurrentHashMap<String, JsonObject>()
    val devices = ConcurrentHashMap<String, CopyOnWriteArrayList<Device>>()
    val partners = ConcurrentHashMap<String, CopyOnWriteArrayList<Partner>>()
    val outlets = CopyOnWriteArrayList<Outlet>()
    /** Addresses a verification mail went to, by line. */
    val verifyMails = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()
    /** Profile pictures uploaded, by line. */
    val photos = ConcurrentHashMap<String, Int>()

    /** A notification in the line's inbox; [status] "N" new, "V" viewed; [createdOn] when it came (yyyy-MM-dd HH:mm:ss.SSS). */
    class Notice(val id: String, val group: String, val title: String, val summary: String, @Volatile var status: String = "N",
                 val popupButton: Pair<String, String>? = null,
                 val createdOn: String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(java.util.Date()))
    val inbox = ConcurrentHashMap<String, CopyOnWriteArrayList<Notice>>()
    /** The satisfaction survey (voce: info and questions) the server asks a line after [event]; answered ones go. */
    class Csat(val event: String, val voce: JsonObject)
    val csat = ConcurrentHashMap<String, Csat>()
    /** The survey answers a line sent (voce/update bodies: event, voceid, data). */
    val csatAnswers = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()
    /** The data an answer to [event] carries for the line: its pending survey, if one follows that event. */
    fun csatAfter(msisdn: String, event: String): JsonObject? = csat[msisdn]?.takeIf { it.event == event }?.let { c -> JsonObject().also { it.add("voce", c.voce) } }
    /** Lines that gave their personal-data consent; the others are asked on the consent page. */
    val pdpConsented: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Lines that were shown the consent page: one that has not agreed is reminded on its home instead of sent to the page again. */
    val pdpOffered: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Help articles the help search finds by title. */
    class Article(val id: String, val title: String)
    val articles = CopyOnWriteArrayList<Article>()
    /** The SIM of a line: "esim" or "usim", registered or not, with its PIN and PUK codes; [volteHandset] the phone it is in takes VoLTE calls. */
    class Sim(@Volatile var cardType: String, val registered: Boolean, val name: String = "", val pin: String = "", val puk: String = "",
              val volteHandset: Boolean = false)
    val sims = ConcurrentHashMap<String, Sim>()
    /** Lines that asked to move their SIM card to an eSIM: it moves once the line confirms the OTP sent for "esim". */
    val esimRequests: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** The line confirmed its "esim" OTP: a requested move to eSIM is done. */
    fun esimConfirmed(msisdn: String) { if (esimRequests.remove(msisdn)) sims[msisdn]?.cardType = "esim" }

    /**
     * A complaint ticket of a line; [day] the day it was raised (daycount counts today's), [origin] where (MYIM3: in the app),
     * its conversation ([Comment.reply]: an agent's answer) and the links of its attachments.
     */
    class Ticket(val id: String, val subject: String, @Volatile var status: String = "New", val description: String = "",
                 val day: java.time.LocalDate = java.time.LocalDate.now(), val type: String = "", val origin: String = "MyIM3") {
        val comments = CopyOnWriteArrayList<Comment>()
        val attachments = CopyOnWriteArrayList<String>()
    }
    class Comment(val id: String, val body: String, val reply: Boolean, val at: String = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")))
    val tickets = ConcurrentHashMap<String, CopyOnWriteArrayList<Ticket>>()
    fun ticketsOf(msisdn: String) = tickets.getOrPut(msisdn) { CopyOnWriteArrayList() }
    /** The complaint categories a new ticket is filed under (code to name), as the ticket terms list them. */
    val caseCategories = java.util.Collections.synchronizedMap(LinkedHashMap<String, String>())

    /** One-time tickets handed out with partner page links (banners/webviewurl), to the line they stand for ("" for a guest). */
    val webTickets = ConcurrentHashMap<String, String>()

    /** A login link mailed to a line's verified address (login/sendemail), by the link's id: the send's transaction id and the line. */
    class LoginLink(val transId: String, val msisdn: String) { @Volatile var used = false }
    val loginLinks = ConcurrentHashMap<String, LoginLink>()

    /** The interest catalogue (category id to title) and each line's chosen interests. */
    val interestCatalogue = java.util.Collections.synchronizedMap(LinkedHashMap<String, String>())
    val interests = ConcurrentHashMap<String, MutableSet<String>>()

    /** A satisfaction survey a notification invites to (by the notification's transaction id): its id, title and question titles. */
    class Survey(val voceId: String, val title: String, val questions: List<String>)
    val surveys = ConcurrentHashMap<String, Survey>()

    /** The area each line is in (its code and city), for its coverage map; Jakarta unless set. */
    val areas = ConcurrentHashMap<String, Pair<String, String>>()
    /** Network-coverage feedback a line sent: "excellent" or "bad", with its comment. */
    class CoverageFeedback(val feedback: String, val comment: String)
    val coverageFeedback = ConcurrentHashMap<String, CopyOnWriteArrayList<CoverageFeedback>>()

    /** The numbers linked to a line (its child lines), by the primary line's number; each child is linked to one line. */
    val linked = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()
    fun linkedOf(msisdn: String) = linked.getOrPut(msisdn) { CopyOnWriteArrayList() }

    /** A payment channel (e-wallet) a line can pay with: connected or not, at most one the default. */
    class Wallet(val channelId: String, val name: String, val groupId: String, val groupName: String, val groupOrder: Int, val position: Int,
                 @Volatile var connected: Boolean = false, @Volatile var isDefault: Boolean = false, @Volatile var msisdn: String? = null,
                 @Volatile var balance: Long = 0)
    val wallets = ConcurrentHashMap<String, CopyOnWriteArrayList<Wallet>>()
    fun walletsOf(msisdn: String) = wallets.getOrPut(msisdn) { CopyOnWriteArrayList() }
    /** A connection a line asked for (wallets/authurl): it goes through once the customer approves at the wallet's page. */
    class WalletConnect(val msisdn: String, val channelId: String, @Volatile var approved: Boolean = false)
    val walletConnects = ConcurrentHashMap<String, WalletConnect>()
    /** The customer approves the connection [transId] on the wallet's own page. */
    fun walletApproves(transId: String): Boolean = walletConnects[transId]?.let { it.approved = true; true } ?: false

    /** The links the server resolves for the app (settings/deeplinks): a link (keyword) to the page it opens. */
    val deeplinks = ConcurrentHashMap<String, String>()

    /** The app's terms and policies page (template BIMATNC): its title and its sections, heading to text. */
    @Volatile var termsTitle = "Terms and conditions"
    val termsSections = java.util.Collections.synchronizedMap(LinkedHashMap<String, String>())
    /** The payment SDK's terms (template INDEPAY_TNC, by the page's field names); (MSISDN) in description2 stands for the line's number. */
    val paymentTerms = java.util.Collections.synchronizedMap(linkedMapOf("navigation_title" to "Terms", "top_icon" to "", "top_title" to "Pay with Quarilor",
        "title1" to "About", "description1" to "One account for your banks and cards.", "title2" to "Terms and conditions",
        "description2" to "Your number (MSISDN) is shared with the payment provider.", "bottom_title" to "I agree", "button_title" to "Join now"))

    fun inboxOf(msisdn: String) = inbox.getOrPut(msisdn) { CopyOnWriteArrayList() }
    fun profile(msisdn: String): JsonObject = profiles.getOrPut(msisdn) { JsonObject() }
    fun devicesOf(msisdn: String) = devices.getOrPut(msisdn) { CopyOnWriteArrayList() }
    fun partnersOf(msisdn: String) = partners.getOrPut(msisdn) { CopyOnWriteArrayList() }
}

private fun StandInServer.ok(ex: HttpExchange, message: String = "", data: Any? = null, vararg more: Pair<String, Any?>) =
    signed(ex, obj("status" to 0, "message" to message, *more).also { o ->
        when (data) { null -> Unit; is JsonObject -> o.add("data", data); else -> o.add("data", obj("v" to data).get("v")) }
    })

/** The signed-in line the request's session belongs to, or null (then the answer is "session expired"). */
private fun StandInServer.line(ex: HttpExchange): StandInServer.User? = session(ex)?.msisdn?.let { users[it] }

/** Answers [p] (the path after "/api/v2") with body [b] and returns true, or returns false for a path it doesn't serve. */
internal fun StandInServer.selvifenAccount(ex: HttpExchange, p: String, b: String): Boolean = when (p) {
    "/profile/get" -> {
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired") else {
            val d = account.profile(u.msisdn).deepCopy()
            d.addProperty("mob", u.msisdn); d.addProperty("utype", u.subscriberType); d.addProperty("cid", u.cid)
            if (!d.has("evf")) d.addProperty("evf", 0)
            ok(ex, data = d)
        }
        true
    }
    "/profile/update" -> { // changes the stored profile; an email that changes is unverified until its link is opened
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired") else {
            val r = json(b); val prof = account.profile(u.msisdn)
            val username = r.str("username")
            if (username != null && username.isNotEmpty() && account.profiles.any { (n, o) -> n != u.msisdn && o.str("username") == username })
                fail(ex, 1, "Username is already taken")
            else {
                listOf("fname", "lname", "dob", "gender", "username").forEach { k -> r.str(k)?.let { prof.addProperty(k, it) } }
                r.str("email")?.let { if (it != prof.str("email")) { prof.addProperty("email", it); prof.addProperty("evf", 0) } }
                ok(ex, "Profile updated", account.csatAfter(u.msisdn, "updateprofile"), "transid" to System.nanoTime().toString())
            }
        }
        true
    }
    "/profile/uploadphoto" -> { // the picture is the request's whole body (FileUploader); the profile's img then names the stored copy
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired")
        else if (b.isEmpty()) fail(ex, 1, "No picture received")
        else {
            val img = "$url/photos/${u.msisdn}-${account.photos.merge(u.msisdn, 1, Int::plus)}.jpg"
            account.profile(u.msisdn).addProperty("img", img)
            ok(ex, "Photo updated", obj("img" to img))
        }
        true
    }
    "/primary/lines" -> { // the line itself (parent) and its linked numbers, 0-prefixed as the app shows them
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired") else {
            fun zero(n: String) = "0" + n.removePrefix("62")
            fun row(n: String, parent: Boolean) = mapOf("msisdn" to zero(n), "parent" to parent, "serviceType" to (users[n]?.subscriberType ?: "PREPAID"),
                "name" to (account.profiles[n]?.str("fname") ?: ""), "imagelocation" to "", "usertype" to (users[n]?.subscriberType ?: "PREPAID"))
            val hint = mapOf("hint_message" to "Add up to 5 numbers", "no_image_url" to "")
            ok(ex, data = obj("lines" to listOf(row(u.msisdn, true)) + account.linkedOf(u.msisdn).map { row(it, false) },
                "info" to mapOf("en" to hint, "id" to hint),
                "parent" to mapOf("msisdn" to zero(u.msisdn), "serviceType" to u.subscriberType, "name" to "", "imagelocation" to "")))
        }
        true
    }
    "/primary/addline", "/primary/removeline" -> { // needs the OTP the child number confirmed (transid) for this very action
        val u = line(ex); val r = json(b); val add = p == "/primary/addline"
        val child = StandInServer.norm(r.str("childmsisdn"))
        val otp = r.str("transid")?.let { otpByTrans[it] }
        val list = u?.let { account.linkedOf(it.msisdn) }
        when {
            u == null || list == null -> fail(ex, 10002, "Session expired")
            child == null || child == u.msisdn -> fail(ex, 1, "Invalid mobile number")
            otp == null || !otp.used || otp.msisdn != child || otp.action != (if (add) "addnumber" else "removenumber") -> fail(ex, 1, "OTP not verified")
            add && (child in list || account.linked.values.any { child in it }) -> fail(ex, 1, "This number is already linked")
            !add && child !in list -> fail(ex, 1, "This number is not linked")
            else -> { if (add) list.add(child) else list.remove(child); ok(ex, if (add) "Number added" else "Number removed") }
        }
        true
    }
    "/voce/get" -> { // the survey of the notification's event
        val u = line(ex); val sv = json(b).str("event")?.let { account.surveys[it] }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (sv == null) fail(ex, 1, "This survey has ended")
        else ok(ex, data = obj("info" to mapOf("voceid" to sv.voceId, "title" to sv.title, "name" to sv.title, "buttontext" to "Send",
                "start_survey" to "", "end_survey" to "", "fqtimespan" to "", "bonustext" to "", "endbonustext" to ""),
            "questions" to sv.questions.mapIndexed { i, q -> mapOf("qid" to i + 1, "title" to q, "model" to 1, "type" to 1, "options" to emptyList<Any>()) }))
        true
    }
    "/coverage/get4g" -> { // where the coverage map of the line's area is
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired")
        else (account.areas[u.msisdn] ?: ("JKT" to "Jakarta")).let { (code, city) ->
            ok(ex, data = obj("code" to code, "city" to city, "coverageurl" to "$url/coverage/map/$code"), more = *arrayOf("transid" to System.nanoTime().toString()))
        }
        true
    }
    "/coverage/feedback" -> { // "excellent" or "bad" (with what the user wrote)
        val u = line(ex); val r = json(b); val f = r.str("feedback")
        if (u == null) fail(ex, 10002, "Session expired")
        else if (f != "excellent" && f != "bad") fail(ex, 1, "Unknown feedback")
        else {
            account.coverageFeedback.getOrPut(u.msisdn) { CopyOnWriteArrayList() }.add(SelvifenAccountState.CoverageFeedback(f, r.str("comment") ?: ""))
            ok(ex, "Thank you for your feedback")
        }
        true
    }
    "/profile/verifyemail" -> {
        val u = line(ex); val email = json(b).str("email")
        if (u == null) fail(ex, 10002, "Session expired")
        else if (email.isNullOrEmpty() || !email.contains("@")) fail(ex, 1, "Invalid email address")
        else { account.verifyMails.getOrPut(u.msisdn) { CopyOnWriteArrayList() }.add(email); ok(ex, "Verification email sent") }
        true
    }
    "/profile/defaultpage" -> { // the start page the line picked; its next token and login answers carry it
        val u = line(ex); val page = json(b).str("defaultpage")
        if (u == null) fail(ex, 10002, "Session expired")
        else if (page.isNullOrEmpty()) fail(ex, 1, "Choose a start page")
        else { u.defaultPage = page; ok(ex, "Start page saved") }
        true
    }
    "/account/alldevices" -> {
        val u = line(ex); val token = session(ex)?.token
        if (u == null) fail(ex, 10002, "Session expired") else {
            val list = account.devicesOf(u.msisdn).map {
                mapOf("name" to it.name, "id" to it.id, "logindevice" to (it.token != null && it.token == token), "loginday" to it.day,
                    "logindate" to "", "loginhour" to it.hour, "secondarynumber" to "", "location" to "")
            }
            val logout = mapOf("image" to "", "logout_button_title" to "Logout", "cancel_button_title" to "Cancel", "description" to "", "title" to "")
            ok(ex, data = obj("device_information" to list,
                "info" to mapOf("logoutalldevices" to logout, "logoutdevice" to logout, "nodevice" to mapOf("image" to "", "description" to "No other device"))))
        }
        true
    }
    "/account/disconnectdevice" -> { // the device's session ends with it
        val u = line(ex); val id = json(b).str("device-id")
        val d = u?.let { account.devicesOf(it.msisdn).firstOrNull { x -> x.id == id } }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (d == null) fail(ex, 1, "Device not found")
        else {
            account.devicesOf(u.msisdn).remove(d); d.token?.let { sessions.remove(it) }
            ok(ex, "Device logged out", obj("info" to mapOf("success" to mapOf("image" to "", "gotit_button_title" to "OK", "description" to "", "title" to ""))))
        }
        true
    }
    "/account/disconnectall" -> {
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired") else {
            account.devicesOf(u.msisdn).onEach { d -> d.token?.let { sessions.remove(it) } }.clear()
            ok(ex, "All devices logged out", obj("info" to mapOf("success" to mapOf("image" to "", "gotit_button_title" to "OK", "description" to "", "title" to ""))))
        }
        true
    }
    "/partner/list" -> {
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired")
        else ok(ex, data = account.partnersOf(u.msisdn).map {
            mapOf("homepageurl" to "", "connected_since" to it.connectedSince, "partnername" to it.name, "imageurl" to "", "userid" to it.userId,
                "partnerid" to it.partnerId, "client_id" to it.partnerId, "username" to u.msisdn)
        }, more = *arrayOf("transid" to System.nanoTime().toString()))
        true
    }
    "/partner/revoke" -> {
        val u = line(ex); val r = json(b)
        val pa = u?.let { account.partnersOf(it.msisdn).firstOrNull { x -> x.partnerId == r.str("partnerid") && x.userId == r.str("userid") } }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (pa == null) fail(ex, 1, "This app has no access")
        else { account.partnersOf(u.msisdn).remove(pa); ok(ex, "Access revoked") }
        true
    }
    "/callcenter/getlist" -> {
        ok(ex, data = obj("storelist" to account.outlets.map {
            mapOf("address" to it.address, "city" to it.city, "id" to it.id, "lattitude" to it.lat.toString(), "longitude" to it.lng.toString(),
                "name" to it.name, "store_desc" to "", "planDistance" to 0.0)
        }, "webbooking_url" to "$url/booking"))
        true
    }
    "/notifications/list/v2" -> {
        val u = line(ex); val group = json(b).str("category_group")
        if (u == null) fail(ex, 10002, "Session expired")
        else ok(ex, data = account.inboxOf(u.msisdn).filter { group.isNullOrEmpty() || it.group == group }.map {
            mapOf("transactionid" to it.id, "pushid" to it.id, "title" to it.title, "summary" to it.summary, "status" to it.status,
                "catagory" to it.group, "created_on" to it.createdOn, "data" to "", "icon" to "", "type" to "", "msg_type" to "")
        })
        true
    }
    "/notifications/update" -> { // {"action":"update","id":..,"status":"V"} marks one notification viewed
        val u = line(ex); val r = json(b)
        val n = u?.let { account.inboxOf(it.msisdn).firstOrNull { x -> x.id == r.str("id") } }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (n == null) fail(ex, 1, "Notification not found")
        else { r.str("status")?.let { n.status = it }; ok(ex) }
        true
    }
    "/notifications/readall" -> {
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired") else { account.inboxOf(u.msisdn).forEach { it.status = "V" }; ok(ex) }
        true
    }
    "/notifications/deleteall" -> {
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired") else { account.inboxOf(u.msisdn).clear(); ok(ex) }
        true
    }
    "/packages/search" -> { // help articles whose title holds the search term
        val term = json(b).str("SEARCH_TERM")?.trim()?.lowercase() ?: ""
        val found = account.articles.filter { term.isNotEmpty() && it.title.lowercase().contains(term) }
        ok(ex, data = obj("commercial_package_category" to if (found.isEmpty()) emptyList<Any>() else listOf(mapOf(
            "category_id" to "faq", "category_main" to "", "category_subtitle" to "", "category_start_price" to "", "category_seq" to "1",
            "category" to "faq", "category_name" to "FAQ", "category_ribbon" to "", "category_feature_images" to "",
            "commercial_package" to found.map { mapOf("myim3_product_cd" to it.id, "package_name" to it.title) }))),
            more = *arrayOf("transid" to System.nanoTime().toString()))
        true
    }
    "/esim/customerprofile", "/customerprofile/get" -> {
        val u = line(ex)
        val sim = u?.let { account.sims[it.msisdn] }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (sim == null) fail(ex, 1, "No SIM profile for this number")
        else ok(ex, data = obj("cardtype" to sim.cardType, "custname" to sim.name, "custstatus" to (if (sim.registered) "ACTIVE" else "INACTIVE"),
            "custphonenumber" to "0" + u.msisdn.removePrefix("62"), "custtype" to u.subscriberType, "billonemailstatus" to "",
            "packdata" to obj(), "prepaidinfo" to obj()))
        true
    }
    "/customerprofile/getpuk" -> { // the PIN and PUK of the line's SIM
        val u = line(ex); val sim = u?.let { account.sims[it.msisdn] }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (sim == null || sim.puk.isEmpty()) fail(ex, 1, "No SIM profile for this number")
        else ok(ex, data = obj("pinnumber" to sim.pin, "puknumber" to sim.puk))
        true
    }
    "/volte/check" -> { // VoLTE needs a USIM or an eSIM and a phone that takes VoLTE calls
        val u = line(ex); val sim = u?.let { account.sims[it.msisdn] }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (sim == null) fail(ex, 1, "No SIM profile for this number")
        else ok(ex, data = obj("eligiblehandset" to (if (sim.volteHandset) "Y" else "N"),
            "eligiblesim" to (if (sim.cardType.equals("usim", true) || sim.cardType.equals("esim", true)) "Y" else "N"),
            "handsettype" to "", "location" to "", "msisdn" to u.msisdn, "servicename" to "VoLTE", "simtype" to sim.cardType.uppercase(),
            "statuscode" to "00", "statusdescription" to "", "summary" to "", "transid" to System.nanoTime().toString()))
        true
    }
    "/esim/physicaltoesim" -> { // a registered SIM card may move to an eSIM; the move waits for the line's "esim" OTP
        val u = line(ex); val sim = u?.let { account.sims[it.msisdn] }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (sim == null || sim.cardType.equals("esim", true) || !sim.registered) fail(ex, 1, "This SIM can't be changed to an eSIM")
        else {
            account.esimRequests.add(u.msisdn)
            ok(ex, data = obj("info" to mapOf("success" to mapOf("title" to "Change to eSIM", "image" to "",
                "description" to "Your number moves to an eSIM on this phone", "alertmessage" to "Your SIM card stops working",
                "hintmessage" to "Keep this phone connected", "continue_button_title" to "Continue", "cancel_button_title" to "Cancel",
                "url" to "SIMINFORMATION"))), more = *arrayOf("transid" to System.nanoTime().toString()))
        }
        true
    }
    "/etoken/getcaselist" -> {
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired") else {
            val list = account.ticketsOf(u.msisdn)
            ok(ex, data = obj("daycount" to list.count { it.day == java.time.LocalDate.now() }, "done" to true, "totalSize" to list.size,
                "records" to list.map { mapOf("Id" to it.id, "CaseNumber" to it.id, "Subject" to it.subject, "Status" to it.status,
                    "Description" to it.description, "CreatedDate" to it.day.toString() + "T00:00:00.000+0000",
                    "Trouble_Mobile_Number__c" to u.msisdn) }))
        }
        true
    }
    "/etoken/getcasedetails", "/etoken/getattachments", "/etoken/getcasecomments", "/etoken/addcomments", "/etoken/update" -> {
        val u = line(ex); val r = json(b)
        val t = u?.let { account.ticketsOf(it.msisdn).firstOrNull { t -> t.id == r.str("id") } }
        fun record(t: SelvifenAccountState.Ticket) = mapOf("Id" to t.id, "CaseNumber" to t.id, "Subject" to t.subject, "Status" to t.status,
            "Description" to t.description, "CreatedDate" to t.day.toString() + "T00:00:00.000+0000", "Type" to t.type, "Origin" to t.origin,
            "Trouble_Mobile_Number__c" to u!!.msisdn, "alert" to mapOf("title" to "Ticket ${t.id} is ${t.status}", "description" to "", "icon" to ""))
        val today = u?.let { account.ticketsOf(it.msisdn).count { d -> d.day == java.time.LocalDate.now() } } ?: 0 // the line's tickets raised today
        fun records(list: List<Any>) = obj("daycount" to today, "done" to true, "totalSize" to list.size, "records" to list)
        fun done(id: String) = ok(ex, data = obj("daycount" to today, "errors" to emptyList<Any>(), "id" to id, "success" to "true"))
        when {
            u == null -> fail(ex, 10002, "Session expired")
            t == null -> fail(ex, 1, "Ticket not found")
            p == "/etoken/getcasedetails" -> ok(ex, data = records(listOf(record(t))))
            p == "/etoken/getattachments" -> ok(ex, data = records(t.attachments.map { mapOf("Id" to it, "ParentId" to t.id, "Body" to it, "session_id" to "") }))
            p == "/etoken/getcasecomments" -> ok(ex, data = records(t.comments.map { mapOf("Id" to it.id, "ParentId" to t.id,
                "CommentBody" to it.body, "CreatedDate" to it.at, "reply" to it.reply) }))
            p == "/etoken/addcomments" -> when {
                r.str("commentbody").isNullOrBlank() -> fail(ex, 1, "Comment is required")
                t.status in setOf("Cancelled", "Resolved", "Closed", "Completed") -> fail(ex, 1, "Ticket ${t.id} is ${t.status}")
                else -> SelvifenAccountState.Comment(t.id + "-" + (t.comments.size + 1), r.str("commentbody")!!, false).let { t.comments.add(it); done(it.id) }
            }
            else -> when (r.str("status")) { // a new ticket may be cancelled, an open one resolved
                "Cancelled" -> if (t.status == "New") { t.status = "Cancelled"; done(t.id) } else fail(ex, 1, "Only a new ticket can be cancelled")
                "Resolved" -> if (t.status !in setOf("Cancelled", "Resolved", "Closed", "Completed")) { t.status = "Resolved"; done(t.id) } else fail(ex, 1, "Ticket ${t.id} is ${t.status}")
                else -> fail(ex, 1, "Invalid status")
            }
        }
        true
    }
    "/etoken/add" -> { // a new ticket, "New"; at most three a day
        val u = line(ex); val r = json(b)
        if (u == null) fail(ex, 10002, "Session expired") else {
            val list = account.ticketsOf(u.msisdn)
            val today = list.count { it.day == java.time.LocalDate.now() }
            if (today >= 3) fail(ex, 1, "You have reached today's ticket limit")
            else if (r.str("subject").isNullOrBlank()) fail(ex, 1, "Subject is required")
            else {
                val t = SelvifenAccountState.Ticket("CS" + (1000 + list.size + 1), r.str("subject")!!, "New", r.str("description") ?: "",
                    type = r.str("type") ?: "", origin = r.str("Origin") ?: "")
                list.add(t)
                ok(ex, "Ticket created", obj("daycount" to today + 1, "errors" to emptyList<Any>(), "id" to t.id, "success" to "true"),
                    "transid" to System.nanoTime().toString())
            }
        }
        true
    }
    "/template/json" -> when (json(b).str("type")) { // the complaint pages' terms: categories and limits; other templates are not this file's
        "E2E_TERMS" -> {
            ok(ex, data = obj("category_ids" to account.caseCategories.map { (code, name) -> mapOf("code" to code, "category" to name) },
                "max_cases" to 3.0, "max_files" to 3.0, "max_replies" to 10.0, "page_size" to 20.0, "image_upload_retry" to 1.0,
                "desc_limit_min" to "20", "desc_limit_max" to "500", "expirey_days" to "30", "max_time_limit" to "24",
                "prepopulate_text" to emptyList<String>(), "page_title" to "Complaints", "categories" to "Category",
                "got_it_button_title" to "OK", "case_max_reached_popup_title" to "Limit reached",
                "case_max_reached_popup_sub_title" to "Try again tomorrow"))
            true
        }
        "BIMATNC" -> { // the app's terms and policies, one section a row
            ok(ex, data = obj("data" to mapOf("faqs" to mapOf("title" to account.termsTitle,
                "list" to account.termsSections.map { (q, a) -> mapOf("question" to q, "answer" to a) }))))
            true
        }
        "INDEPAY_TNC" -> { // the payment SDK's (Quarilor) terms, which a line agrees to before its first use
            ok(ex, data = obj(*account.paymentTerms.toList().toTypedArray()))
            true
        }
        "KLIKFILM_TNC" -> { // the film partner's terms; agreeing sends consent_key to profile/updateconsent
            ok(ex, data = obj("consent_key" to "klikfilm", "consent_api" to "klikfilmProfileUpdateConsent", "terms" to mapOf(
                "navigation_title" to "KlikFilm", "title" to "Watch films from our partner", "button_title" to "I agree",
                "termsandconditions" to "Your number is shared with the film partner.\nStreaming uses your data quota.")))
            true
        }
        else -> false
    }
    "/banners/webviewurl" -> { // a partner page opens with a one-time ticket for the signed-in line
        val u = line(ex); val link = json(b).str("url")
        if (link.isNullOrEmpty() || !link.startsWith("http")) fail(ex, 1, "Invalid link")
        else {
            val ticket = java.util.UUID.randomUUID().toString().replace("-", "")
            account.webTickets[ticket] = u?.msisdn ?: ""
            ok(ex, data = obj("redirecturl" to link + (if (link.contains("?")) "&" else "?") + "ticket=" + ticket))
        }
        true
    }
    "/profile/connect" -> { // links a social account or an email to the line's profile (social.<type>: email, id); one another line has linked is refused
        val u = line(ex); val r = json(b); val type = r.str("socialtype")
        if (u == null) fail(ex, 10002, "Session expired")
        else if (type.isNullOrEmpty()) fail(ex, 1, "Unknown account type")
        else if (!r.str("emailid").isNullOrEmpty() && account.profiles.any { (n, o) -> n != u.msisdn && o.getAsJsonObject("social")?.getAsJsonObject(type)?.str("email").equals(r.str("emailid"), true) })
            fail(ex, 1, "This $type is already linked to another account")
        else {
            val prof = account.profile(u.msisdn)
            if (!prof.has("social")) prof.add("social", JsonObject())
            prof.getAsJsonObject("social").add(type, obj("email" to (r.str("emailid") ?: ""), "id" to (r.str("socialid") ?: "")))
            ok(ex, "Connected")
        }
        true
    }
    "/profile/disconnect" -> { // unlinks a social account from the line's profile
        val u = line(ex); val type = json(b).str("socialtype")
        val social = u?.let { account.profile(it.msisdn).getAsJsonObject("social") }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (type.isNullOrEmpty() || social?.has(type) != true) fail(ex, 1, "This account is not connected")
        else { social!!.remove(type); ok(ex, "Disconnected") }
        true
    }
    "/appinit/categories" -> {
        ok(ex, data = account.interestCatalogue.entries.mapIndexed { i, (id, title) ->
            mapOf("categoryid" to id, "title" to title, "icon" to "", "order" to (i + 1).toString(), "isSelected" to false) })
        true
    }
    "/appinit/interest" -> {
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired") else ok(ex, data = account.interests[u.msisdn]?.toList() ?: emptyList<String>())
        true
    }
    "/appinit/saveinterest" -> { // replaces the line's interests; every id must be in the catalogue
        val u = line(ex)
        val ids = json(b).getAsJsonArray("mediatypeid")?.map { it.asString } ?: emptyList()
        if (u == null) fail(ex, 10002, "Session expired")
        else if (ids.isEmpty() || ids.any { it !in account.interestCatalogue }) fail(ex, 1, "Unknown interest")
        else { account.interests[u.msisdn] = ids.toMutableSet(); ok(ex, "Interests saved") }
        true
    }
    "/login/sendemail" -> { // mails a login link to the line whose verified address this is
        val email = json(b).str("email")
        val n = account.profiles.entries.firstOrNull { (_, o) -> o.str("email").equals(email, true) && o.get("evf")?.asInt == 1 }?.key
        if (email.isNullOrEmpty() || n == null) fail(ex, 1, "No account uses this email")
        else {
            val trans = java.util.UUID.randomUUID().toString()
            account.loginLinks[java.util.UUID.randomUUID().toString().replace("-", "")] = SelvifenAccountState.LoginLink(trans, n)
            ok(ex, "Login link sent", obj("transid" to trans, "status" to "SUCCESS"), "transid" to trans)
        }
        true
    }
    "/login/email" -> { // the mailed link (reftransid) of that send (transid) signs its line in once
        val r = json(b); val link = r.str("reftransid")?.let { account.loginLinks[it] }
        if (link == null || link.used || link.transId != r.str("transid")) fail(ex, 1, "This login link has expired")
        else {
            link.used = true
            val u = users.getOrPut(link.msisdn) { StandInServer.User(link.msisdn, "C" + (users.size + 1)) }.apply { logins++ }
            val s = StandInServer.Session(java.util.UUID.randomUUID().toString().replace("-", ""), u.msisdn).also { sessions[it.token] = it }
            ok(ex, data = obj("tokenid" to s.token, "usertype" to u.subscriberType, "userclass" to "", "defaultpage" to u.defaultPage,
                "newuser" to (u.logins <= 1).toString(), "cid" to u.cid, "pdp" to false))
        }
        true
    }
    "/payment/mangechannels" -> { // the line's payment channels, connected or not
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired") else ok(ex, data = account.walletsOf(u.msisdn).map { w ->
            mapOf("channelid" to w.channelId, "name" to w.name, "icon" to "", "groupid" to w.groupId, "groupname" to w.groupName,
                "group_order" to w.groupOrder, "position" to w.position, "connected" to w.connected, "default_channel" to w.isDefault,
                "msisdn" to w.msisdn, "info" to mapOf("title" to w.name, "desc" to "Connect ${w.name} to pay", "msg" to "Your ${w.name} number")) })
        true
    }
    "/wallets/authurl" -> { // the wallet's consent page for a channel not yet connected; the app opens it and waits for the callback
        val u = line(ex)
        val id = json(b).get("channelid")?.asString
        val w = u?.let { account.walletsOf(it.msisdn).firstOrNull { it.channelId.equals(id, true) } }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (w == null || w.connected || json(b).get("msisdn")?.asString.isNullOrEmpty()) fail(ex, 1, "This payment method can't be connected")
        else {
            val transId = "WT" + java.util.UUID.randomUUID().toString().replace("-", "").take(12)
            account.walletConnects[transId] = SelvifenAccountState.WalletConnect(u.msisdn, w.channelId)
            ok(ex, data = obj("url" to "http://${ex.requestHeaders.getFirst("Host")}/wallet/${w.channelId}/consent?transid=$transId",
                "callback" to "https://wallet-return.example/tokenization", "transid" to transId))
        }
        true
    }
    "/wallets/connect" -> {
        val u = line(ex)
        val c = account.walletConnects[json(b).get("transid")?.asString ?: ""]?.takeIf { it.msisdn == u?.msisdn }
        val w = c?.let { account.walletsOf(it.msisdn).firstOrNull { w -> w.channelId == it.channelId } }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (c == null || w == null || !c.approved) fail(ex, 1, "The wallet did not approve the connection")
        else { account.walletConnects.remove(json(b).get("transid").asString); w.connected = true; ok(ex, "${w.name} connected") }
        true
    }
    "/wallets/setdefault", "/wallets/removedefault" -> { // only a connected channel becomes (or stops being) the default
        val u = line(ex)
        val id = json(b).get("channelid")?.asString
        val w = u?.let { account.walletsOf(it.msisdn).firstOrNull { it.channelId.equals(id, true) } }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (w == null || !w.connected) fail(ex, 1, "This payment method is not connected")
        else if (p == "/wallets/removedefault") { w.isDefault = false; ok(ex, "Default payment removed") }
        else { account.walletsOf(u.msisdn).forEach { it.isDefault = it === w }; ok(ex, "${w.name} is now your default payment") }
        true
    }
    "/wallets/balance" -> { // a line's wallet: its balance while connected; one not connected is answered 60600 with what its connect page shows
        val u = line(ex)
        val w = u?.let { account.walletsOf(it.msisdn).firstOrNull { w -> w.channelId.equals(json(b).get("channelid")?.asString, true) } }
        val info = w?.let { obj("title" to it.name, "desc" to "Connect ${it.name} to pay", "msg" to "Your ${it.name} number") }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (w == null) fail(ex, 1, "Unknown payment method")
        else if (!w.connected) signed(ex, obj("status" to 60600, "code" to "60600", "message" to "${w.name} is not connected").also { it.add("data", obj("name" to w.name).also { d -> d.add("info", info) }) })
        else ok(ex, data = obj("name" to w.name, "active" to true, "default_channel" to w.isDefault, "msisdn" to w.msisdn,
            "balance" to mapOf("value" to w.balance.toString(), "currency" to "IDR")).also { it.add("info", info) })
        true
    }
    "/settings/deeplinks" -> { // the page a link the app does not know opens (?keyword=the link); a link the server does not know either is refused
        val page = account.deeplinks[query(ex)["keyword"] ?: ""]
        if (page == null) fail(ex, 1, "Unknown link") else ok(ex, data = obj("url" to page))
        true
    }
    "/wallets/disconnect" -> { // a connected channel is disconnected and stops being the default
        val u = line(ex)
        val id = json(b).get("channelid")?.asString
        val w = u?.let { account.walletsOf(it.msisdn).firstOrNull { it.channelId.equals(id, true) } }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (w == null || !w.connected) fail(ex, 1, "This payment method is not connected")
        else { w.connected = false; w.isDefault = false; ok(ex, "${w.name} disconnected") }
        true
    }
    "/pages/getmodules" -> { // a page's modules, as the page zip's file of that name holds them
        val page = pages[(json(b).get("name")?.asString ?: "") + ".json"]
        if (session(ex) == null) fail(ex, 10002, "Session expired")
        else if (page == null) fail(ex, 1, "No such page")
        else signed(ex, obj("status" to 0, "message" to "").also { it.add("data", json(page).get("data")) })
        true
    }
    "/hpe/dynamicmodule" -> { // the home page's pinned pages: the quick links the line pinned, by page (a guest has none); no rule-picked modules
        val u = line(ex)
        val pinned = u?.let { account.quickLinkPins[it.msisdn].orEmpty().mapNotNull { id -> account.quickLinkPinned[it.msisdn]?.get(id) } }.orEmpty()
        if (session(ex) == null) fail(ex, 10002, "Session expired")
        else ok(ex, data = obj("pinnedPages" to pinned.groupBy { it.str("page") ?: "" }.map { (page, pins) -> mapOf("page" to page,
            "modules" to pins.map { mapOf("moduleid" to it.str("module")?.toIntOrNull(), "banner" to it.str("banner"), "group" to it.str("group")) }) },
            "ruleModuleResp" to emptyList<Any>()))
        true
    }
    "/hpe/replacepin" -> { // the quick links a line pins in place of others ([{pin:{banner,...},unpin:{banner,...}}]): kept by banner id
        val u = line(ex)
        val pins = u?.let { account.quickLinkPins.getOrPut(it.msisdn) { CopyOnWriteArrayList() } }
        if (pins == null) fail(ex, 10002, "Session expired")
        else {
            val sent = account.quickLinkPinned.getOrPut(u!!.msisdn) { ConcurrentHashMap() }
            com.google.gson.JsonParser.parseString(b).asJsonArray.map { it.asJsonObject }.forEach { r ->
                r.getAsJsonObject("unpin")?.str("banner")?.let { pins.remove(it); sent.remove(it) }
                r.getAsJsonObject("pin")?.let { pin -> pin.str("banner")?.takeIf { it.isNotEmpty() && it !in pins }?.let { pins.add(it); sent[it] = pin } }
            }
            ok(ex, "Quick links pinned")
        }
        true
    }
    "/notifications/inapp" -> { // the line's new notices that carry a popup button (title to link), as in-app popups
        val u = line(ex)
        if (u == null) fail(ex, 10002, "Session expired")
        else ok(ex, data = account.inboxOf(u.msisdn).filter { it.status == "N" && it.popupButton != null }.map {
            mapOf("catagory" to it.group, "desc" to it.summary, "image" to "", "title" to it.title, "status" to it.status, "cvmType" to 0,
                "transactionid" to it.id, "positivebutton" to mapOf("title" to it.popupButton!!.first, "url" to it.popupButton.second),
                "negativebutton" to null)
        })
        true
    }
    "/notifications/delete" -> {
        val u = line(ex); val id = json(b).str("id")
        if (u == null) fail(ex, 10002, "Session expired")
        else if (!account.inboxOf(u.msisdn).removeIf { it.id == id }) fail(ex, 1, "Notification not found")
        else ok(ex)
        true
    }
    "/voce/update" -> { // the answers of the line's pending survey
        val u = line(ex); val r = json(b); val c = u?.let { account.csat[it.msisdn] }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (c == null || c.voce.getAsJsonObject("info")?.str("voceid") != r.str("voceid")) fail(ex, 1, "This survey has ended")
        else { account.csat.remove(u.msisdn); account.csatAnswers.getOrPut(u.msisdn) { CopyOnWriteArrayList() }.add(r); ok(ex, "Thank you") }
        true
    }
    "/login/social" -> { // a social account linked to a line's profile (profile/connect) signs that line in; one linked to none is refused
        val r = json(b); val type = r.str("socialtype"); val id = r.str("socialid")
        val u = account.profiles.entries.firstOrNull { (_, o) -> !type.isNullOrEmpty() && !id.isNullOrEmpty() &&
            o.getAsJsonObject("social")?.getAsJsonObject(type)?.str("id") == id }?.let { users[it.key] }
        if (session(ex) == null) fail(ex, 10002, "Session expired")
        else if (u == null) fail(ex, 1, "This account is not linked to a number yet")
        else {
            u.logins++
            val s = StandInServer.Session(java.util.UUID.randomUUID().toString().replace("-", ""), u.msisdn).also { sessions[it.token] = it }
            ok(ex, data = obj("tokenid" to s.token, "newuser" to (u.logins <= 1).toString(), "userclass" to "", "usertype" to u.subscriberType,
                "defaultpage" to u.defaultPage, "status" to "SUCCESS", "pdp" to (u.msisdn !in account.pdpConsented), "cid" to u.cid))
        }
        true
    }
    "/renvaro/authcode" -> { // the line's wallet: a new auth code the wallet server keeps for it and a client token it knows; no wallet, not registered
        val u = line(ex)
        val w = u?.let { renvaro.wallets["0" + it.msisdn.removePrefix("62")] }
        if (u == null) fail(ex, 10002, "Session expired")
        else if (w == null) ok(ex, data = obj("registered" to false))
        else {
            w.authCode = java.util.UUID.randomUUID().toString()
            val token = java.util.UUID.randomUUID().toString().also { renvaro.clientTokens.add(it) }
            ok(ex, data = obj("registered" to true, "key" to "selvifen", "access_token" to token, "auth_code" to w.authCode))
        }
        true
    }
    "/profile/pdpconsent" -> { // a line that has not consented yet is sent to its consent page, or reminded once it was shown it; a consented one gets no data
        val u = line(ex)
        val offered = u != null && u.msisdn in account.pdpOffered
        if (u == null) fail(ex, 10002, "Session expired")
        else if (u.msisdn in account.pdpConsented) ok(ex)
        else ok(ex, data = obj("url" to "$url/consent/pdp?line=${u.msisdn}", "skip" to true, "reminder" to offered, "webviewredirect" to !offered))
        true
    }
    else -> false
}

/** The personal-data consent page (profile/pdpconsent's url): showing it offers the line its consent; its agree link records it and leads to the app's exit link. */
internal fun StandInServer.pdpConsentPage(ex: HttpExchange, p: String): Boolean {
    val n = query(ex)["line"]?.takeIf { users.containsKey(it) } ?: return false
    when (p) {
        "/consent/pdp" -> {
            account.pdpOffered.add(n)
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>Your personal data</h1><p>We use your number and usage to run your account.</p>" +
                "<a href=\"/consent/pdp/agree?line=$n\">I agree</a></body></html>").toByteArray(), null)
        }
        "/consent/pdp/agree" -> {
            account.pdpConsented.add(n)
            ex.responseHeaders.add("Location", "https://links.example/open?action=pdppageexit")
            send(ex, 302, "text/plain", ByteArray(0), null)
        }
        else -> return false
    }
    return true
}
