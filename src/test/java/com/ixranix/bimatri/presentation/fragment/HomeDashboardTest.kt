/*
 * Robolectric tests for the home tab's sections: profile card, ads, marketplace, sub-category rows
 * and home cards, category menu, recommended items, financial partners, popups, help card and the
 * mabar banner. Each test sets the line's state through user or server, calls startMain, then
 * polls with the inherited waitFor until the section shows the expected content. Several tests
 * measure and lay out a RecyclerView by hand so its rows exist before a row is clicked. Two tests
 * start a pull-to-refresh by reading SwipeRefreshLayout's private mListener by reflection and
 * calling onRefresh. After a refresh they check both the new content and what the list was told.
 */
package com.ixranix.bimatri.presentation.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.fragment.home.rfu.RecommendedForYouFragment
import com.ixranix.bimatri.presentation.fragment.home.views.announcement.HomeAnnouncementFragment
import com.ixranix.bimatri.presentation.fragment.home.views.categorymenu.CategoryMenuFragment
import com.ixranix.bimatri.presentation.fragment.home.views.financial.HomeFinancialFragment
import com.ixranix.bimatri.presentation.fragment.home.views.summaryprofile.SummaryProfileFragment
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment
import com.ixranix.bimatri.presentation.texts
import com.ixranix.standin.BimatriBuyState
import com.ixranix.standin.BimatriMoreState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home tab as a logged-in line sees it: its sections load from the stand-in server's state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomeDashboardTest : BimatriScreenTest() {

    @Test
    fun profileCardShowsTheLinesBalanceFromTheServer() {
        // A balance of 73_500 must appear as "Rp73.500", grouped with a dot.
        user.balance = 73_500
        startMain()
        waitFor("balance on the profile card") {
            shown<SummaryProfileFragment>()?.requireView()?.findViewById<TextView>(R.id.tvCreditBalance)?.text?.toString()?.takeIf { it == "Rp73.500" }
        }
    }

    @Test
    fun profileCardsBellCountsTheUnreadNotes() {
        // Three notes with ids 1 to 3, where only note 3 is read, so the bell must show and read
        // "2".
        server.more.notes.addAll((1..3).map { BimatriMoreState.Note("$it", msisdn, "Promo $it", "Body $it", read = it == 3) })
        startMain()
        waitFor("unread count on the bell") {
            shown<SummaryProfileFragment>()?.requireView()?.findViewById<TextView>(R.id.tvNotificationCount)?.takeIf { it.isShown && it.text.toString() == "2" }
        }
    }

    /**
     * Returns the last URL the web view's shadow recorded as loaded; null if nothing loaded.
     */
    private fun WebViewFragment.loaded() = org.robolectric.Shadows.shadowOf(requireView().findViewById<android.webkit.WebView>(R.id.wvPurchase)).lastLoadedUrl

    @Test
    fun homeAdShowsItsTextAndOpensItsPage() {
        // The triple is title, body text and target link; the title is what tvContent must show.
        server.buy.ads.add(Triple("Free 1 GB", "Watch a video, get 1 GB", "https://ads.example/1gb"))
        startMain()
        // The ad block counts as loaded only once it is VISIBLE.
        val ad = waitFor("ad") { shown<HomeFragment>()?.requireView()?.findViewById<View>(R.id.layout3Ads)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Free 1 GB", ad.findViewById<TextView>(R.id.tvContent).text.toString())
        ad.performClick()
        waitFor("ad page") { shown<WebViewFragment>()?.takeIf { it.loaded() == "https://ads.example/1gb" } }
    }

    @Test
    fun marketplaceTileOpensItsShop() {
        server.buy.marketplace.add("http://img.example/shop.png" to "https://shop.example/bima")
        startMain()
        val tiles = waitFor("marketplace tiles") { shown<HomeFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvMarket)?.takeIf { it.count() == 1 } }
        // Measured 1080 wide and at most 600 high, then laid out, so row 0 has a view holder;
        // without layout findViewHolderForAdapterPosition returns null and the !! fails.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        tiles.layout(0, 0, 1080, tiles.measuredHeight)
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("shop page") { shown<WebViewFragment>()?.takeIf { it.loaded() == "https://shop.example/bima" } }
    }

    @Test
    fun homeOffersTheRedemptionTheLinesPackageGives() {
        server.more.pkgs(msisdn).add(com.ixranix.standin.BimatriMoreState.Pkg("B1", "Base 10 GB", 10_240, 10_240, "30 days"))
        server.buy.add(BimatriBuyState.Product("R1", "Free Music 1 GB", 0, "99"))
        // The redemption map ties the line's package B1 to product R1, so home should offer R1.
        server.buy.redemptions["B1"] = listOf("R1")
        startMain()
        // Two sections means the redemption row plus the data-packages row.
        val sections = waitFor("redemption section") { shown<HomeFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvSubCategories)?.takeIf { it.count() == 2 } }
        // the redemption section comes first, before the sub-category's
        sections.texts()
        // Rows 0 and 1 only have view holders once texts() has laid the list out.
        val rows = (0..1).map { sections.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Redemption", "Data Packages"), rows.map { it.findViewById<TextView>(R.id.tvSubTitle).text.toString() })
        assertTrue(rows[0].texts().contains("Free Music 1 GB"))
    }

    @Test
    fun eachHomeCardShowsItsOwnText() {
        server.buy.homeCards.addAll(listOf("Card A" to "First card", "Card B" to "Second card"))
        startMain()
        // Three rows means the two home cards plus one sub-category section.
        val sections = waitFor("two cards and a section") { shown<HomeFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvSubCategories)?.takeIf { it.count() == 3 } }
        val texts = sections.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Card A", "Card B", "Second card")))
    }

    @Test
    fun pullingHomeDownShowsItsNewCardsAndTheSectionAgain() {
        server.buy.homeCards.addAll(listOf("Card A" to "First card", "Card B" to "Second card"))
        startMain()
        val home = waitFor("home") { shown<HomeFragment>() }
        fun list() = home.requireView().findViewById<RecyclerView>(R.id.rvSubCategories)
        waitFor("two cards and a section") { list().takeIf { it.count() == 3 } }
        list().texts()
        // The rows the list is told about: it lays out and animates its rows by these notices, not by the adapter's size.
        var told = list().count()
        list().adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // A full change resets the tally to the list's current count; range inserts and
            // removals adjust it.
            override fun onChanged() { told = list().count() }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        server.buy.homeCards.clear()
        // The server's cards are swapped before the refresh, so the refreshed home must load C and
        // D.
        server.buy.homeCards.addAll(listOf("Card C" to "Third card", "Card D" to "Fourth card"))
        // The refresh listener is what the pull's gesture starts.
        val swipe = home.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeMain)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the new cards and the section") { list().takeIf { it.count() == 3 } }
        val texts = list().texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Card C", "Card D", "Data Packages")))
        // The notices must add up to the three rows shown: removing 3 and inserting 3 leaves 3,
        // but inserting 3 without removing would give 6.
        assertEquals(3, told)
    }

    @Test
    fun aRowShownAgainAfterPullingHomeDownAsksForItsOwnSecondPage() {
        // Adds sub-category 12 beside the default one, whose products use sub-category "11"; 8
        // data and 14 voice products follow.
        server.buy.subCategories.add(BimatriBuyState.SubCategory("12", "Voice Packages", "3", "1"))
        (1..8).forEach { server.buy.add(BimatriBuyState.Product("2$it", "Data ${it}0 GB", 10_000L * it, "11")) }
        (1..14).forEach { server.buy.add(BimatriBuyState.Product("${300 + it}", "Voice $it", 1_000L * it, "12")) }
        startMain()
        val home = waitFor("home") { shown<HomeFragment>() }
        fun list() = home.requireView().findViewById<RecyclerView>(R.id.rvSubCategories)
        // Only requests for later pages of a row carry "product-per-sub-category", so this counts
        // page fetches beyond the first.
        fun pagesAsked() = server.requests.filter { it.contains("product-per-sub-category") }
        fun scrollRowToItsEnd() {
            list().texts()
            // The inner row reuses the id rvSubCategories; scrolling it right by 40 pixels until
            // it stops reaches its end, which asks for the next page.
            val row = list().getChildAt(0).findViewById<RecyclerView>(R.id.rvSubCategories)
            while (row.canScrollHorizontally(1)) row.scrollBy(40, 0)
        }
        waitFor("the sections") { list().takeIf { it.count() == 2 } }
        scrollRowToItsEnd()
        // Exactly one page request after the first scroll.
        waitFor("the second page") { pagesAsked().singleOrNull() }
        // The refreshed home lists the voice packages first.
        server.buy.subCategories.add(server.buy.subCategories.removeAt(0))
        // The refresh listener is what the pull's gesture starts.
        val swipe = home.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeMain)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the sections again") { list().takeIf { it.count() == 2 } }
        scrollRowToItsEnd()
        val asked = waitFor("the row's next page") { pagesAsked().takeIf { it.size > 1 } }
        // Every request after the first must be for sub-category 12's page 2: the row now first
        // must ask for its own next page and not carry on another row's paging.
        assertTrue(asked.toString(), asked.drop(1).all { "subCategoryId=12&page=2&" in it })
    }

    @Test
    fun categoryMenuListsTheServersMenusAfterTheAllEntry() {
        server.buy.categoryMenu.add(Triple(1, "Pulsa", "http://app.example/buy"))
        server.buy.categoryMenu.add(Triple(2, "Bills", "http://app.example/bill"))
        startMain()
        val menu = waitFor("menu items") {
            shown<CategoryMenuFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvHomeMenu)?.takeIf { it.count() == 3 }
        }
        // The two server menus plus the leading all entry make 3.
        assertEquals(3, menu.count())
    }

    @Test
    fun recommendedProductOpensItsDetail() {
        server.buy.recommended.add("102")
        startMain()
        val strip = waitFor("recommended strip") {
            shown<RecommendedForYouFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvProducts)?.takeIf { it.count() == 1 }
        }
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        // Laid out 1080 by 800 so getChildAt(0) returns a real row to click.
        strip.layout(0, 0, 1080, 800)
        strip.getChildAt(0).performClick()
        val detail = waitFor("product detail") { shown<MainProductDetailFragment>() }
        // The detail screen receives the clicked product's id under "product_id".
        assertEquals("102", detail.requireArguments().getString("product_id"))
    }

    @Test
    fun financialPartnersEachGetACard() {
        server.buy.partners.add(BimatriBuyState.Partner(1, "UCAN", "Ucan"))
        server.buy.partners.add(BimatriBuyState.Partner(2, "ALLO", "Allo"))
        startMain()
        waitFor("two partner cards") {
            // Checks the pager adapter's item count, not the bound views, so two partners give two
            // cards.
            shown<HomeFinancialFragment>()?.requireView()?.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)?.adapter?.itemCount?.takeIf { it == 2 }
        }
    }

    @Test
    fun recommendedPopupBannerOpensItsProduct() {
        com.ixranix.bimatri.external.SharedPrefs(androidx.test.core.app.ApplicationProvider.getApplicationContext()).saveTutorialAfterLogin(true)
        server.buy.popup["102"] = "http://img.example/102.png"
        startMain()
        val popup = waitFor("recommended popup") {
            // The popup is a dialog fragment; this finds it among main's fragments and waits until
            // its dialog is showing.
            main.supportFragmentManager.fragments.filterIsInstance<com.ixranix.bimatri.presentation.dialogs.RecommendedDialog>().firstOrNull()?.dialog?.takeIf { it.isShowing }
        }
        val pager = popup.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpRecommended)
        // Waits until the pager has bound a slide view.
        val page = waitFor("banner page") { pager.findViewById<View>(R.id.imageSlide) }
        page.performClick()
        val detail = waitFor("product detail") { shown<MainProductDetailFragment>() }
        assertEquals("102", detail.requireArguments().getString("product_id"))
    }

    @Test
    fun recommendedPopupThenSpinWheelBannerThenItsButton() {
        server.buy.popup["102"] = "http://img.example/102.png"
        server.more.spinWheelBanner = "http://img.example/spin.png"
        // The button image is given inline as a data URI.
        server.more.spinWheelButton = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
        startMain()
        val popup = waitFor("recommended popup") {
            main.supportFragmentManager.fragments.filterIsInstance<com.ixranix.bimatri.presentation.dialogs.RecommendedDialog>().singleOrNull()?.dialog?.takeIf { it.isShowing }
        }
        // The button is captured before the popup closes so its visibility can be followed.
        val button = shown<HomeFragment>()!!.requireView().findViewById<View>(R.id.layoutFbGamification)
        popup.findViewById<View>(R.id.ivCloseRecommended).performClick()
        val banner = waitFor("spin-wheel banner") {
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.ixranix.bimatri.presentation.dialogs.GamificationBannerDialog)?.takeIf { it.isShowing }
        }
        // The spin-wheel button stays hidden while the banner dialog is up and shows once the
        // banner is closed.
        assertEquals(View.GONE, button.visibility)
        banner.findViewById<View>(R.id.btnClose).performClick()
        waitFor("spin-wheel button") { button.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun helpCardClearCacheLogsTheLineOut() {
        startMain()
        val home = waitFor("home") { shown<HomeFragment>() }
        // home's answers (the profile among them, which stores the user) come in one after another, the mabar banner's last
        waitFor("home loaded") { home.requireView().findViewById<View>(R.id.btnMaBarBanner).takeIf { (it.parent as View).isShown || it.isShown } }
        home.requireView().findViewById<View>(R.id.cardClearCache).performClick()
        val clear = waitFor("clear cache page") { shown<com.ixranix.bimatri.presentation.fragment.helpcenter.ClearCacheFragment>() }
        clear.requireView().findViewById<View>(R.id.btnClearCache).performClick()
        idle()
        // After clearing the cache, the stored user's status is false, meaning logged out.
        assertEquals(false, main.preferences.getUser().status)
    }

    @Test
    fun mabarBannerInvitesAFriendAndTheServerRefusesTheOwnNumber() {
        startMain()
        val banner = waitFor("mabar banner") {
            shown<HomeFragment>()?.requireView()?.findViewById<View>(R.id.btnMaBarBanner)?.takeIf { (it.parent as View).isShown || it.isShown }
        }
        banner.performClick()
        val add = waitFor("add friend tab") { shown<com.ixranix.bimatri.presentation.fragment.mabar.AddFriendFragment>() }
        val phone = add.requireView().findViewById<android.widget.EditText>(R.id.etPhone)
        // A local number starting with 0; the server must store it with 62 in place of the 0.
        phone.setText("089511112222")
        add.requireView().findViewById<View>(R.id.btnAddMember).performClick()
        waitFor("friend kept on the server") { server.buy.friends[msisdn]?.takeIf { it == listOf("6289511112222") } }
        phone.setText(msisdn)
        add.requireView().findViewById<View>(R.id.btnAddMember).performClick()
        waitFor("refusal shown") { org.robolectric.shadows.ShadowToast.showedToast("You can't invite your own number").takeIf { it } }
        // The refused own number added nothing, so the list still holds one friend.
        assertEquals(1, server.buy.friends[msisdn]!!.size)
    }

}
