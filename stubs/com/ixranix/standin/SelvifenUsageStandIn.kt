// Stand-in for selvifen's backend, part of StandInServer: the endpoints of its usage and billing screens: active packs, advance payment, billing and transaction history, contract renewal, postpaid usage, usage graph, tokenisation, financial services; and of its credit screens: physical vouchers, balance transfer, emergency credit, invoices.
package com.ixranix.standin

import com.selvifen.common.ODPRC4
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Usage and pack state of selvifen lines (StandInServer.usage). */
class SelvifenUsageState {
    /** One use of the line: [type] "data" (bytes), "voice" (minutes) or "sms" (messages) in [month] (yyyyMM). */
    class Use(val type: String, val month: String, val amount: Double, val title: String, val desc: String = "")
    /** An active package or subscription of a line. */
    class Pack(val code: String, val name: String, val vas: Boolean = false, val expiry: String = "31/12/2027")

    val uses = ConcurrentHashMap<String, CopyOnWriteArrayList<Use>>()
    val packs = ConcurrentHashMap<String, CopyOnWriteArrayList<Pack>>()

    /** Purchases and transfers of a line, as the transaction history shows them (TransactionItem fields). */
    val transactions = ConcurrentHashMap<String, CopyOnWriteArrayList<Map<String, Any?>>>()

    fun usesOf(msisdn: String) = uses.getOrPut(msisdn) { CopyOnWriteArrayList() }
    fun transactionsOf(msisdn: String) = transactions.getOrPut(msisdn) { CopyOnWriteArrayList() }
    fun packsOf(msisdn: String) = packs.getOrPut(msisdn) { CopyOnWriteArrayList() }

    /** A physical reload voucher: the 16-digit [code] under the scratch panel, the 12-digit [serial] printed on the card. */
    class Voucher(val code: String, val serial: String, val amount: Long, val expiry: String = "31/12/2027") { @Volatile var usedBy: String? = null }
    /** A transfer denomination: [price] moves to the receiver, [fee] is taken from the sender too. */
    class Denom(val productId: String, val price: Long, val fee: Long)
    /** A balance transfer begun by /transfer/init, waiting for its OTP ([otp]) and commit. */
    class Transfer(val from: String, val to: String, val amount: Long, val fee: Long, @Volatile var otp: String) {
        @Volatile var validated = false; @Volatile var done = false
    }
    /** An emergency credit/quota offer (producttype "SOS2" = balance, "SOS1" = quota) that a line may take on loan. */
    class Emergency(val code: String, val name: String, val type: String, val amount: Long, val fee: Long, val period: String = "3")
    /** A postpaid invoice of a line ([status] the BillingStatus ordinal: "0" failed, "1" unpaid, "2" paid; dates as dd/MM/yyyy). */
    class Invoice(val number: String, val amount: Long, val status: String, val invoiceDate: String, val dueDate: String)

    val vouchers = CopyOnWriteArrayList<Voucher>()
    val denoms = CopyOnWriteArrayList<Denom>()
    val transfers = ConcurrentHashMap<String, Transfer>()
    val emergencies = CopyOnWriteArrayList<Emergency>()
    /** What each line owes for emergency credit it took. */
    val emergencyDue = ConcurrentHashMap<String, Long>()
    val invoices = ConcurrentHashMap<String, CopyOnWriteArrayList<Invoice>>()
    /** Leftover balance a sender must keep after a transfer. */
    @Volatile var leftover = 5000L
    @Volatile var senderMax = 1_000_000L
    /** The fee of a typed amount, and what each line has sent so far (against [senderMax]). */
    @Volatile var transferFee = 1000L
    val sent = ConcurrentHashMap<String, Long>()

    fun invoicesOf(msisdn: String) = invoices.getOrPut(msisdn) { CopyOnWriteArrayList() }
    /** The payment channels a postpaid bill may be paid with (inquirybill's paymentchannels). */
    @Volatile var billChannels = "QUARILOR"
    /** Invoices mailed to their line's verified email (/invoice/sendemail): invoice number to the address. */
    val mailedBills = ConcurrentHashMap<String, String>()
    /** A postpaid line's credit limit (the dashboard shows what is left of it after the unpaid bills). */
    @Volatile var creditLimit = 500_000L

