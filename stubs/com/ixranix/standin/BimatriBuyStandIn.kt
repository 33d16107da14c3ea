// Stand-in for bimatri's backend, part of StandInServer: the endpoints of its home, buy, product detail and payment screens.
package com.ixranix.standin

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** bimatri's catalogue, wishlists, purchases and home sections, kept in memory ([StandInServer.buy]). */
class BimatriBuyState {
    /** A product on sale; [payments] are the payment method codes offered ("00" = balance, "02".. = virtual account). */
    class Product(val id: String, val name: String, val price: Long, val subCategoryId: String = "", val payments: List<String> = listOf("00"),
                  val categoryId: String = "1", val description: String = "", val parentId: String? = null, val gameCategory: String? = null) {
        /** A game whose vouchers are the products naming it as [parentId]. */
        var parent = false
    }
    class SubCategory(val id: String, val title: String, val categoryId: String, val mainCategoryId: String = "1")
    /** A purchase; [status] is "SUCCESS", "PENDING" (waiting for a virtual-account payment) or "FAILED". */
    class Purchase(val trxId: String, val msisdn: String, val productId: String, val amount: Long, val method: String, @Volatile var status: String) {
        val at = System.currentTimeMillis()
        @Volatile var noticeClosed = false
    }
    /** A financial partner; its card starts the partner's SDK ([ctaType] "sdk": Ucan, Allobank, the payment SDK) or opens [ctaUrl] ("webview"). */
    class Partner(val id: Long, val code: String, val name: String, val ctaType: String = "sdk", val ctaUrl: String? = null, val category: String = "pinjaman")

    val products = ConcurrentHashMap<String, Product>()
    val subCategories = CopyOnWriteArrayList<SubCategory>()
    /** Product ids on each number's wishlist, in the order added. */
    val wishlists = ConcurrentHashMap<String, MutableList<String>>()
    val purchases = CopyOnWriteArrayList<Purchase>()
    /** Home quick menu: (id, name, deep link). */
    val categoryMenu = CopyOnWriteArrayList<Triple<Int, String, String>>()
    /** Product ids shown in "recommended for you" and in the home banner. */
    val recommended = CopyOnWriteArrayList<String>()
    val banners = CopyOnWriteArrayList<String>()
    /** Cards among the home's first-page sections (title, content), each placed at its index. */
    val homeCards = CopyOnWriteArrayList<Pair<String, String>>()
    /** Products offered in the recommended popup (banner url by product id). */
    val popup = ConcurrentHashMap<String, String>()
    val partners = CopyOnWriteArrayList<Partner>()
    /** The financial hub: its banners (image to the page a tap opens), its card (title, text, deep link), the products the partner account offers. */
    val financeBanners = CopyOnWriteArrayList<Pair<String, String>>()
    @Volatile var financeCard: Triple<String, String, String>? = null
    val financeOffers = CopyOnWriteArrayList<String>()
    /** The partner SDK tokens issued (financial/get-token), "number:partner code" to token. */
    val partnerTokens = ConcurrentHashMap<String, String>()
    /** Friends each number has invited (mabar/redeem), at most [maxFriends]. */
    val friends = ConcurrentHashMap<String, MutableList<String>>()
    @Volatile var maxFriends = 5
    /** The home's "promo for you" section: the sub-category whose products it shows (none: no section). */
    @Volatile var promoSubCategory: String? = null
    /** Home ads (title, description, click url), the first one shown; the marketplace tiles (image, link). */
    val ads = CopyOnWriteArrayList<Triple<String, String, String>>()
    val marketplace = CopyOnWriteArrayList<Pair<String, String>>()
    /** Bundled redemptions: a base package (an active package's product id) to the products its holder may redeem once; those redeemed (number, product). */
    val redemptions = ConcurrentHashMap<String, List<String>>()
    val redeemed = CopyOnWriteArrayList<Pair<String, String>>()
    /** Add-ons offered with a product (product-addon): product id to the add-on products' ids. */
    val addOns = ConcurrentHashMap<String, List<String>>()
    /** Quota (MB) each number holds, shown on the profile card; purchases of data products add to it. */
    val quotaMb = ConcurrentHashMap<String, Long>()
    /** Game accounts, "gameId:zoneId" to the player's nickname, that the game's server knows. */
    val gameAccounts = ConcurrentHashMap<String, String>()
    /** When set, payments are paused: setting/maintenance-check answers status false with this notice. */
    @Volatile var paymentMaintenance: String? = null

    /** Custom data packages: price per GB and per day of validity, the quota range (GB) and the validities (days) offered, the four the page's validity bar maps. */
    @Volatile var customPerGb = 5_000L
    @Volatile var customPerDay = 1_000L
    @Volatile var customQuota = 1..50
    val customValidity = CopyOnWriteArrayList(listOf("1", "3", "7", "30"))

