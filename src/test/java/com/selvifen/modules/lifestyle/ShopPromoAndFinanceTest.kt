/*
 * Checks four lifestyle entry points against the test server: the shopping hub, the promotions
 * page, the financial-services landing page and the shopping home's partner strip. Each test first
 * seeds the server, either with its product and promotion lists or with page JSON through
 * SelvifenSession.pages. It then signs a line in, opens the page through DeeplinkHandler and polls
 * with waitFor until the list or view it expects appears. The two partner tests share
 * pageWithPartners, which builds the page JSON, and showsSavingsOnSecondTab, which checks the
 * second tab. Failed waits print server.requests so the calls the app made can be seen.
 */
package com.selvifen.modules.lifestyle

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenLifeState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.ProductListFilterDialog
import com.selvifen.modules.BlankFragment
import com.selvifen.modules.hubshopping.HubShoppingFragment
import com.selvifen.modules.hubshopping.template.ShoppingGridLayout
import com.selvifen.modules.promocontain.PromoContainFragment
import com.selvifen.modules.promocontain.adapter.PromoContainAdapter
import com.selvifen.modules.siminformation.SIMInformationFragment
import com.selvifen.templates.mfs.MFSItemsAdapter
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shopping hub, the promotions page, the financial-services landing page and the shopping home's partner strip, opened as their links open them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class ShopPromoAndFinanceTest : SelvifenPagesTest() {
    @Test
    fun `the shopping link lists the partner's products under All and a category's tab lists only that category`() {
        // Clearing first drops any products an earlier test left on the server. The MALL product
        // sits in the same Phones category but belongs to another partner, so it must stay out of
        // every TOKO list below.
        server.life.products.apply {
            clear()
            add(SelvifenLifeState.Product("p1", "TOKO", "Phones", "Phone A", 3_000_000))
            add(SelvifenLifeState.Product("p2", "TOKO", "Phones", "Phone B", 2_000_000))
            add(SelvifenLifeState.Product("p3", "TOKO", "Audio", "Earbuds", 500_000))
            add(SelvifenLifeState.Product("x1", "MALL", "Phones", "Other phone", 1_000_000))
        }
        SelvifenSession.signedIn("6281200000501")
        val main = SelvifenSession.main()
        // The pcode=TOKO parameter selects the partner, so only p1, p2 and p3 are expected from
        // the four seeded products.
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=page&pagename=SHOPPING&pcode=TOKO&category=products&index=1")
        val shop = page<HubShoppingFragment>(main)
        // Re-reads the adapter on each call, because the list is filled after network answers and
        // is replaced when the tab changes.
        val shown = { shop.hubShoppingAdapter?.mItems?.map { it.title } }
        // All keeps the seeded order: Phone A, Phone B, Earbuds.
        assertTrue(server.requests.toString(), waitFor { shown() == listOf("Phone A", "Phone B", "Earbuds") })
        val tabs = shop.mBinding!!.tlCategoryTabLayout
        assertEquals(3, tabs.tabCount) // All, Phones, Audio
        // Index 2 is the Audio tab, because All comes first and then the categories in the order
        // they first appear. Only Earbuds is in Audio, so the Phones products must drop out.
        tabs.getTabAt(2)!!.select()
        assertTrue(server.requests.toString(), waitFor { shown() == listOf("Earbuds") })
    }

    @Test
    fun `a product card's action listener hears a tap on the card`() {
        // A single product gives exactly one card, so the first sglProductCard found is that
        // product's card.
        server.life.products.apply { clear(); add(SelvifenLifeState.Product("p1", "TOKO", "Phones", "Phone A", 3_000_000)) }
        SelvifenSession.signedIn("6281200000505")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=page&pagename=SHOPPING&pcode=TOKO&category=products&index=1")
        val rows = page<HubShoppingFragment>(main).mBinding!!.crvProductList.rvCustomList!!
        var card: ShoppingGridLayout? = null
        // The assignment runs inside the wait because the card only exists once the RecyclerView
        // has bound its first row.
        assertTrue(server.requests.toString(), waitFor { card = rows.findViewById(R.id.sglProductCard); card != null })
        val tapped = ArrayList<View>()
        // Replaces the card's listener, so the check covers only that a click on the card reaches
        // the action listener with the card itself as its argument.
        card!!.setActionClickListener { tapped += it }
        card!!.performClick()
        assertEquals(listOf<View>(card!!), tapped)
    }

    @Test
    fun `a shopping filter picked and then closed instead of applied leaves the list as it was`() {
        server.life.products.apply {
            clear()
            add(SelvifenLifeState.Product("p1", "TOKO", "Phones", "Phone A", 3_000_000))
            add(SelvifenLifeState.Product("p2", "TOKO", "Phones", "Phone B", 2_000_000))
        }
        // Builds one filter option whose fields, other than id and val, are empty strings.
        fun option(id: String, name: String) = """{"icon":"","id":"$id","val":"$name","sort_type":"","mapping_field":"","mapping_value":"","min_value":"","max_value":""}"""
        val sort = """{"icon":"","title":"Sort","type":"sort","options":[${option("HS1", "Lowest price")},${option("HS2", "Highest price")}]}"""
        SelvifenSession.signedIn("6281200000505")
        // The same Sort group is served both in the hubshopping filter list and as
        // hubshoppingsort.
        SelvifenSession.pages("filters.json" to """{"filters":{"hubshopping":[$sort],"hubshoppingsort":$sort}}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=page&pagename=SHOPPING&pcode=TOKO&category=products&index=1")
        val shop = page<HubShoppingFragment>(main)
        assertTrue(server.requests.toString(), waitFor { shop.hubShoppingAdapter?.mItems?.map { it.title } == listOf("Phone A", "Phone B") })
        // Captures the sort label before the dialog opens, so it can be compared after the dialog
        // is dismissed.
        val sortText = shop.mBinding!!.tvListFilter.text.toString()
        shop.mBinding!!.rlFilter.performClick()
        var filter: View? = null
        // Flattens a view tree depth-first, root first, so a label can be found wherever the
        // dialog nests it.
        fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val highest = { all(filter!!).firstOrNull { it is TextView && it.text.toString() == "Highest price" } }
        // Waits for a resumed ProductListFilterDialog whose view already contains the "Highest
        // price" option; before that, the dialog or its option rows may not exist yet.
        assertTrue(waitFor { filter = main.supportFragmentManager.fragments.filterIsInstance<ProductListFilterDialog>().firstOrNull { it.isResumed }?.view; filter != null && highest() != null })
        (highest()!!.parent as View).performClick()
        // The Apply button turning enabled shows that the pick was registered, so the close that
        // follows discards a real selection.
        assertTrue(waitFor { filter!!.findViewById<View>(R.id.btnApply).isEnabled })
        filter!!.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(waitFor { main.supportFragmentManager.fragments.none { it is ProductListFilterDialog } })
        // Both the label and the product order must be unchanged after closing, which shows the
        // pending sort was never applied.
        assertEquals(sortText, shop.mBinding!!.tvListFilter.text.toString())
        assertEquals(listOf("Phone A", "Phone B"), shop.hubShoppingAdapter?.mItems?.map { it.title })
    }

    @Test
    fun `the promotions page lists every group's promotions under All, a tab a group, and a promotion opens its page`() {
        // Each Promo gives a group name, a title and a link; Data has two promotions and Content
        // and Games one each.
        server.life.promos.apply {
            clear()
            add(SelvifenLifeState.Promo(1, "Content", "Welcome", "https://links.example/open?action=PIN"))
            add(SelvifenLifeState.Promo(2, "Data", "Double quota", "https://links.example/open?action=PUK"))
            add(SelvifenLifeState.Promo(3, "Data", "Night pack", "https://links.example/open?action=PIN"))
            add(SelvifenLifeState.Promo(4, "Games", "Game pass", "https://links.example/open?action=PIN"))
        }
        SelvifenSession.signedIn("6281200000502")
        val main = SelvifenSession.main()
        // Opens the page by name through redirectToPage, without a link; null means no arguments
        // bundle is passed.
        DeeplinkHandler.redirectToPage(main, "PROMOTIONCONTENT", null)
        val promo = page<PromoContainFragment>(main)
        val list = promo.mBinding.rvPromo
        val shown = { (list.getAdapter() as? PromoContainAdapter)?.mItems?.map { it.title } }
        // The expected All list excludes the Content promotion "Welcome" and lists the rest in
        // seeded order.
        assertTrue(server.requests.toString(), waitFor { shown() == listOf("Double quota", "Night pack", "Game pass") })
        val tabs = promo.mBinding.tabAllPromo
        // With Content absent, the tabs are All, Data and Games, so index 1 below is Data.
        assertEquals(3, tabs.tabCount) // All, Data, Games
        tabs.getTabAt(1)!!.select()
        assertTrue(waitFor { shown() == listOf("Double quota", "Night pack") })
        // The adapter's items can change before the RecyclerView lays out its rows, so the test
        // waits for two child views before clicking one.
        assertTrue(waitFor { (list.rvCustomList?.childCount ?: 0) == 2 })
        list.rvCustomList!!.getChildAt(0).performClick()
        // The first Data row is "Double quota", whose link carries action=PUK, so the SIM
        // information page opens with option "PUK".
        assertEquals("PUK", page<SIMInformationFragment>(main).arguments?.getString("option"))
    }

    /** A partner module ([moduleId]) of [page] whose data collection has two tabs, Loans and Savings, a partner each. */
    private fun pageWithPartners(page: String, moduleId: Int, vararg modules: String) {
        // Partner tab data: one item holding two tabs, Loans and Savings, each with its short
        // description and one partner.
        val tabs = """[{"itemid":"9","ruleid":"ALL","items":[{"title":"Loans","short_description":"Cash when you need it",""" +
            """"items":[{"title":"Kredit A","ruleid":"ALL"}]},{"title":"Savings","short_description":"Grow your savings",""" +
            """"items":[{"title":"Tabungan B","ruleid":"ALL"}]}]}]"""
        // The module points at partners.json through datasource, and moduleId picks which partner
        // layout the page renders.
        val partners = """{"id":9,"moduleid":$moduleId,"name":"Partners","datatype":"datacollection","sourceid":9,""" +
            """"datasource":"partners.json","ruleid":"ALL","position":9,"meta":{"en":{"title":"Partners"},"id":{"title":"Partners"}}}"""
        // The same tabs serve both the en and id languages, and the extra modules come before the
        // partner module in the page's data array.
        SelvifenSession.pages("partners.json" to """{"data":{"en":$tabs,"id":$tabs}}""",
            page to """{"data":[${(modules.toList() + partners).joinToString(",")}]}""")
    }

    /** Taps [tabs]' second tab and waits for the Savings tab's description and partner in [category] and [cards]. */
    private fun showsSavingsOnSecondTab(tabs: TabLayout, category: TextView, cards: RecyclerView) {
        // The first tab is selected on load, so Loans' description must show before the test
        // switches tabs.
        assertTrue(waitFor { tabs.tabCount == 2 && category.text.toString() == "Cash when you need it" })
        tabs.getTabAt(1)!!.select()
        assertTrue(waitFor { category.text.toString() == "Grow your savings" })
        // The cards adapter must now hold only Savings' single partner.
        assertEquals(listOf("Tabungan B"), (cards.adapter as MFSItemsAdapter).mItems.map { it.title })
    }

    @Test
    fun `the financial-services link opens its landing page with the page zip's modules, and a partner tab shows its partners`() {
        SelvifenSession.signedIn("6281200000503")
        val intro = """{"title":"Grow your money","description":"Loans and savings from our partners"}"""
        // Module 3006 on the financial-services page, with a text Intro module in front whose
        // title is later checked in tvExplore.
        pageWithPartners("bima-mfs-landing.json", 3006, """{"id":1,"moduleid":1,"name":"Intro","datatype":"text","ruleid":"ALL",""" +
            """"position":1,"meta":{"en":$intro,"id":$intro}}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "MFS", Bundle())
        val landing = page<BlankFragment>(main)
        // mDynamicPage shows that the "MFS" page name resolved to this page JSON file.
        assertEquals("bima-mfs-landing.json", landing.mDynamicPage)
        assertTrue(waitFor { landing.view?.findViewById<TextView>(R.id.tvExplore)?.text?.toString() == "Grow your money" })
        // tlRewards only appears once partners.json has loaded and the partner module has
        // rendered.
        assertTrue(server.requests.toString(), waitFor { landing.view?.findViewById<View>(R.id.tlRewards) != null })
        val v = landing.requireView()
        showsSavingsOnSecondTab(v.findViewById(R.id.tlRewards), v.findViewById(R.id.tvMFSCategory), v.findViewById(R.id.rvItems))
    }

    @Test
    fun `the shopping home's partner strip shows a tab's partners when the tab is tapped`() {
        SelvifenSession.signedIn("6281200000504")
        // Module 3508 on the shopping home, with no other modules; its tab, description and card
        // views use the tlShop, tvShopMFSCategory and rvShopItems ids.
        pageWithPartners("bima-ls-shopping-home.json", 3508)
        val main = SelvifenSession.main()
        // action=dpage opens a dynamic page by name; the page name matches the JSON file name
        // without its .json suffix.
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=bima-ls-shopping-home&title=Shopping")
        val home = page<BlankFragment>(main)
        assertTrue(server.requests.toString(), waitFor { home.view?.findViewById<View>(R.id.tlShopRewardsGradient) != null })
        val v = home.requireView()
        showsSavingsOnSecondTab(v.findViewById(R.id.tlShopRewardsGradient), v.findViewById(R.id.tvShopMFSCategory), v.findViewById(R.id.rvShopItems))
    }
}
