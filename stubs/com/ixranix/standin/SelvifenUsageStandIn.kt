// Stand-in for selvifen's backend, part of StandInServer: the endpoints of its usage and billing screens: active packs, advance payment, billing and transaction history, contract renewal, postpaid usage, usage graph, tokenisation, financial services.
package com.ixranix.standin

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
}

private val units = mapOf("data" to "B", "voice" to "Min", "sms" to "SMS")

/** Answers [p] (the path after "/api/v2") with body [b] and returns true, or returns false for a path it doesn't serve. */
internal fun StandInServer.selvifenUsage(ex: HttpExchange, p: String, b: String): Boolean = when (p) {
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
    else -> false
}

private fun packJson(p: SelvifenUsageState.Pack) = mapOf("ServiceType" to (if (p.vas) "content" else "package"), "ServiceName" to p.code,
    "ServiceDescription" to p.name, "PackageCode" to p.code, "PackageName" to p.name, "EndDate" to p.expiry, "Unreg" to "Y",
    "UnregKeyword" to "UNREG ${p.code}", "UnregShortcode" to 123)