    /** The custom package of [gb] GB for [days] days, added to the catalogue, or null outside what is offered. */
    fun custom(gb: Int?, days: String?): Product? {
        if (gb == null || gb !in customQuota || days !in customValidity) return null
        return products.getOrPut("CD-$gb-$days") { Product("CD-$gb-$days", "Custom $gb GB $days days", gb * customPerGb + days!!.toLong() * customPerDay, payments = listOf("00", "02")) }
    }

    fun add(p: Product) = p.also { products[p.id] = it }
}

private fun rp(v: Long) = "Rp" + String.format(Locale.GERMANY, "%,d", v)
private fun newTrx(n: Int) = String.format("%024x", System.nanoTime() xor (n.toLong() shl 40))

private fun StandInServer.bOk(ex: HttpExchange, data: Any?, msg: String = "") = plain(ex, obj("status" to true, "code" to 200, "message" to msg, "data" to data))
private fun StandInServer.bNo(ex: HttpExchange, msg: String, code: Int = 400) = plain(ex, obj("status" to false, "code" to code, "message" to msg, "data" to null))

/** The user a request names with its msisdn and the secretKey its login issued. */
private fun StandInServer.bUser(r: JsonObject): StandInServer.User? =
    StandInServer.norm(r.str("msisdn"))?.let { users[it] }?.takeIf { it.secretKey != null && it.secretKey == r.str("secretKey") }

private fun StandInServer.productJson(p: BimatriBuyState.Product, msisdn: String? = null): Map<String, Any?> = mapOf(
    "productId" to p.id, "productName" to p.name, "productPrice" to p.price.toString(), "productOriginalPrice" to p.price.toString(),
    "productDescription" to p.description, "categoryId" to p.categoryId, "subMenuCategoryId" to p.subCategoryId,
    "paymentList" to p.payments.map { mapOf("methodCode" to it, "methodName" to methodName(it), "isActive" to true) },
    "wishlist" to (msisdn != null && buy.wishlists[msisdn]?.contains(p.id) == true), "status" to true, "parent" to p.parent,
    "gameProductCategory" to p.gameCategory, "isRequireGameIdVerification" to (p.gameCategory != null),
    "gamePurchaseType" to p.gameCategory?.let { "dtu" }) // a game voucher tops up the player id the game's server checks

private fun methodName(code: String) = when (code) { "00" -> "Pulsa"; "02" -> "BCA Virtual Account"; "03" -> "Mandiri Virtual Account"; else -> "Method $code" }

private fun StandInServer.vaInfo(p: BimatriBuyState.Purchase): Map<String, Any?> = mapOf(
    "transactionId" to p.trxId, "bankName" to methodName(p.method), "bankCode" to p.method, "amount" to rp(p.amount),
    "virtualAccountNumber" to "8808" + p.msisdn.takeLast(8), "intervalInSeconds" to 1, "maxTimeInSeconds" to 120,
    "paymentExpiredDate" to SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(Date(p.at + 86_400_000)),
    "details" to listOf(mapOf("title" to "ATM", "steps" to listOf("Choose Transfer", "Enter the virtual account number", "Confirm the amount"))))

/** Settles a pending virtual-account purchase as the bank's notification would. */
fun StandInServer.payVirtualAccount(trxId: String): Boolean {
    val p = buy.purchases.firstOrNull { it.trxId == trxId && it.status == "PENDING" } ?: return false
    p.status = "SUCCESS"; return true
}