    /** A postpaid advance-payment package: [tariff] is added to the line's next bill. */
    class AdvancePack(val pvr: String, val name: String, val keyword: String, val tariff: Double)
    val advancePacks = CopyOnWriteArrayList<AdvancePack>()
    /** Advance payments each line took this period, out of [advanceMax]. */
    val advanceTaken = ConcurrentHashMap<String, Int>()
    @Volatile var advanceMax = 3
    /** The plan (package name) each postpaid line is on. */
    val plans = ConcurrentHashMap<String, String>()

    /** An email OTP ([action] e.g. "renewal") sent to [email] for [msisdn]. */
    class EmailOtp(val msisdn: String, val action: String, val email: String, val code: String) { @Volatile var used = false }
    val emailOtps = ConcurrentHashMap<String, EmailOtp>()
    /** Lines whose postpaid contract is set to stop at its end, with the email that confirmed it. */
    val contractStops = ConcurrentHashMap<String, String>()
    /** The data quota a line has left, in MB (lines not named here show none on the dashboard); below [lowQuotaMb] it runs low. */
    val dataQuotaMb = ConcurrentHashMap<String, Long>()
    @Volatile var lowQuotaMb = 1024L
}

private val units = mapOf("data" to "B", "voice" to "Min", "sms" to "SMS")

/** Answers [p] (the path after "/api/v2") with body [b] and returns true, or returns false for a path it doesn't serve. */
internal fun StandInServer.selvifenUsage(ex: HttpExchange, p: String, b: String): Boolean = when (p) {
    "/user/quota" -> { // is the line's data quota low or used up (what the film player checks while it plays)
        val n = session(ex)?.msisdn
        if (n == null) fail(ex, 10002, "Session expired") else {
            val left = usage.dataQuotaMb[n] ?: 0L
            signed(ex, obj("status" to 0, "message" to "", "transid" to "").also { it.add("data", obj(
                "lowquota" to (left in 1 until usage.lowQuotaMb), "outofquota" to (left <= 0L))) })
        }
        true
    }
    "/usages/history" -> { // monthly totals per kind (newest month first), the months' uses, and this month's summary
        val n = session(ex)?.msisdn
        if (n == null) fail(ex, 10002, "Session expired") else {
            val uses = usage.usesOf(n)
            val months = uses.map { it.month }.distinct().sortedDescending()
            fun totals(t: String) = months.map { m ->
                mapOf("type" to t, "month" to m, "value" to uses.filter { it.type == t && it.month == m }.sumOf { it.amount }, "unit" to units[t])
            }
            fun items(t: String) = uses.filter { it.type == t }.sortedByDescending { it.month }
                .map { mapOf("type" to t, "title" to it.title, "desc" to it.desc, "amount" to it.amount) }
            val summary = units.keys.associateWith { t -> totals(t).firstOrNull() ?: mapOf("type" to t, "month" to "", "value" to 0.0, "unit" to units[t]) }
            signed(ex, obj("status" to 0, "message" to "", "transid" to "").also { it.add("data", obj(
                "last_update" to months.firstOrNull()?.let { "${it}01000000" }, "data" to totals("data"), "voice" to totals("voice"),
                "sms" to totals("sms"), "summary" to summary,
                "transactions" to mapOf("totalRecords" to uses.size, "filteredRecords" to uses.size,
                    "data" to items("data"), "voice" to items("voice"), "sms" to items("sms")))) })
        }
        true
    }
    "/transaction/getbyid" -> { // one transaction of the signed-in line by its id; another line's id is not found
        val n = session(ex)?.msisdn
        val t = n?.let { usage.transactionsOf(it) }?.firstOrNull { it["tid"] == json(b).str("transid") }
        when {
            n == null -> fail(ex, 10002, "Session expired")
            t == null -> fail(ex, 1, "Transaction not found")
            else -> signed(ex, obj("status" to 0, "message" to "", "transid" to t["tid"]).also {
                it.add("data", obj("totalRecords" to 1, "filteredRecords" to 1, "transactions" to listOf(t))) })
        }
        true
    }
    "/transaction/history" -> { // the signed-in line's transactions of the asked status (all for none), from the page's start
        val n = session(ex)?.msisdn
        val r = json(b)
        if (n == null) fail(ex, 10002, "Session expired") else {
            val all = usage.transactionsOf(n).filter { r.str("status").isNullOrEmpty() || it["status"] == r.str("status") }
            val page = all.drop(r.getAsJsonObject("pagination")?.get("start")?.asInt ?: 0)
            signed(ex, obj("status" to 0, "message" to "", "transid" to "").also {
                it.add("data", obj("totalRecords" to all.size, "filteredRecords" to page.size, "transactions" to page)) })
        }
        true
    }
    "/packages/getvaslist" -> { // the line's content subscriptions
        val n = session(ex)?.msisdn
        if (n == null) fail(ex, 10002, "Session expired")
        else signed(ex, obj("status" to 0, "message" to "").also { it.add("data", obj("packageslist" to usage.packsOf(n).filter { p -> p.vas }.map { p -> packJson(p) })) })
        true
    }
    "/packages/deactivate", "/vaspackages/deactivate" -> { // stops the named pack (offer id = its code) of the line
        val n = session(ex)?.msisdn
        val r = json(b)
        val pack = n?.let { usage.packsOf(it) }?.firstOrNull { it.code == r.str("offerid") && it.vas == (p == "/vaspackages/deactivate") }
        when {
            n == null -> fail(ex, 10002, "Session expired")
            pack == null -> fail(ex, 1, "Package is not active")
            else -> { usage.packsOf(n).remove(pack); signed(ex, obj("status" to 0, "message" to "${pack.name} stopped").also { it.add("data", obj("message" to "")) }) }
        }
        true
    }
    "/invoice/download" -> { // an invoice's PDF, named by its download link (invoice=<number>)
        val i = usage.invoices.values.flatten().firstOrNull { it.number == query(ex)["invoice"] }
        if (i == null) send(ex, 404, "text/plain", "no such invoice".toByteArray(), null) else send(ex, 200, "application/pdf", invoicePdf(i), null)
        true
    }
    else -> selvifenCredit(ex, p, b)
}

