/*
 * Drives the buying screens end to end on Robolectric: deeplinks, the buy tab, search, custom
 * data, game vouchers and payments through to the result page. Each test first seeds the server's
 * buy state (products, purchases, recommendations, add-ons) or the app's saved preferences, then
 * calls startMain so the app reads that data as it starts. Screens are reached by clicking the
 * views a user would click and are awaited with waitFor, which polls a lambda until it returns
 * non-null. The tap and list helpers wait for an exact row count and lay the list out before any
 * row is read or clicked. Some tests end with app.settle so that timers a page has scheduled run
 * before the next test begins.
 */
package com.ixranix.bimatri.presentation.fragment

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.indicatorseekbar.IndicatorSeekBar
import com.ixranix.bimatri.data.remote.entity.ConfigurationResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.presentation.fragment.home.views.announcement.HomeAnnouncementFragment
import com.ixranix.bimatri.presentation.fragment.home.views.summaryprofile.SummaryProfileFragment
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment
import com.ixranix.bimatri.presentation.texts
import com.ixranix.standin.BimatriBuyState
import com.ixranix.standin.payVirtualAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The buying pages, each joined as the app joins it, the stand-in server answering. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BuyingPagesTest : BimatriScreenTest() {

    /** Lays [list] out and taps row [row] (or the view [id] in it). */
    private fun tap(list: RecyclerView, row: Int, id: Int? = null) {
        // Called only to lay the list out, so that row [row] has a bound view holder; if it still
        // has none, the !! on the next line throws.
        list.texts()
        val item = list.findViewHolderForAdapterPosition(row)!!.itemView
        (if (id == null) item else item.findViewById(id)).performClick()
    }

    /**
     * Waits for exactly [rows] rows and for isShown, which is true only when the list and every
     * ancestor are visible, so a list inside a hidden section does not count.
     */
    private fun <F : androidx.fragment.app.Fragment> F.list(id: Int, rows: Int): RecyclerView =
        waitFor("$rows rows shown") { requireView().findViewById<RecyclerView>(id).takeIf { it.count() == rows && it.isShown } }

    @Test
    fun pendingPaymentBannerReopensTheWaitingVirtualAccountPayment() {
        // A pending purchase of product 102 at 120000 for the test number; home's banner must name
        // that product, Data 50 GB.
        server.buy.purchases.add(BimatriBuyState.Purchase("TRXPEND1", msisdn, "102", 120_000, "02", "PENDING"))
        startMain()
        val banner = waitFor("pending banner") {
            shown<HomeAnnouncementFragment>()?.requireView()?.takeIf { it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.tvDesc).text.contains("Data 50 GB") }
        }
        banner.findViewById<View>(R.id.tvPayNow).performClick()
        val result = waitFor("payment result") { shown<PaymentResultFragment>() }
        // The lambda stays null until the virtual account page is shown and the app has fetched
        // the account for transaction TRXPEND1.
        waitFor("virtual account of the pending payment") { shown<VirtualPaymentDetailFragment>()?.takeIf { server.requests.contains("GET /api/v1/payment-gateway/va/TRXPEND1") } }
        // The result page beneath the virtual account page still reads waiting for payment.
        assertEquals(result.getString(R.string.waiting_for_payment), result.requireView().findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    @Test
    fun virtualAccountCountdownShowsTheHoursLeft() {
        server.buy.purchases.add(BimatriBuyState.Purchase("TRXPEND1", msisdn, "102", 120_000, "02", "PENDING"))
        startMain()
        val banner = waitFor("pending banner") {
            shown<HomeAnnouncementFragment>()?.requireView()?.takeIf { it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.tvDesc).text.contains("Data 50 GB") }
        }
        banner.findViewById<View>(R.id.tvPayNow).performClick()
        val va = waitFor("virtual account") { shown<VirtualPaymentDetailFragment>() }
        val left = waitFor("countdown") { va.requireView().findViewById<TextView>(R.id.tvTimer).text.toString().takeIf { it.isNotEmpty() } }
        // The timer is hh:mm:ss; allowing 23 or 24 in the hours absorbs the seconds that pass
        // between the purchase and the check, e.g. 23:59:58 two seconds later.
        assertTrue(left, Regex("2[34]:[0-5][0-9]:[0-5][0-9]").matches(left))   // the payment expires a day after it was made
    }

    @Test
    fun closingThePendingPaymentBannerLeavesPayNowToTheCachedCustomData() {
        server.buy.purchases.add(BimatriBuyState.Purchase("TRXPEND1", msisdn, "102", 120_000, "02", "PENDING"))
        // A pending custom data product stamped with the current time, together with
        // customNotifTime 3600 in the configuration, gives the banner a second item to turn to
        // once the pending payment is closed.
        app.prefs.saveConfiguration(ConfigurationResponse(customNotifTime = 3600))
        // Locale.US keeps the date's digits and separators independent of the device's default
        // locale.
        val now = java.text.SimpleDateFormat("yyyy/MM/dd HH:mm", java.util.Locale.US).format(java.util.Date())
        app.prefs.savePendingCustomData(ProductDetail(productId = "CD3", productName = "Custom 3 GB", productPrice = "15000", homeAnnouncementDate = now))
        startMain()
        val banner = waitFor("pending banner") {
            shown<HomeAnnouncementFragment>()?.requireView()?.takeIf { it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.tvDesc).text.contains("Data 50 GB") }
        }
        // Closing the banner must not hide it; the wait below needs it still visible and showing
        // Custom 3 GB.
        banner.findViewById<View>(R.id.btnClose).performClick()
        waitFor("cached custom data on the banner") { banner.takeIf { it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.tvDesc).text.contains("Custom 3 GB") } }
        banner.findViewById<View>(R.id.tvPayNow).performClick()
        val pm = waitFor("payment methods") { shown<PaymentMethodFragment>() }
        assertEquals("CD3", pm.product?.productId)
        // Pay now must open payment methods for CD3 directly, without reopening the pending
        // payment's result page.
        assertEquals(null, shown<PaymentResultFragment>())
    }

    @Test
    fun subCategoryLinkListsItsProducts() {
        startMain()
        // A sub-category link with id 11, handled as an incoming link would be.
        main.executeDeeplink("http://share.example/sub_category?id=11")
        val page = waitFor("sub-category page") { shown<ProductPerSubCategoryFragment>() }
        val list = page.list(R.id.lst_products, 2)
        // The toolbar carries the sub-category's name as the server sends it.
        assertEquals("Data Packages", page.requireView().findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertTrue(list.texts().containsAll(listOf("Data 5 GB", "Data 50 GB")))
    }

    @Test
    fun gameVoucherIsBoughtOnlyForAVerifiedPlayerId() {
        // G1 is a parent product priced 0 with one child, G1-86, in the game-credit category; the
        // game page lists the child as its only package.
        server.buy.add(BimatriBuyState.Product("G1", "Mobile Legends", 0)).parent = true
        server.buy.add(BimatriBuyState.Product("G1-86", "86 Diamonds", 20_000, parentId = "G1", gameCategory = "game-credit"))
        // The server answers a verify for player id 12345678 with the name ProPlayer, looked up
        // under this key.
        server.buy.gameAccounts["12345678:"] = "ProPlayer"
        startMain()
        main.executeDeeplink("http://shop.example/product?id=G1")
        val game = waitFor("game page") { shown<GameProductDetailFragment>() }
        // Selecting the one package card brings up the MainProductDetailFragment whose buy button
        // is used below.
        tap(game.list(R.id.rv_combo_package, 1), 0, R.id.mainCard)
        val buy = shown<MainProductDetailFragment>()!!.requireView().findViewById<View>(R.id.btnBuyProduct1)
        game.requireView().findViewById<EditText>(R.id.etID).setText("12345678")
        // A typed but unverified player id must leave buy disabled.
        assertEquals(false, buy.isEnabled)
        game.requireView().findViewById<View>(R.id.txtVerify).performClick()
        // Verification has finished once the verified row becomes visible.
        waitFor("player verified") { game.requireView().findViewById<View>(R.id.linVerified).takeIf { it.visibility == View.VISIBLE } }
        buy.performClick()
        val pm = waitFor("payment methods") { shown<PaymentMethodFragment>() }
        // Payment methods must receive both the child product id and the verified player id.
        assertEquals("G1-86" to "12345678", pm.product?.productId to pm.product?.userGameId)
    }

    @Test
    fun gameIdCheckThatCannotReachTheServerLetsThePlayerTryAgain() {
        server.buy.add(BimatriBuyState.Product("G1", "Mobile Legends", 0)).parent = true
        server.buy.add(BimatriBuyState.Product("G1-86", "86 Diamonds", 20_000, parentId = "G1", gameCategory = "game-credit"))
        startMain()
        main.executeDeeplink("http://shop.example/product?id=G1")
        val game = waitFor("game page") { shown<GameProductDetailFragment>() }
        tap(game.list(R.id.rv_combo_package, 1), 0, R.id.mainCard)
        val id = game.requireView().findViewById<EditText>(R.id.etID)
        id.setText("12345678")
        server.stop() // the connection is lost
        game.requireView().findViewById<View>(R.id.txtVerify).performClick()
        // After the failed check the ID field must be editable again and the progress row gone, so
        // the player can retry.
        waitFor("the ID open to edit again") { id.takeIf { it.isEnabled } }
        assertEquals(View.GONE, game.requireView().findViewById<View>(R.id.linProgress).visibility)
    }

    /** Opens the custom data page from the buy tab, 1, 3, 7 or 30 days offered and Data 50 GB beside it. */
    private fun openCustomData(): CustomDataFragment {
        // Product 102 as a recommendation, later shown beside the sliders as Data 50 GB.
        server.buy.recommended.add("102")
        app.prefs.saveConfiguration(ConfigurationResponse(customDataAtBuy = "1")) // the server's configuration, as the splash saves it
        startMain()
        main.binding.bottomNavigation.selectedItemId = R.id.menuBeli
        val tryNow = waitFor("custom data card") { shown<BuyFragment>()?.requireView()?.findViewById<View>(R.id.btnTryNow)?.takeIf { it.isShown } }
        tryNow.performClick()
        // The page counts as ready only once configurationCustomData has loaded.
        return waitFor("custom data page") { shown<CustomDataFragment>()?.takeIf { it.configurationCustomData != null } }
    }

    /** Chooses 10 GB for 30 days on the seek bars and waits for its price (80000). */
    private fun CustomDataFragment.choose10Gb30Days() {
        // Progress 3 is the fourth stop of 1, 3, 7 and 30 days, i.e. 30 days.
        requireView().findViewById<IndicatorSeekBar>(R.id.seekBarValidity).setProgress(3f)  // 30 days
        requireView().findViewById<IndicatorSeekBar>(R.id.seekBarQuota).setProgress(10f)
        // Pricing answers asynchronously; CD-10-30 is the product the server returns for 10 GB
        // over 30 days.
        waitFor("price of 10 GB for 30 days") { selectedProduct?.takeIf { it.productId == "CD-10-30" } }
    }

    @Test
    fun customDataPackageOfTheChosenSizeGoesToPayment() {
        val custom = openCustomData()
        val view = custom.requireView()
        // The cross-selling list must hold one row, the recommended package.
        val offered = waitFor("the recommended package offered beside it") { view.findViewById<RecyclerView>(R.id.rvProduct).takeIf { it.count() == 1 } } // custom-data/cross-selling
        assertTrue(offered.texts().contains("Data 50 GB"))
        custom.choose10Gb30Days()
        view.findViewById<View>(R.id.btnBuy).performClick()
        val pm = waitFor("payment methods") { shown<PaymentMethodFragment>() }
        // Payment must receive CD-10-30 as a CUSTOM_DATA transaction at the price the server
        // quoted, 80000.
        assertEquals("CD-10-30" to TransactionType.CUSTOM_DATA, pm.product?.productId to pm.transactionType)
        assertEquals("80000", pm.product?.productPrice)
        app.settle(quietMs = 1_500) // the page's timed lookups run here, not into the next test
    }

    @Test
    fun customDataAddOnTappedIsCheckedAndAddedToTheTotal() {
        val custom = openCustomData()
        val addOns = waitFor("add-on") { custom.requireView().findViewById<RecyclerView>(R.id.rvProduct).takeIf { it.count() == 1 } }
        custom.choose10Gb30Days()
        app.settle(quietMs = 1_500) // the seek bars' lookups done
        val total = custom.requireView().findViewById<TextView>(R.id.tvPrices)
        // mark first lays the list out through texts, then returns the first row's radio button;
        // it is looked up again on each call.
        fun mark() = addOns.texts().let { addOns.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RadioButton>(R.id.rbAddons) }
        fun checked() = mark().isChecked
        fun touchMark() { // a finger at the mark's centre, passed down the list as the screen passes it
            val m = mark()
            // Maps the mark's drawing rect into the list's coordinates, so the events below hit
            // the mark where a finger would.
            val at = Rect().also { m.getDrawingRect(it); addOns.offsetDescendantRectToMyCoords(m, it) }
            // DOWN then UP dispatched to the list pass through its touch handling to the child,
            // which a direct performClick on the button would bypass.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) addOns.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
            idle()
        }
        touchMark()
        assertTrue(checked())
        // Checking the add-on adds its 120000 to the package's 80000, giving 200000 in IDR format.
        assertEquals((80_000 + 120_000).toIDR(), total.text.toString())
        touchMark()
        assertFalse(checked())
        // A second tap unchecks the add-on and the total falls back to 80000.
        assertEquals(80_000.toIDR(), total.text.toString())
    }

    @Test
    fun customDataValidityNotOfferedSnapsToTheClosestAndIsPriced() {
        val custom = openCustomData()
        val view = custom.requireView()
        view.findViewById<IndicatorSeekBar>(R.id.seekBarQuota).setProgress(10f)
        val validity = view.findViewById<EditText>(R.id.etValidity)
        // 10 days is not an offered stop; the nearest is 7 (3 away, against 20 to 30), so the
        // field snaps to 7 and 10 GB for 7 days is priced at 57000.
        validity.setText("10")
        waitFor("price of 10 GB for 7 days") { custom.selectedProduct?.takeIf { it.productId == "CD-10-7" } }
        assertEquals("7", validity.text.toString())
        assertEquals(57_000.toIDR(), view.findViewById<TextView>(R.id.tvPrices).text.toString())
        app.settle(quietMs = 1_500) // the snapped text schedules the task once more: it runs here, not into the next test
    }

    @Test
    fun virtualAccountPaymentShowsHowToPayAndChecksTheStatus() {
        startMain()
        app.settle() // home's answers and its popup chain done
        // Opens payment methods directly for a product with a single payment method, skipping the
        // product pages.
        main.productHelper.goToPaymentMethod(main, ProductDetail(productId = "101", productName = "Data 5 GB", productPrice = "25000",
            paymentList = listOf(PaymentDetail("02", "BCA Virtual Account"))))
        val pm = waitFor("payment methods") { shown<PaymentMethodFragment>() }
        tap(waitFor("bank") { pm.requireView().findViewById<RecyclerView>(R.id.lstVaBank).takeIf { it.count() == 1 } }, 0)
        pm.requireView().findViewById<View>(R.id.btnBuyProduct).performClick()
        // Pay in the confirmation dialog places the purchase.
        waitFor("confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnPay) }.performClick()
        val va = waitFor("payment instructions") {
            shown<VirtualPaymentDetailFragment>()?.takeIf { it.requireView().findViewById<TextView>(R.id.lbl_account_number).text.isNotEmpty() }
        }
        val v = va.requireView()
        // The expected account number is "8808" followed by the msisdn's last eight digits.
        assertEquals("8808" + msisdn.takeLast(8), v.findViewById<TextView>(R.id.lbl_account_number).text.toString())
        assertEquals("BCA Virtual Account", v.findViewById<TextView>(R.id.tvLblPaymentMethod).text.toString())
        assertEquals(1, v.findViewById<RecyclerView>(R.id.lst_va_how_to_detail).count())
        // Marks the one recorded purchase as paid on the server; true means the transaction was
        // found.
        assertTrue(server.payVirtualAccount(server.buy.purchases.single().trxId))
        v.findViewById<View>(R.id.btnCheckPaymentStatus).performClick()
        // Checking the status opens the result page at once, hence no wait here; the wait below
        // covers its move to paid.
        val result = shown<PaymentResultFragment>()!!
        waitFor("paid") { result.requireView().findViewById<TextView>(R.id.tvStatus).text.toString().takeIf { it == result.getString(R.string.payment_successful) } }
    }

    /** Opens the payment methods for [product] offering [method], taps the method in [list] and confirms the purchase. */
    private fun payWith(product: ProductDetail, list: Int) {
        startMain()
        main.productHelper.goToPaymentMethod(main, product)
        val pm = waitFor("payment methods") { shown<PaymentMethodFragment>() }
        tap(waitFor("method") { pm.requireView().findViewById<RecyclerView>(list).takeIf { it.count() == 1 } }, 0)
        pm.requireView().findViewById<View>(R.id.btnBuyProduct).performClick()
        // takeIf isShowing skips an older dialog that has already been dismissed.
        waitFor("confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnPay) }.performClick()
    }

    private fun PaymentResultFragment.status() = requireView().findViewById<TextView>(R.id.tvStatus).text.toString()

    @Test
    fun walletPaymentWaitsUntilTheWalletsPagePaysIt() {
        server.buy.add(BimatriBuyState.Product("103", "Data 10 GB", 50_000, "11", listOf("00", "17")))
        payWith(ProductDetail(productId = "103", productName = "Data 10 GB", productPrice = "50000",
            paymentList = listOf(PaymentDetail("17", "Wallet", true))), R.id.rvEWallet)
        val result = waitFor("waiting for the wallet") { shown<PaymentResultFragment>()?.takeIf { it.status() == it.getString(R.string.waiting_for_payment) } }
        result.requireView().findViewById<View>(R.id.btnPrimary).performClick()
        val web = waitFor("wallet page") { shown<WebViewFragment>() }
        // The WebView shadow records the last URL loaded; the wait ends once the page has set one.
        val page = waitFor("page loaded") { shadowOf(web.requireView().findViewById<WebView>(R.id.wvPurchase)).lastLoadedUrl }
        // URL.readText sends a real request to the server for that page, and the page body must be
        // exactly Paid.
        assertEquals("Paid", Regex("<body>(.*)</body>").find(java.net.URL(page).readText())?.groupValues?.get(1)) // the person pays on the wallet's page
        // a pass a tick of the result page's 1-second status timer, so that each pass sends a status check
        waitFor("paid", stepMs = 1000) { result.status().takeIf { it == result.getString(R.string.payment_successful) } }
    }

    @Test
    fun aCardPaymentTheServerRefusesShowsPurchaseFailed() {
        payWith(ProductDetail(productId = "102", productName = "Data 50 GB", productPrice = "120000",
            paymentList = listOf(PaymentDetail("01", "Credit card"))), R.id.rvCredit)
        waitFor("refused") { shown<PaymentResultFragment>()?.takeIf { it.status() == it.getString(R.string.purchase_failed) } }
        // A refused card payment leaves no purchase on the server.
        assertTrue(server.buy.purchases.isEmpty())
    }

    @Test
    fun aMissionProductsPageShowsTheMissionAlertInsteadOfAnError() {
        // Registers product 101 as a mission product, so its page should show the mission alert
        // where an error would appear.
        server.more.missionProducts.add("101")
        startMain()
        main.executeDeeplink("http://shop.example/product?id=101")
        val page = waitFor("mission alert") {
            shown<ProductDetailFragment>()?.requireView()?.takeIf { it.findViewById<TextView>(R.id.tv_cvm_alert_title).text.toString() == "Spend and win" } }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.layout_cvm_notification).visibility)
        // Comparing to true lets a missing toast, whose text is null, pass as no error.
        assertFalse(ShadowToast.getTextOfLatestToast()?.contains("404") == true)
    }

    @Test
    fun productPageOffersItsAddOnAndTheDearerPackagesOfItsSubCategory() {
        // Add-on A1 in sub-category 99 is linked to product 101; the recommended section should
        // hold 102, the dearer package of 101's own sub-category.
        server.buy.add(BimatriBuyState.Product("A1", "Music 1 GB", 5_000, "99"))
        server.buy.addOns["101"] = listOf("A1")
        startMain()
        main.executeDeeplink("http://shop.example/product?id=101")
        val page = waitFor("product page") { shown<ProductDetailFragment>()?.requireView() }
        // Both sections contain a list with the id rvProduct, so the lookup starts from the
        // section's view to tell them apart.
        fun products(section: Int) = page.findViewById<View>(section).findViewById<RecyclerView>(R.id.rvProduct)
        assertTrue(waitFor("the add-on") { products(R.id.viewAddons).takeIf { it.count() == 1 } }.texts().contains("Music 1 GB"))
        assertTrue(waitFor("the dearer package") { products(R.id.view_recommended).takeIf { it.count() == 1 } }.texts().contains("Data 50 GB"))
    }

    @Test
    fun searchPageSuggestsTheRecommendedPackages() {
        server.buy.recommended.add("102")
        startMain()
        waitFor("profile card") { shown<SummaryProfileFragment>() }.requireView().findViewById<View>(R.id.imgSearch).performClick()
        val landing = waitFor("search page") { shown<SearchLandingPageFragment>() }
        val popular = waitFor("popular searches") { landing.requireView().findViewById<RecyclerView>(R.id.rvInterest).takeIf { it.count() == 1 } }
        // The popular searches must be exactly the recommended package's name.
        assertEquals(listOf("Data 50 GB"), popular.texts())
    }

    @Test
    fun searchShowsTheFoundProductsBySubCategoryAndSeesAllOfOne() {
        app.prefs.saveConfiguration(ConfigurationResponse(genericSearchbarPlaceholder = "Search packages")) // the search box's hint, from the server's configuration
        startMain()
        waitFor("profile card") { shown<SummaryProfileFragment>() }.requireView().findViewById<View>(R.id.imgSearch).performClick()
        val landing = waitFor("search page") { shown<SearchLandingPageFragment>() }
        val box = landing.requireView().findViewById<EditText>(R.id.searchMain)
        box.setText("data")
        // Two autocomplete rows must appear before the keyboard's search action is sent.
        waitFor("suggestions") { landing.requireView().findViewById<RecyclerView>(R.id.rvAutoComplete).takeIf { it.count() == 2 } }
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = waitFor("results") { shown<SearchResultFilteredFragment>() }
        // Results are grouped by sub-category: one group holding its title and both products.
        val groups = results.list(R.id.rvProduct, 1)
        assertTrue(groups.texts().containsAll(listOf("Data Packages", "Data 5 GB", "Data 50 GB")))
        tap(groups, 0, R.id.tvSeeAll)
        val all = waitFor("see all") { shown<SeeAllFragment>() }
        all.list(R.id.rvSeeAll, 2)
        val sent = server.requests.first { it.contains("/search/see-all") }
        // The see-all request must carry sub-category 11, the typed keyword and the msisdn.
        assertTrue(sent, sent.contains("subMenuCategoryId=11") && sent.contains("keyword=data") && sent.contains("msisdn=$msisdn"))
    }

    @Test
    fun searchFilterWithAHighestPriceBeyondTheIntRangeStillFilters() {
        app.prefs.saveConfiguration(ConfigurationResponse(genericSearchbarPlaceholder = "Search packages"))
        startMain()
        waitFor("profile card") { shown<SummaryProfileFragment>() }.requireView().findViewById<View>(R.id.imgSearch).performClick()
        val landing = waitFor("search page") { shown<SearchLandingPageFragment>() }
        val box = landing.requireView().findViewById<EditText>(R.id.searchMain)
        box.setText("data")
        waitFor("suggestions") { landing.requireView().findViewById<RecyclerView>(R.id.rvAutoComplete).takeIf { it.count() == 2 } }
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = waitFor("results") { shown<SearchResultFilteredFragment>() }
        results.list(R.id.rvProduct, 1)
        results.requireView().findViewById<View>(R.id.layoutFilter).performClick()
        val sheet = waitFor("filter sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        sheet.findViewById<EditText>(R.id.etLowestPrice).setText("10000")
        // 99999999999 is larger than Int.MAX_VALUE (2147483647); the filter request must still go
        // out, with priceMin and without priceMax, and both products must stay listed.
        sheet.findViewById<EditText>(R.id.etHighestPrice).setText("99999999999")
        sheet.findViewById<View>(R.id.btnSave).performClick()
        val sent = waitFor("filter request") { server.requests.firstOrNull { it.contains("/search/filter") } }
        assertTrue(sent, sent.contains("priceMin=10000") && !sent.contains("priceMax"))
        assertTrue(results.list(R.id.rvProduct, 1).texts().containsAll(listOf("Data 5 GB", "Data 50 GB")))
    }

    @Test
    fun aSuggestedCategoryLinkClosesOnlyTheSearchPage() {
        // A category menu entry matching data, which makes the suggestions three rows instead of
        // two.
        server.buy.categoryMenu.add(Triple(5, "Data Bills", "http://app.example/3biller"))
        app.prefs.saveConfiguration(ConfigurationResponse(genericSearchbarPlaceholder = "Search packages"))
        startMain()
        // Home must have saved its menus to preferences before the search begins.
        waitFor("home menus saved") { app.prefs.getAppMenus().takeIf { it.isNotEmpty() } }
        waitFor("profile card") { shown<SummaryProfileFragment>() }.requireView().findViewById<View>(R.id.imgSearch).performClick()
        val landing = waitFor("search page") { shown<SearchLandingPageFragment>() }
        val box = landing.requireView().findViewById<EditText>(R.id.searchMain)
        box.setText("data")
        waitFor("suggestions") { landing.requireView().findViewById<RecyclerView>(R.id.rvAutoComplete).takeIf { it.count() == 3 } }
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = waitFor("results") { shown<SearchResultFilteredFragment>() }
        // Focusing the results page's box opens a new landing page; the !== check below rejects
        // the first one.
        results.requireView().findViewById<EditText>(R.id.searchMain).requestFocus()
        val again = waitFor("search page again") { shown<SearchLandingPageFragment>()?.takeIf { it !== landing } }
        again.requireView().findViewById<EditText>(R.id.searchMain).setText("data")
        // The first suggestion is the category link, which opens the bills screen.
        tap(waitFor("suggestions again") { again.requireView().findViewById<RecyclerView>(R.id.rvAutoComplete).takeIf { it.count() == 3 } }, 0)
        waitFor("bills screen") { shown<BillFragment>() }
        // The results page is still added, so only the second landing page was closed.
        assertTrue(results.isAdded)
    }

    @Test
    fun lastPurchaseIsShownWithPackagesToBuyAgain() {
        // A successful purchase of 101 becomes the last purchase on the profile card.
        server.buy.purchases.add(BimatriBuyState.Purchase("TRXDONE1", msisdn, "101", 25_000, "00", "SUCCESS"))
        startMain()
        val card = waitFor("last purchase on the profile card") {
            shown<SummaryProfileFragment>()?.requireView()?.takeIf { it.findViewById<TextView>(R.id.tvProductPurchased).text == "Data 5 GB" }
        }
        card.findViewById<View>(R.id.layoutLastTransaction).performClick()
        val page = waitFor("last purchase page") { shown<LastPurchaseFragment>() }
        assertTrue(page.list(R.id.rvLastPurchased, 1).texts().contains("Data 5 GB"))
        // Buy on the one recommendation row must open payment methods for 101.
        tap(page.list(R.id.rvPackageRecommendations, 1), 0, R.id.btn_buy)
        val pm = waitFor("payment methods") { shown<PaymentMethodFragment>() }
        assertEquals("101", pm.product?.productId)
    }
}