/** Answers [p] (the path after "/api/v1") with body [b] and returns true, or returns false for a path it doesn't serve. */
internal fun StandInServer.bimatriBuy(ex: HttpExchange, p: String, b: String): Boolean {
    val r = json(b)
    val s = buy
    when (p) {
        "/homescreen/profile" -> {
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            val quota = s.quotaMb[u.msisdn] ?: 0L
            plain(ex, obj("status" to true, "creditBalance" to rp(u.balance), "profileName" to "User " + u.msisdn.takeLast(4),
                "activeUntil" to "31/12/2027", "sumOfInternet" to (if (quota >= 1024) "${quota / 1024} GB" else "$quota MB"),
                "sumOfInternetInPercent" to (if (quota > 0) 100 else 0), "stotalPoin" to "0", "optInStatus" to "Y", "profilePicture" to "",
                "customerSegmentation" to mapOf("segmentationName" to "REGULAR", "title" to "", "description" to "")))
        }
        "/product/3product-last-transaction" -> {
            val u = bUser(r) ?: return true.also { sendList(ex, emptyList<Any>()) }
            sendList(ex, s.purchases.filter { it.msisdn == u.msisdn && it.status == "SUCCESS" }.sortedByDescending { it.at }.take(3).map {
                val prod = s.products[it.productId]
                mapOf("dateReg" to SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(it.at)), "productId" to it.productId,
                    "productName" to prod?.name, "productPrice" to it.amount.toString(), "parentProductId" to it.productId, "isActive" to true)
            })
        }
        "/menu/homescreen" -> bOk(ex, s.categoryMenu.map { (id, name, url) ->
            mapOf("id" to id, "name" to name, "url" to url, "icon" to "", "iconSelected" to "", "readOnly" to false, "otherMenu" to null) })
        "/recommended", "/recommended/all" -> {
            val n = bUser(r)?.msisdn; val page = r.str("page")?.toIntOrNull() ?: 1
            plain(ex, obj("status" to true, "message" to "", "page" to page,
                "products" to if (page > 1) emptyList() else s.recommended.mapNotNull { s.products[it] }.map { productJson(it, n) }))
        }
        "/recommended/popup" -> bOk(ex, s.popup.entries.mapIndexed { i, (id, banner) ->
            mapOf("promoType" to "PRODUCT", "promoRefId" to id, "bannerUrl" to banner, "sequence" to i + 1, "occurrence" to 1) })
        "/recommended/rebuy" -> {
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            val ids = s.purchases.filter { it.msisdn == u.msisdn && it.status == "SUCCESS" }.sortedByDescending { it.at }.map { it.productId }.distinct()
            bOk(ex, mapOf("products" to ids.mapNotNull { s.products[it] }.map { productJson(it, u.msisdn) }))
        }
        "/homescreen/group" -> {
            val page = query(ex)["page"]?.toIntOrNull() ?: 1
            val n = bUser(r)?.msisdn
            val groups = if (page > 1) emptyList<Map<String, Any?>>() else s.subCategories.map { sc ->
                mapOf("id" to sc.id.toIntOrNull(), "name" to sc.title, "title" to sc.title, "viewType" to 0, "layoutId" to 1,
                    "productList" to s.products.values.filter { it.subCategoryId == sc.id }.sortedBy { it.id }.map { productJson(it, n) })
            }
            bOk(ex, mapOf("page" to page, "bannerList" to s.banners.mapNotNull { s.products[it] }.map { productJson(it, n) + ("isBanner" to true) },
                "cardList" to (if (page > 1) emptyList() else s.homeCards).mapIndexed { i, (title, content) -> mapOf("id" to "$i", "title" to title,
                    "content" to content, "sub_content" to "", "background_color" to "#FFFFFF", "font_color" to "#000000", "icon_url" to "",
                    "action_target" to "", "action_type" to "", "category" to "", "show_position" to i) },
                "categories" to mapOf("detail" to emptyList<Any>(), "rank" to 0, "title" to ""),
                "detailList" to groups, "homescreenGroup" to emptyList<Any>()))
        }
        "/product/pending-transaction" -> {
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            // a request naming a transaction closes its notice
            r.str("transactionId")?.let { id -> s.purchases.firstOrNull { it.trxId == id && it.msisdn == u.msisdn }?.noticeClosed = true }
            val pending = s.purchases.filter { it.msisdn == u.msisdn && it.status == "PENDING" && !it.noticeClosed }.maxByOrNull { it.at }
                ?: return true.also { plain(ex, obj("status" to false, "code" to 404, "message" to "No pending transaction", "data" to null)) }
            bOk(ex, mapOf("transactionId" to pending.trxId, "productName" to s.products[pending.productId]?.name, "paymentCode" to pending.method,
                "chargingUrl" to "/api/v1/payment-gateway/va/" + pending.trxId, // where its virtual account is served
                "intervalInSeconds" to 1, "maxTimeInSeconds" to 120, "notificationStatus" to "1", "checkInterval" to 86_400,
                "transactionDateTime" to SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(Date(pending.at))))
        }
        "/financial/partners" -> bOk(ex, mapOf("partners" to s.partners.mapIndexed { i, pt ->
            mapOf("partnerId" to pt.id, "partnerCode" to pt.code, "partnerName" to pt.name, "position" to i + 1, "messages" to emptyList<Any>(),
                "ctaType" to pt.ctaType, "ctaUrl" to pt.ctaUrl, "category" to pt.category, "bannerUrl" to "", "tncUrl" to "") }))
        "/banner" -> {
            bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            sendList(ex, s.financeBanners.mapIndexed { i, (img, page) -> mapOf("bannerId" to "${i + 1}", "featurePage" to r.str("featuredPage"),
                "key" to "banner", "order" to i + 1, "urlRedirect" to page, "value" to img) })
        }
        "/banner/cards" -> bOk(ex, listOfNotNull(s.financeCard?.let { (title, content, link) -> mapOf("id" to "1", "title" to title, "content" to content,
            "sub_content" to "", "action_type" to "deeplink", "action_target" to link, "background_color" to "#FFFFFF", "font_color" to "#000000",
            "icon_url" to "", "category" to query(ex)["featuredPage"], "show_position" to 1) }))
        "/ucan/get-account-info" -> {
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            bOk(ex, mapOf("code" to 200, "partnerConfigs" to emptyList<Any>(), "promoFinancialDetail" to mapOf("name" to "Partner offers",
                "productList" to s.financeOffers.mapNotNull { s.products[it] }.map { productJson(it, u.msisdn) })))
        }
        "/mabar/redeem" -> {
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            val friend = StandInServer.norm(r.str("toMsisdn"))
                ?: return true.also { bNo(ex, "Invalid mobile number") }
            val list = s.friends.getOrPut(u.msisdn) { CopyOnWriteArrayList() }
            when {
                friend == u.msisdn -> bNo(ex, "You can't invite your own number")
                friend in list -> bNo(ex, "This friend is already invited")
                list.size >= s.maxFriends -> bNo(ex, "You have invited the most friends you can")
                else -> { list.add(friend); bOk(ex, null, "Friend invited") }
            }
        }
        "/mabar/homescreen" -> {
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            val left = s.maxFriends - (s.friends[u.msisdn]?.size ?: 0)
            bOk(ex, mapOf("homeScreen" to mapOf("buttonLabel" to "Invite", "bannerText" to "Invite friends, share quota"),
                "banners" to listOf(mapOf("bannerId" to "1", "featurePage" to "mabar", "key" to "banner", "value" to "http://img.example/mabar.png", "order" to 1)),
                "detail" to mapOf("quota" to mapOf("index" to 1, "label" to "Add a friend", "message" to "You can invite $left more", "highlightText" to "$left left",
                    "buttonLabel" to "Invite", "buttonFlag" to (left > 0)),
                    "overview" to mapOf("index" to 0, "label" to "Overview", "message" to "", "highlightText" to "", "highlightDetail" to ""),
                    "faq" to mapOf("label" to "FAQ", "faqList" to emptyList<Any>()))))
        }
        "/product/list-sub-category" -> {
            val q = query(ex); val cat = q["categoryId"] ?: r.str("categoryId") ?: ""
            plain(ex, obj("buyCategoryId" to cat + (q["mainCategoryId"] ?: ""), "status" to true, "message" to "", "code" to 200,
                "data" to s.subCategories.filter { it.categoryId == cat }.map {
                    mapOf("id" to it.id, "title" to it.title, "categoryId" to it.categoryId, "mainCategoryId" to it.mainCategoryId, "isSelected" to false) }))
        }
        "/marketplace/product-per-sub-category" -> {
            val q = query(ex); val id = q["subCategoryId"] ?: ""; val page = q["page"]?.toIntOrNull() ?: 1
            val n = StandInServer.norm(q["msisdn"])
            val sc = s.subCategories.firstOrNull { it.id == id }
            val transferable = q["isTransferable"] == "1" || q["isTransferable"] == "true" // only the packages that can be sent to another number
            val list = if (page > 1) emptyList<Map<String, Any?>>() else s.products.values
                .filter { it.subCategoryId == id && (!transferable || more.giftable.containsKey(it.id)) }.sortedBy { it.id }.map { productJson(it, n) }
            plain(ex, obj("idWithPageNo" to id + "_" + page, "id" to id.toIntOrNull(), "name" to sc?.title, "productList" to list))
        }
        "/product/product-detail" -> {
            val prod = r.str("productId")?.let { s.products[it] } ?: return true.also {
                plain(ex, obj("status" to false, "message" to "Product not found", "product" to null)) }
            plain(ex, obj("status" to true, "message" to "", "rfu" to false, "product" to productJson(prod, bUser(r)?.msisdn)))
        }
        "/product/product-to-product-map-data" -> {
            val game = r.str("productId")?.let { s.products[it] }?.takeIf { it.parent } ?: return true.also { bNo(ex, "Not a game product", 404) }
            val vouchers = s.products.values.filter { it.parentId == game.id }.sortedBy { it.price }
            bOk(ex, mapOf("productId" to game.id, "defaultActiveTab" to "GAMECREDIT", "childProducts" to vouchers.map { productJson(it, bUser(r)?.msisdn) },
                "parentProductDetails" to vouchers.mapNotNull { it.gameCategory }.distinct().mapIndexed { i, c ->
                    mapOf("categoryType" to c, "icontype" to "", "description" to game.description, "sequence" to "$i") }))
        }
        "/product/verify-game-user" -> {
            // the game's server knows the account by its id and zone
            val nick = s.gameAccounts[r.str("gameId") + ":" + r.str("zoneId")]
            if (r.str("productId")?.let { s.products[it] }?.gameCategory == null || nick == null) bNo(ex, "Game account not found", 404)
            else bOk(ex, mapOf("paymentInfo" to nick, "trxId" to newTrx(s.purchases.size)))
        }
        "/product-addon", "/product-upsell" -> {
            // add-ons: those kept for the product; upsell: the dearer packages of its sub-category, cheapest first
            val prod = r.str("productId")?.let { s.products[it] } ?: return true.also { sendList(ex, emptyList<Any>()) }
            val n = bUser(r)?.msisdn
            sendList(ex, (if (p == "/product-addon") s.addOns[prod.id].orEmpty().mapNotNull { s.products[it] }
                else s.products.values.filter { it.subCategoryId == prod.subCategoryId && it.price > prod.price }.sortedBy { it.price }).map { productJson(it, n) })
        }
        "/product/is-wishlist" -> {
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            bOk(ex, s.wishlists[u.msisdn]?.contains(r.str("productId")) == true)
        }
        "/product/set-wishlist" -> {
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            val id = r.str("productId")?.takeIf { s.products.containsKey(it) } ?: return true.also { bNo(ex, "Product not found", 404) }
            val list = s.wishlists.getOrPut(u.msisdn) { CopyOnWriteArrayList() }
            if (id !in list) list.add(id)
            bOk(ex, true, "Added to wishlist")
        }
        "/product/remove-wishlist" -> {
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            if (s.wishlists[u.msisdn]?.remove(r.str("productId")) == true) bOk(ex, true, "Removed from wishlist")
            else bNo(ex, "Product is not on your wishlist", 404)
        }
        "/product/wishlist" -> {
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            plain(ex, obj("status" to true, "message" to "", "data" to (s.wishlists[u.msisdn] ?: emptyList<String>()).mapNotNull { s.products[it] }.map { productJson(it, u.msisdn) }))
        }
        "/setting/maintenance-check" -> plain(ex, s.paymentMaintenance?.let { obj("status" to false, "message" to it, "code" to 200, "data" to true) }
            ?: obj("status" to true, "message" to "", "code" to 200, "data" to (bimatriMaintenance != null)))
        "/purchase/purchase-product" -> {
            val u = bUser(r) ?: return true.also { plain(ex, obj("status" to false, "error" to true, "message" to "Please log in first")) }
            val prod = r.str("productId")?.let { s.products[it] } ?: return true.also { plain(ex, obj("status" to false, "error" to true, "message" to "Product not found")) }
            val method = r.str("paymentMethod") ?: "00"
            if (method != "00" || method !in prod.payments) return true.also { plain(ex, obj("status" to false, "error" to true, "message" to "Payment method not available")) }
            val addon = r.str("productAddOnId")?.let { s.products[it] }
            val amount = prod.price + (addon?.price ?: 0)
            synchronized(u) {
                if (u.balance < amount) return true.also { plain(ex, obj("status" to false, "error" to true, "message" to "Insufficient balance")) }
                u.balance -= amount
            }
            val trx = newTrx(s.purchases.size)
            s.purchases.add(BimatriBuyState.Purchase(trx, u.msisdn, prod.id, amount, method, "SUCCESS"))
            s.quotaMb.merge(u.msisdn, Regex("(\\d+)\\s*GB").find(prod.name)?.groupValues?.get(1)?.toLong()?.times(1024) ?: 0L) { a, c -> a + c }
            plain(ex, obj("status" to true, "error" to false, "message" to "Purchase success", "trxId" to trx, "data" to trx, "balance" to u.balance))
        }
        "/purchase/check-transaction" -> {
            val t = s.purchases.firstOrNull { it.trxId == r.str("transactionId") }
                ?: more.billPayments.firstOrNull { it.orderId == r.str("transactionId") }?.let { bp -> return true.also { // a bill order
                    bOk(ex, mapOf("paymentGatewayStatus" to (if (bp.status == "00000") "success" else "pending"), "paymentMethodName" to methodName("00"))) } }
                ?: more.policies.firstOrNull { it.orderId == r.str("transactionId") }?.let { return true.also { // an insurance policy, paid
                    bOk(ex, mapOf("paymentGatewayStatus" to "success", "paymentMethodName" to methodName("00"))) } }
                ?: return true.also { plain(ex, obj("status" to false, "code" to 404, "message" to "Transaction not found", "data" to null)) }
            bOk(ex, mapOf("paymentGatewayStatus" to t.status.lowercase(), "paymentMethodName" to methodName(t.method),
                "products" to mapOf("status" to true, "message" to "", "product" to s.products[t.productId]?.let { productJson(it, t.msisdn) })))
        }
        "/payment-gateway/loader" -> {
            // a virtual-account order: pending until the bank reports the payment ([payVirtualAccount])
            val q = query(ex); val n = StandInServer.norm(q["MSISDN"]); val u = n?.let { users[it] }
            val prod = q["PRODUCTID"]?.let { s.products[it] }
            val method = q["PAYMENTMETHODCODE"] ?: ""
            if (u == null || prod == null || method !in prod.payments || method == "00")
                return true.also { bNo(ex, "Payment not available") } // no data: getPaymentUrl reads any data as an order made
            val t = BimatriBuyState.Purchase(newTrx(s.purchases.size), u.msisdn, prod.id, prod.price, method, "PENDING")
            s.purchases.add(t)
            bOk(ex, mapOf("transactionId" to t.trxId, "fullPath" to "payment-gateway/va/" + t.trxId, "paymentUrl" to "payment-gateway/va/" + t.trxId,
                "intervalInSeconds" to 1, "maxTimeInSeconds" to 120))
        }
        "/homescreen/promo-for-you" -> {
            val sc = s.promoSubCategory?.let { id -> s.subCategories.firstOrNull { it.id == id } }
                ?: return true.also { plain(ex, obj("status" to false, "code" to 404, "message" to "No promo", "data" to null)) }
            bOk(ex, mapOf("idWithPageNo" to sc.id + "_1", "id" to sc.id.toIntOrNull(), "name" to sc.title,
                "productList" to s.products.values.filter { it.subCategoryId == sc.id }.sortedBy { it.id }.map { productJson(it, bUser(r)?.msisdn) }))
        }
        "/homescreen/home-banner-all" -> { // every banner product, on the first page
            val q = query(ex); val page = q["page"]?.toIntOrNull() ?: 1
            plain(ex, obj("page" to page, "bannerList" to if (page > 1) emptyList() else s.banners.mapNotNull { s.products[it] }
                .map { productJson(it, StandInServer.norm(q["msisdn"])) + ("isBanner" to true) }, "detailList" to emptyList<Any>()))
        }
        "/homescreen/ext/ads" -> s.ads.firstOrNull()?.let { (title, text, link) -> bOk(ex, mapOf("campaignId" to "AD1", "title" to title,
            "description" to text, "clickUrl" to link, "color" to "#FFFFFF")) } ?: plain(ex, obj("status" to false, "code" to 404, "message" to "No ad", "data" to null))
        "/marketplace/bima" -> bOk(ex, s.marketplace.mapIndexed { i, (img, link) -> mapOf("id" to "${i + 1}", "imageUrl" to img, "hyperlink" to link, "type" to "deeplink") })
        "/redemption", "/redemption/all" -> { // what the number's active packages let it redeem
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            bOk(ex, mapOf("category" to "REDEMPTION", "products" to more.pkgs(u.msisdn).flatMap { pk ->
                s.redemptions[pk.productId].orEmpty().filter { (u.msisdn to it) !in s.redeemed }.mapNotNull { s.products[it] }.map {
                    mapOf("basePackage" to pk.productId, "product" to productJson(it, u.msisdn) + mapOf("isRedemption" to true, "basePackage" to pk.productId)) } }))
        }
        "/redemption/redeem" -> {
            val u = bUser(r) ?: return true.also { plain(ex, obj("status" to false, "error" to true, "message" to "Please log in first")) }
            val id = r.str("productId") ?: ""; val base = r.str("basePackage") ?: ""
            if (more.pkgs(u.msisdn).none { it.productId == base } || id !in s.redemptions[base].orEmpty() || (u.msisdn to id) in s.redeemed)
                return true.also { plain(ex, obj("status" to false, "error" to true, "message" to "Nothing to redeem")) }
            s.redeemed.add(u.msisdn to id)
            s.purchases.add(BimatriBuyState.Purchase(newTrx(s.purchases.size), u.msisdn, id, 0, "00", "SUCCESS"))
            plain(ex, obj("status" to true, "error" to false, "message" to "Redeemed"))
        }
        "/payment-gateway/rest/loader" -> {
            // an e-wallet or payment-SDK order: waiting ("201") until the wallet's page is opened and pays it (payment-gateway/rest/pay)
            val u = bUser(r); val prod = r.str("productId")?.let { s.products[it] }; val method = r.str("paymentMethod") ?: ""
            if (u == null || prod == null || method !in prod.payments || method == "00")
                return true.also { plain(ex, obj("status" to "400", "message" to "Payment not available", "orderId" to null, "intervalInSeconds" to 1, "maxTimeInSeconds" to 0)) }
            val t = BimatriBuyState.Purchase(newTrx(s.purchases.size), u.msisdn, prod.id, prod.price, method, "PENDING")
            s.purchases.add(t)
            val page = "$url/api/v1/payment-gateway/rest/pay?order_id=" + t.trxId
            plain(ex, obj("status" to "201", "message" to "", "orderId" to t.trxId, "transactionId" to t.trxId, "grossAmount" to prod.price.toString(),
                "intervalInSeconds" to 1, "maxTimeInSeconds" to 120, "actions" to mapOf("deeplinkUrl" to page, "redirectUrl" to page, "nativeUrl" to page)))
        }
        "/payment-gateway/rest/pay" -> { // the wallet's payment page (the payment SDK renames its order_id to bima_order_id): paying settles the order
            val q = query(ex); val paid = payVirtualAccount(q["order_id"] ?: q["bima_order_id"] ?: "")
            send(ex, 200, "text/html; charset=utf-8", "<html><body>${if (paid) "Paid" else "Nothing to pay"}</body></html>".toByteArray(), null)
        }
        "/search/autocomplete" -> {
            val k = query(ex)["keyword"]?.trim()?.lowercase() ?: ""
            bOk(ex, if (k.isEmpty()) emptyList<String>() else s.products.values.map { it.name }.filter { it.lowercase().contains(k) }.sorted())
        }
        "/search/result", "/search/filter" -> {
            // products whose name holds the keyword, grouped by sub-category
            val q = query(ex); val k = q["keyword"]?.trim()?.lowercase() ?: ""; val n = StandInServer.norm(q["msisdn"])
            val found = s.products.values.filter { k.isNotEmpty() && it.name.lowercase().contains(k) }.sortedBy { it.id }
            bOk(ex, mapOf("totalData" to found.size, "results" to found.groupBy { it.subCategoryId }.map { (sc, list) ->
                val title = s.subCategories.firstOrNull { it.id == sc }?.title ?: ""
                mapOf("mainCategoryId" to (list.first().categoryId), "subMenuCategoryId" to (sc.toIntOrNull() ?: 0),
                    "subMenuCategoryNameEn" to title, "subMenuCategoryNameId" to title, "products" to list.map { productJson(it, n) })
            }))
        }
        "/search/see-all" -> {
            // the keyword's products in one sub-category, pages counted from 0 as SeeAllFragment asks
            val q = query(ex); val k = q["keyword"]?.trim()?.lowercase() ?: ""; val n = StandInServer.norm(q["msisdn"])
            val found = if ((q["page"]?.toIntOrNull() ?: 0) > 0) emptyList() else s.products.values.filter {
                k.isNotEmpty() && it.name.lowercase().contains(k) && it.subCategoryId == q["subMenuCategoryId"] }.sortedBy { it.id }
            bOk(ex, mapOf("totalData" to found.size, "results" to found.map { productJson(it, n) }))
        }
        "/search/suggestion-reload", "/search/other-recommendation" -> {
            // the recommended products; beside a search, those its keyword did not find
            val k = query(ex)["keyword"]?.trim()?.lowercase() ?: ""
            bOk(ex, s.recommended.mapNotNull { s.products[it] }.filter { k.isEmpty() || !it.name.lowercase().contains(k) }.map { pr ->
                mapOf("productId" to pr.id, "productName" to pr.name, "productPrice" to pr.price.toString(), "productOriginalPrice" to pr.price.toString(),
                    "buttonBuy" to "", "imageUrl" to "", "metadata" to emptyMap<String, Any>(), "productPricing" to null) })
        }
        "/search/suggestion" -> {
            // popular: the recommended products; most searched: the products bought most, with how often
            val bought = s.purchases.filter { it.status == "SUCCESS" }.groupingBy { it.productId }.eachCount()
            fun item(pr: BimatriBuyState.Product) = mapOf("productId" to pr.id, "productName" to pr.name, "metadata" to emptyMap<String, Any>())
            bOk(ex, mapOf("pencarianPopuler" to s.recommended.mapNotNull { s.products[it] }.map { item(it) },
                "palingDicari" to bought.entries.sortedByDescending { it.value }.mapNotNull { (id, c) -> s.products[id]?.let { item(it) + mapOf("searchCount" to c,
                    "imageUrl" to "", "buttonBuy" to "", "productPrice" to it.price.toString(), "productOriginalPrice" to it.price.toString(), "productPricing" to null) } },
                "terakhirDicari" to emptyList<Any>(), "terakhirDilihat" to emptyList<Any>(), "kamuMungkinTertarik" to emptyList<Any>()))
        }
        "/custom-data/home" -> {
            // the configuration and, when the line bought one before, its last custom package to buy again
            val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
            val last = s.purchases.filter { it.msisdn == u.msisdn && it.status == "SUCCESS" && it.productId.startsWith("CD-") }.maxByOrNull { it.at }
                ?.let { s.products[it.productId] }
            bOk(ex, mapOf("configuration" to mapOf("matrixQuotaMin" to s.customQuota.first.toString(), "matrixQuotaMax" to s.customQuota.last.toString(),
                "dataQuotaInterval" to "1", "dataQuotaUom" to "GB", "validityList" to s.customValidity, "validityUom" to "day", "validityHour" to "0",
                "faq" to "", "autoRenewal" to "0", "matrixValidity" to listOf(mapOf("quotaMin" to s.customQuota.first.toString(),
                    "quotaMax" to s.customQuota.last.toString(), "validityList" to s.customValidity, "peakUpsell" to null, "peakUpsellChange" to emptyList<Any>()))),
                "rebuy" to last?.let { lp -> val (_, gb, days) = lp.id.split("-")
                    mapOf("customData" to lp.id, "productId" to lp.id, "productName" to lp.name, "price" to lp.price.toString(), "dataQuota" to gb,
                        "uomQuota" to "GB", "validity" to days, "product" to productJson(lp, u.msisdn)) }))
        }
        "/custom-data/get-product" -> {
            val prod = s.custom(r.str("dataQuota")?.toIntOrNull(), r.str("validity"))
            if (prod == null) bOk(ex, mapOf("productPrice" to ""), "No package for this quota and validity")
            else { val (_, gb, days) = prod.id.split("-"); bOk(ex, productJson(prod, bUser(r)?.msisdn) + mapOf("customDataId" to prod.id, "customDataQuota" to gb, "productValidity" to days, "customData" to prod.id)) }
        }
        "/custom-data/cross-selling" -> bOk(ex, s.recommended.mapNotNull { s.products[it] }.map { productJson(it, bUser(r)?.msisdn) })
        "/custom-data/recommendation", "/custom-data/upsell" -> {
            // the custom package asked for; its upsell doubles the quota within the range offered
            val gb = r.str("dataQuota")?.toIntOrNull()
            val prod = s.custom(if (p.endsWith("upsell")) gb?.times(2) else gb, r.str("validity"))
            bOk(ex, prod?.let { val (_, q, days) = it.id.split("-")
                productJson(it, bUser(r)?.msisdn) + mapOf("customDataId" to it.id, "customDataQuota" to q, "productValidity" to days, "customData" to it.id) })
        }
        else -> {
            if (p.startsWith("/financial/get-account-info/")) {
                val pt = s.partners.firstOrNull { it.code == p.substringAfterLast('/') } ?: return true.also { bNo(ex, "Unknown partner", 404) }
                bOk(ex, mapOf("code" to 200, "userId" to bUser(r)?.msisdn, "partnerConfigs" to emptyList<Any>(), "bannerDescription" to pt.name))
                return true
            }
            if (p.startsWith("/financial/get-token/")) { // the token the partner's SDK opens the number's account with
                val u = bUser(r) ?: return true.also { bNo(ex, "Please log in first", 401) }
                val pt = s.partners.firstOrNull { it.code == p.substringAfterLast('/') && it.ctaType == "sdk" } ?: return true.also { bNo(ex, "Unknown partner", 404) }
                val token = s.partnerTokens.getOrPut(u.msisdn + ":" + pt.code) { java.util.UUID.randomUUID().toString().replace("-", "") }
                plain(ex, obj("status" to true, "code" to 200, "message" to "", "data" to mapOf("status" to "ACTIVE", "tokenId" to token)))
                return true
            }
            if (p.startsWith("/payment-gateway/va/")) {
                val t = s.purchases.firstOrNull { it.trxId == p.removePrefix("/payment-gateway/va/") }
                    ?: return true.also { bNo(ex, "Transaction not found", 404) }
                plain(ex, obj("status" to true, "code" to 200, "message" to "", "data" to vaInfo(t)))
                return true
            }
            return false
        }
    }
    return true
}

private fun StandInServer.sendList(ex: HttpExchange, v: List<Any?>) =
    send(ex, 200, "application/json; charset=utf-8", com.google.gson.GsonBuilder().serializeNulls().create().toJson(v).toByteArray(Charsets.UTF_8), null)