/** A one-page PDF of [i]: its number, dates and amount, one line each; a comment pads it past 1 KB (the app takes a smaller file for a broken download). */
private fun invoicePdf(i: SelvifenUsageState.Invoice): ByteArray {
    val lines = listOf("Invoice ${i.number}", "Invoice date ${i.invoiceDate}", "Due date ${i.dueDate}", "Amount Rp${i.amount}")
    val text = lines.mapIndexed { n, l -> "BT /F1 12 Tf 72 ${720 - 20 * n} Td ($l) Tj ET" }.joinToString("\n") + "\n" + "%".repeat(1024)
    val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objs.mapIndexed { n, o -> out.length.also { out.append("${n + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

private val otpRandom = java.security.SecureRandom()

/** The credit screens' endpoints: vouchers, balance transfer, emergency credit and invoices. */
private fun StandInServer.selvifenCredit(ex: HttpExchange, p: String, b: String): Boolean {
    val ok = { data: Any? -> signed(ex, obj("status" to 0, "message" to "", "transid" to "CR" + System.nanoTime(), "data" to data)) }
    val u = session(ex)?.msisdn?.let { users[it] }
    when (p) {
        "/prepaid/vouchervalidate", "/prepaid/voucherreload", "/transfer/denoms", "/transfer/init", "/transfer/validateotp",
        "/transfer/resendotp", "/transfer/commit", "/emg/servicelist", "/emg/activate", "/invoice/getlist",
        "/invoice/sendemail", "/payment/inquirybill", "/dashboard/details", "/advance/getpackagelist", "/subscriber/gettype", "/emailotp/send", "/emailotp/validate" ->
            if (u == null) { fail(ex, 10002, "Session expired"); return true }
        "/packages/checkeligible" -> // only the advance-payment check (action ADVPAYMENT) is answered here
            if (json(b).str("action") != "ADVPAYMENT") return false else if (u == null) { fail(ex, 10002, "Session expired"); return true }
        else -> return false
    }
    u!!
    val r = json(b)
    when (p) {
        "/prepaid/vouchervalidate" -> { // the card's serial: whether its voucher can still be used
            val v = usage.vouchers.firstOrNull { it.serial == r.str("vouchercode") }
            if (v == null) fail(ex, 1, "Voucher not found")
            else ok(mapOf("status" to (v.usedBy == null).toString(), "voucherserialnumber" to v.serial, "unlockdate" to "01/01/2026",
                "expirytime" to v.expiry, "amount" to v.amount.toString()))
        }
        "/prepaid/voucherreload" -> { // the voucher's amount goes onto the target line's balance, once
            val v = usage.vouchers.firstOrNull { it.code == r.str("vouchercode") }
            val to = StandInServer.norm(r.str("target_msisdn"))?.let { users.getOrPut(it) { StandInServer.User(it, "C-$it") } }
            when {
                v == null -> fail(ex, 1, "Invalid voucher code")
                v.usedBy != null -> fail(ex, 1, "Voucher has already been used")
                to == null -> fail(ex, 1, "Invalid mobile number")
                else -> { v.usedBy = to.msisdn; to.balance += v.amount; ok(mapOf("amount" to v.amount.toString(), "protip" to "")) }
            }
        }
        "/transfer/denoms" -> ok(mapOf("user_remaining" to (usage.senderMax - (usage.sent[u.msisdn] ?: 0L)).toInt(), "sendermax" to usage.senderMax.toString(), "minbalance" to "5000",
            "transfer_fee" to "0", "leftoverbalance" to usage.leftover.toString(), "receivermax" to usage.senderMax.toString(),
            "daystoeligible" to "0", "fee_message" to "", "user_current" to u.balance.toString(),
            "ranges" to listOf(mapOf("minvalue" to "1", "maxvalue" to usage.senderMax.toString(), "fee" to usage.transferFee.toString())),
            "denoms" to usage.denoms.map { mapOf("trx_type" to "TRANSFER", "product_id" to it.productId, "normal_price" to it.price.toString(),
                "product_name" to "Rp${it.price}", "footer" to "", "fee" to it.fee.toString(), "discount_price" to it.price.toString(),
                "commercial_attribute" to mapOf<String, Any>()) },
            "messages" to mapOf("fee_message" to "", "leftoverbalance" to "Keep at least Rp${usage.leftover} of balance",
                "invalid_msisdn" to "Invalid number", "maxbalance" to "Above the transfer limit", "minBalanceToTransfer" to "Balance too low")))
        "/transfer/init" -> { // the receiver (RC4-encrypted) and the amount; the sender gets an OTP
            val to = StandInServer.norm(runCatching { ODPRC4("RC4_KEY_PLACEHOLDER").decrypt(r.str("msisdn") ?: "") }.getOrNull())
            val amount = r.str("normal_price")?.toLongOrNull() ?: 0L
            val fee = r.str("fee")?.toLongOrNull() ?: 0L
            when {
                to == null -> signed(ex, obj("status" to 1, "code" to "90404", "message" to "Receiver number not found"))
                to == u.msisdn -> signed(ex, obj("status" to 1, "code" to "90801", "message" to "You cannot transfer to your own number"))
                amount > usage.senderMax - (usage.sent[u.msisdn] ?: 0L) ->
                    signed(ex, obj("status" to 1, "code" to "90801", "message" to "Above today's transfer limit"))
                amount <= 0 || u.balance - amount - fee < usage.leftover ->
                    signed(ex, obj("status" to 1, "code" to "90401", "message" to "Not enough balance"))
                else -> {
                    val id = "TB" + System.nanoTime()
                    val t = StandInServer.Otp(u.msisdn, (100000 + otpRandom.nextInt(900000)).toString())
                    usage.transfers[id] = SelvifenUsageState.Transfer(u.msisdn, to, amount, fee, t.code)
                    otpByNumber[u.msisdn] = t
                    signed(ex, obj("status" to 0, "message" to "OTP sent", "transid" to id))
                }
            }
        }
        "/transfer/resendotp" -> { // a new OTP (and transid) for the same transfer
            val old = r.str("transid")
            val t = old?.let { usage.transfers.remove(it) }?.takeIf { it.from == u.msisdn && !it.done }
            if (t == null) signed(ex, obj("status" to 1, "code" to "10021", "message" to "Transfer not found"))
            else {
                val o = StandInServer.Otp(u.msisdn, (100000 + otpRandom.nextInt(900000)).toString())
                t.otp = o.code; t.validated = false; otpByNumber[u.msisdn] = o
                val id = "TB" + System.nanoTime(); usage.transfers[id] = t
                signed(ex, obj("status" to 0, "message" to "OTP sent", "transid" to id))
            }
        }
        "/transfer/validateotp", "/transfer/commit" -> {
            val id = r.str("transid")
            val t = id?.let { usage.transfers[it] }?.takeIf { it.from == u.msisdn && !it.done }
            when {
                t == null -> signed(ex, obj("status" to 1, "code" to "10021", "message" to "Transfer not found"))
                otpLock(u.msisdn) != null -> signed(ex, otpLock(u.msisdn)!!)
                t.otp != r.str("token") -> signed(ex, wrongOtp(u.msisdn, obj("status" to 1, "code" to "10013", "message" to "Wrong OTP")))
                p == "/transfer/validateotp" -> { t.validated = true; wrongOtps.remove(u.msisdn); signed(ex, obj("status" to 0, "message" to "", "transid" to id)) }
                !t.validated -> signed(ex, obj("status" to 1, "code" to "10019", "message" to "Verify the OTP first"))
                u.balance - t.amount - t.fee < usage.leftover -> signed(ex, obj("status" to 1, "code" to "90401", "message" to "Not enough balance"))
                else -> {
                    t.done = true
                    u.balance -= t.amount + t.fee
                    usage.sent.merge(u.msisdn, t.amount, Long::plus)
                    users.getOrPut(t.to) { StandInServer.User(t.to, "C-${t.to}") }.balance += t.amount
                    signed(ex, obj("status" to 0, "message" to "Transfer done", "transid" to id))
                }
            }
        }
        "/emg/servicelist" -> ok(mapOf("servicelist" to usage.emergencies.mapIndexed { i, e ->
            val eligible = (usage.emergencyDue[u.msisdn] ?: 0L) == 0L
            mapOf("seqid" to "${i + 1}", "name" to e.name, "producttype" to e.type, "actiontype" to "SOS", "price" to (e.amount + e.fee).toString(),
                "actioncode" to e.code, "param" to "123", "sos" to mapOf("eligible" to eligible.toString(), "eligibilitystatus" to if (eligible) "ELIGIBLE" else "DUE",
                    "amount" to e.amount.toString(), "fee" to e.fee.toString(), "feepercentage" to "0", "period" to e.period, "periodunit" to "days"))
        }, "ecLoan" to mapOf("notice" to mapOf("title" to "Important", "desc" to "The loan and its fee are taken from your next reload",
            "button" to "", "terms" to "", "info" to ""))))
        "/emg/activate" -> { // RC4 body: the offer (its code) is lent once; it is owed until the next reload
            val q = json(runCatching { ODPRC4("RC4_KEY_PLACEHOLDER").decrypt(b.trim()) }.getOrDefault(""))
            val e = usage.emergencies.firstOrNull { it.code == q.str("offerid") }
            when {
                e == null -> fail(ex, 1, "Offer not found")
                (usage.emergencyDue[u.msisdn] ?: 0L) > 0 -> fail(ex, 1, "Pay back your emergency credit first")
                else -> {
                    if (e.type == "SOS2") u.balance += e.amount
                    usage.emergencyDue[u.msisdn] = e.amount + e.fee
                    signed(ex, obj("status" to 0, "message" to "${e.name} activated", "transid" to "EM" + System.nanoTime()))
                }
            }
        }
        "/dashboard/details", "/advance/getpackagelist", "/subscriber/gettype" -> { // tomsisdn: the line, RC4-encrypted (key "123")
            val n = StandInServer.norm(runCatching { ODPRC4("123").decrypt(r.str("tomsisdn") ?: "") }.getOrNull())
            val line = n?.let { users[it] }
            when {
                line == null -> fail(ex, 1, "Number not found")
                p == "/subscriber/gettype" -> ok(mapOf("status" to "ACTIVE", "usertype" to line.subscriberType))
                line.subscriberType != "POSTPAID" -> fail(ex, 1, "Advance payment is for postpaid lines")
                p == "/dashboard/details" -> ok(mapOf("packagename" to (usage.plans[line.msisdn] ?: ""), "max" to usage.advanceMax,
                    "current" to (usage.advanceTaken[line.msisdn] ?: 0), "red_limit" to "", "inactive_msg" to "", "prepaid_msg" to ""))
                else -> ok(mapOf("category" to "advance", "category_id" to "advance", "commercial_package" to usage.advancePacks.map {
                    mapOf("pvr_code" to it.pvr, "package_name" to it.name, "keyword" to it.keyword, "shortcode" to "123", "tariff" to it.tariff,
                        "original_tariff" to it.tariff, "offertype" to "package", "paymentchannels" to "BALANCE") }))
            }
        }
        "/packages/checkeligible" -> { // an advance payment is allowed while the postpaid line has some left this period
            val line = StandInServer.norm(r.str("tomsisdn"))?.let { users[it] }
            val pack = usage.advancePacks.firstOrNull { it.keyword == r.str("keyword") }
            val ok = line != null && pack != null && line.subscriberType == "POSTPAID" && (usage.advanceTaken[line.msisdn] ?: 0) < usage.advanceMax
            signed(ex, obj("status" to 0, "message" to "", "transid" to "AP" + System.nanoTime()).also { it.add("data", obj(
                "eligibility" to if (ok) "ELIGIBLE" else "INELIGIBLE", "errorcode" to "", "errordesc" to "", "expirydate" to "",
                "ineligiblereason" to if (ok) "" else "Advance payment limit reached", "isrebuy" to "", "packagename" to (pack?.name ?: ""),
                "rebuytype" to "", "responsemsg" to "")) })
        }
        "/emailotp/send" -> { // a 6-digit code to the given email; its transid names it
            val email = r.str("email")?.trim() ?: ""
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) fail(ex, 1, "Invalid email address")
            else {
                val id = "EO" + System.nanoTime()
                usage.emailOtps[id] = SelvifenUsageState.EmailOtp(u.msisdn, r.str("action") ?: "", email, (100000 + otpRandom.nextInt(900000)).toString())
                ok(mapOf("expiry" to 300, "status" to "SUCCESS", "transid" to id))
            }
        }
        "/emailotp/validate" -> { // the right code, once (wrong ones count toward the number's OTP lock): a "renewal" code stops the line's contract at its end
            val o = r.str("transid")?.let { usage.emailOtps[it] }?.takeIf { it.msisdn == u.msisdn && !it.used }
            when {
                o == null -> fail(ex, 1, "OTP expired, request a new one")
                otpLock(u.msisdn) != null -> signed(ex, otpLock(u.msisdn)!!)
                o.code != r.str("otp") -> signed(ex, wrongOtp(u.msisdn, obj("status" to 1, "code" to "10013", "message" to "Wrong OTP")))
                else -> { o.used = true; wrongOtps.remove(u.msisdn); if (o.action == "renewal") usage.contractStops[u.msisdn] = o.email; ok(null) }
            }
        }
        "/invoice/getlist" -> { // the line's invoices, newest first
            val list = usage.invoicesOf(u.msisdn).sortedByDescending { it.invoiceDate.split("/").reversed().joinToString("") }
            ok(mapOf("servicedesc" to if (list.isEmpty()) "No bills yet" else "", "billingaccountnumber" to "BA-${u.msisdn}",
                "invoiceslist" to list.takeIf { it.isNotEmpty() }?.map { i -> mapOf("amount" to i.amount.toString(), "billdate" to i.invoiceDate,
                    "debtage" to 0, "downloadbill" to "$url/api/v2/invoice/download?invoice=${i.number}", "duedate" to i.dueDate, "invoicedate" to i.invoiceDate,
                    "invoicenetvalue" to i.amount, "invoicenumber" to i.number, "invoicetaxvalue" to 0, "invoicevalue" to i.amount,
                    "isCredit" to false, "isInvoicegenerated" to true, "paymentmethod" to "", "status" to i.status) }))
        }
        "/invoice/sendemail" -> { // mails the line's invoice of the bill date (yyyy/MM/dd) to its verified email
            val day = r.str("billdate")?.take(10)
            val i = usage.invoicesOf(u.msisdn).firstOrNull { it.invoiceDate.split("/").reversed().joinToString("/") == day }
            val email = account.profile(u.msisdn).takeIf { it.get("evf")?.asInt == 1 }?.str("email")
            when {
                i == null -> fail(ex, 1, "Bill not found")
                email.isNullOrEmpty() -> fail(ex, 1, "No verified email on this number")
                else -> { usage.mailedBills[i.number] = email; ok(null) }
            }
        }
        "/payment/inquirybill" -> { // what the postpaid line owes: its unpaid invoices ("1"), the earliest due date, a code to pay them under
            val due = usage.invoicesOf(u.msisdn).filter { it.status == "1" }
            if (due.isEmpty()) fail(ex, 1, "No bill to pay")
            else ok(mapOf("inquiryBillResp" to mapOf("amount" to due.sumOf { it.amount }.toString(), "billReference" to "BA-${u.msisdn}",
                "msisdn" to u.msisdn, "paymentchannels" to usage.billChannels, "respCode" to "00", "respCodeDesc" to "Success",
                "uniqueTransactionCode" to "IB" + System.nanoTime(), "duedate" to due.minOf { it.dueDate.split("/").reversed().joinToString("") }
                    .let { "${it.substring(6)}/${it.substring(4, 6)}/${it.substring(0, 4)}" })))
        }
    }
    return true
}

private fun packJson(p: SelvifenUsageState.Pack) = mapOf("ServiceType" to (if (p.vas) "content" else "package"), "ServiceName" to p.code,
    "ServiceDescription" to p.name, "PackageCode" to p.code, "PackageName" to p.name, "EndDate" to p.expiry, "Unreg" to "Y",
    "UnregKeyword" to "UNREG ${p.code}", "UnregShortcode" to 123)
