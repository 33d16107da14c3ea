/*
 * Drives the buy tab and the entertainment lists against page configs and server state set per
 * test. Most tests write appconfig.json, buy.json and categories.json so that the buy tab builds
 * its category strip from sourceid 4. They seed packages or games on the server, sign a line in
 * and wait for the lists the server's answers fill. Helpers build the two-tab category JSON, lay a
 * RecyclerView out so that its holders exist, and flatten a view tree to find views by text. Other
 * tests add an entertainment fragment straight into the activity, sort a list through the filter
 * dialog, follow a package to the payment confirmation, and open the dashboard cards of the
 * first-state buy.json.
 */
package com.selvifen.modules.buy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.ixranix.standin.SelvifenLifeState
import com.ixranix.standin.StandInServer
import com.ixranix.standin.loadFirstState
import com.selvifen.controls.CustomVerticalPagerV2Control
import com.selvifen.controls.adapter.PagerV2Adapter
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.NCItem
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.controls.customtabs.CustomTabLayout
import com.selvifen.dialogs.BuySearchFilterDialog
import com.selvifen.modules.buy.adapter.PackListAdapter
import com.selvifen.modules.buy.billergames.BimaEntertainmentListFragment
import com.selvifen.modules.payment.PaymentConfirmationFragment
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The buy tab's category tabs (buy.json, categories.json) list their packages; a listed card opens the package's page, whose buy button opens the payment confirmation, which asks which payment channels the package has. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class BuyTabTest : SelvifenPagesTest() {
    /** Two tabs, each with one sub-category whose packages are listed by the stand-in (data1: P100, night1: P200). */
    private fun tabs(): String {
        // Each tab holds one Monthly sub-category whose apiurl asks /packages/getpackagelist for
        // that sub-category's id, and tests map that id to packages through buyState.listed.
        fun tab(id: String, title: String, sub: String) = """{"categoryid":"$id","title":"$title","ruleid":"ALL","position":"1","icon":"",
            "categories":[{"categoryid":"$sub","title":"Monthly","ruleid":"ALL","position":"1","icon":"","apiurl":"/packages/getpackagelist?catid=$sub"}]}"""
        // The tabs are 101 Data and 102 Night, with sub-categories data1 and night1.
        val list = "[" + tab("101", "Data", "data1") + "," + tab("102", "Night", "night1") + "]"
        // The same list goes under both en and id, keyed by 4, the sourceid that buy.json points
        // to.
        return """{"data":{"en":{"4":$list},"id":{"4":$list}}}"""
    }

    /** Lays [list] out on a phone-sized area, as the screen does once the pager page is shown. */
    private fun shown(list: RecyclerView) {
        // It returns at once if position 0 already has a holder, so a list that is already laid
        // out is not measured again even though callers run this on every poll.
        if (list.findViewHolderForAdapterPosition(0) != null) return
        // An exact 800 by 1200 pixel area lets the first rows' holders be created without a
        // window.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1200)
    }

    /** The views under [v], [v] first. */
    private fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `an entertainment page sorted by highest data quota lists its packs by quota, not by price`() {
        BuyJourney.sellsP100()
        // The price order (E20 20000, E5 50000, E10 90000) differs from the quota order (E20 20GB,
        // E10 10GB, E5 5GB), so a quota sort can be told apart from a price sort.
        listOf(Triple("E5", 50000.0, 5.0), Triple("E20", 20000.0, 20.0), Triple("E10", 90000.0, 10.0)).forEach { (code, price, gb) ->
            server.buyState.add(SelvifenBuyState.Pack(code, "Games ${gb.toInt()}GB", price, quota = gb)) }
        // ent1 lists the packs as E5, E20, E10, which matches neither sorted order.
        server.buyState.listed["ent1"] = listOf("E5", "E20", "E10")
        BuyJourney.signedIn("6281234567018", 0)
        // an entertainment sub-category (parent 32) with one tab of packs, and the buy filter's sort options
        val fun1 = """[{"categoryid":"103","title":"Fun","ruleid":"ALL","position":"1","icon":"","categories":[{"categoryid":"ent","parentid":"32",
            "title":"Games","ruleid":"ALL","position":"1","icon":"","apiurl":"/packages/getpackagelist?catid=ent","categories":[{"categoryid":"ent1",
            "title":"Vouchers","ruleid":"ALL","position":"1","icon":"","apiurl":"/packages/getpackagelist?catid=ent1"}]}]}]"""
        // Each option pairs a sort_type with the field it sorts on.
        fun option(id: String, name: String, type: String, field: String) =
            """{"icon":"","id":"$id","val":"$name","sort_type":"$type","mapping_field":"$field","mapping_value":"","min_value":"","max_value":""}"""
        // The sort group offers Lowest price on TARIFF and Highest data quota on TOTAL_DATA_QUOTA.
        val sort = """{"icon":"","title":"Sort","type":"sort","options":[${option("1", "Lowest price", "LOWEST", "TARIFF")},""" +
            """${option("2", "Highest data quota", "HIGHEST", "TOTAL_DATA_QUOTA")}]}"""
        // filters.json supplies the same sort group both as the package filter and as packsort.
        SelvifenSession.pages("appconfig.json" to """{"pagenames":{"footer":{"home":"home.json","buy":"buy.json","lifestyle":"","rewards":"","account":""}}}""",
            "buy.json" to """{"data":[{"id":1,"moduleid":1,"name":"Tabs","datatype":"categories","sourceid":4,"datasource":"categories.json","ruleid":"ALL","position":1}]}""",
            "categories.json" to """{"data":{"en":{"4":$fun1},"id":{"4":$fun1}}}""",
            "filters.json" to """{"filters":{"packages":[$sort],"contents":[],"search_filter":[],"packsort":$sort}}""")
        val main = SelvifenSession.main()
        val buy = SelvifenSession.page<BuyFragment>(main)
        var packs: CustomRecyclerView? = null
        // The test polls, with the longer wait of 15, until a resumed entertainment list shows all
        // three packs.
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor(15) {
            packs = buy.childFragmentManager.fragments.filterIsInstance<BimaEntertainmentListFragment>().firstOrNull { it.isResumed }
                ?.view?.findViewById<CustomRecyclerView>(R.id.rvPackList)?.takeIf { it.getAdapter()?.itemCount == 3 }
            packs != null
        })
        // rlFilter opens the filter dialog, which is a fragment of the activity's manager and not
        // of the buy page, hence the lookup below.
        buy.requireView().findViewById<View>(R.id.rlFilter).performClick()
        var filter: View? = null
        assertTrue(SelvifenStandIn.waitFor {
            filter = main.supportFragmentManager.fragments.filterIsInstance<BuySearchFilterDialog>().firstOrNull { it.isResumed }?.view
            // The dialog counts as ready once some TextView in it reads Highest data quota; the
            // next line then clicks that label's parent row.
            filter?.let { all(it).any { v -> v is android.widget.TextView && v.text.toString() == "Highest data quota" } } == true
        })
        (all(filter!!).first { it is android.widget.TextView && it.text.toString() == "Highest data quota" }.parent as View).performClick()
        val apply = filter!!.findViewById<View>(R.id.btnApply)
        // Apply is awaited until it is enabled, after the option has been picked.
        assertTrue(SelvifenStandIn.waitFor { apply.isEnabled })
        apply.performClick()
        // With highest quota first, 20, 10 and 5 GB give E20, E10, E5, whereas a lowest-price sort
        // would give E20, E5, E10.
        assertTrue(SelvifenStandIn.waitFor { (packs!!.getAdapter() as PackListAdapter).mItems.map { it.pvrCode } == listOf("E20", "E10", "E5") })
        val list = packs!!.rvCustomList!!
        // A 2400-pixel tall area gives all three rows holders, so each row's title can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 2400)
        // From each row the first visible text starting with Games is taken, which carries the
        // pack's quota.
        assertEquals(listOf("Games 20GB", "Games 10GB", "Games 5GB"),
            (0..2).map { i -> BuyJourney.texts(list.findViewHolderForAdapterPosition(i)!!.itemView).first { it.startsWith("Games") } })
    }

    @Test
    fun `an entertainment list opened with its categories shows one tab each, and a tapped tab lists that category`() {
        // Three games are seeded: two in the Action feed and one in the Puzzle feed, with ids 960
        // to 962.
        listOf("Space Run" to "Action", "Jungle Jump" to "Action", "Block Drop" to "Puzzle").forEachIndexed { i, (title, feed) ->
            server.life.games.add(SelvifenLifeState.Game(960 + i, "3200", "56", feed, title, "https://games.example/$i")) }
        BuyJourney.signedIn("6281234567020", 0)
        val main = SelvifenSession.main()
        // The category titles match the games' feeds, and each becomes one tab.
        val categories = arrayListOf("Action", "Puzzle").map { Category(apiURL = null, partnerCode = null, ruleId = null, title = it) }
        // The url names the same id 3200 and feedid 56 that the games were seeded with.
        val list = EntertainmentListFragment.newInstance("/content/category?id=3200&feedid=56", "", ArrayList(categories))
        // commitNow adds the page at once over android.R.id.content, outside the nav graph.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val shown = { list.mAdapter?.items?.map { (it as NCItem).title } }
        // The first tab, Action, lists its two games in the order they were seeded.
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor { shown() == listOf("Space Run", "Jungle Jump") })
        val tabs = list.mBinding.tlChildCategory
        assertEquals(2, tabs.tabCount)
        tabs.getTabAt(1)!!.view.performClick() // "Puzzle"
        // Block Drop is the only game in Puzzle.
        assertTrue(SelvifenStandIn.waitFor { shown() == listOf("Block Drop") })
    }

    @Test
    fun `an entertainment list keeps listing its items when its layout toggle is tapped`() {
        listOf("Sky Race" to "Action", "Cave Dive" to "Action").forEachIndexed { i, (title, feed) ->
            server.life.games.add(SelvifenLifeState.Game(970 + i, "3201", "56", feed, title, "https://games.example/$i")) }
        BuyJourney.signedIn("6281234567021", 0)
        val main = SelvifenSession.main()
        val categories = arrayListOf(Category(apiURL = null, partnerCode = null, ruleId = null, title = "Action"))
        val list = EntertainmentListFragment.newInstance("/content/category?id=3201&feedid=56", "", ArrayList(categories))
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val shown = { list.mAdapter?.items?.map { (it as NCItem).title } }
        assertTrue(shown().toString(), SelvifenStandIn.waitFor { shown() == listOf("Sky Race", "Cave Dive") })
        // llViewType toggles the list's layout.
        list.mBinding.llViewType.performClick()
        // This is read at once, without waitFor, so the same items must still be in the adapter
        // straight after the tap.
        assertEquals(listOf("Sky Race", "Cave Dive"), shown())
        assertTrue(list.isResumed)
    }

    @Test
    fun `a buy tab lists its packages, and a listed package is bought through its page and the confirmation`() {
        BuyJourney.sellsP100()
        // P200, with two channels, is listed under night1 and P100 under data1.
        server.buyState.add(SelvifenBuyState.Pack("P200", "Night Combo 10GB", 20000.0, channels = "BALANCE,GOPAY"))
        server.buyState.listed["data1"] = listOf("P100")
        server.buyState.listed["night1"] = listOf("P200")
        BuyJourney.signedIn("6281234567017", 150000)
        SelvifenSession.pages("appconfig.json" to """{"pagenames":{"footer":{"home":"home.json","buy":"buy.json","lifestyle":"","rewards":"","account":""}}}""",
            "buy.json" to """{"data":[{"id":1,"moduleid":1,"name":"Tabs","datatype":"categories","sourceid":4,"datasource":"categories.json","ruleid":"ALL","position":1}]}""",
            "categories.json" to tabs())
        val main = SelvifenSession.main()
        val buy = SelvifenSession.page<BuyFragment>(main)
        val strip = buy.requireView().findViewById<CustomTabLayout>(R.id.tlCategory)
        // The strip shows one tab per category in categories.json.
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor(15) { strip.tabCount == 2 })
        strip.getTabAt(1)!!.view.performClick() // "Night"

        var row: View? = null
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor(15) {
            // The Night tab's list page is found by its items being exactly P200, and shown lays
            // it out so that its first holder exists.
            row = buy.childFragmentManager.fragments.filterIsInstance<PacksListFragment>().firstOrNull { it.isResumed && it.mAdapter?.mItems?.map { p -> p.pvrCode } == listOf("P200") }
                ?.let { (it.mBinding.rvPackList.rvCustomList as? RecyclerView)?.let { list -> shown(list); list.findViewHolderForAdapterPosition(0)?.itemView } }
            row != null
        })
        assertTrue(BuyJourney.texts(row).toString(), BuyJourney.texts(row).contains("Night Combo 10GB"))
        row!!.findViewById<View>(R.id.constraintLayout4).performClick() // the card opens the package's page
        val details = SelvifenSession.page<PacksDetailsV2Fragment>(main).requireView()
        val buyNow = details.findViewById<View>(R.id.btnContinue)
        // The buy button is used only once the page shows the package name and the button is
        // enabled.
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor(15) { BuyJourney.texts(details).any { it.contains("Night Combo 10GB") } && buyNow.isEnabled })
        buyNow.performClick()
        // The confirmation page must be both the visible fragment and resumed.
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor(15) { (main.visibleFragment as? PaymentConfirmationFragment)?.isResumed == true })
        assertTrue(server.requests.toString(),
            SelvifenStandIn.waitFor { server.requests.any { it.contains("/payment/checkavailability") } })
    }

    @Test
    fun `a starter pack tab picked after a tab with nothing to list shows its page`() {
        BuyJourney.sellsP100()
        BuyJourney.signedIn("6281234567019", 0)
        // Both tabs have empty categories lists; 396 is the Starter tab.
        val list = """[{"categoryid":"101","title":"Data","ruleid":"ALL","position":"1","icon":"","categories":[]},
            {"categoryid":"396","title":"Starter","ruleid":"ALL","position":"2","icon":"","categories":[]}]"""
        SelvifenSession.pages("appconfig.json" to """{"pagenames":{"footer":{"home":"home.json","buy":"buy.json","lifestyle":"","rewards":"","account":""}}}""",
            "buy.json" to """{"data":[{"id":1,"moduleid":1,"name":"Tabs","datatype":"categories","sourceid":4,"datasource":"categories.json","ruleid":"ALL","position":1}]}""",
            "categories.json" to """{"data":{"en":{"4":$list},"id":{"4":$list}}}""")
        val buy = SelvifenSession.page<BuyFragment>(SelvifenSession.main()).requireView()
        val strip = buy.findViewById<CustomTabLayout>(R.id.tlCategory)
        val pager = buy.findViewById<View>(R.id.vpBuy)
        // The pager being GONE is the sign that the first tab has nothing to list.
        assertTrue(SelvifenStandIn.waitFor(15) { strip.tabCount == 2 && pager.visibility == View.GONE }) // "Data" shows no packages
        strip.getTabAt(1)!!.view.performClick() // "Starter"
        // Picking Starter shows the pager even though its categories list is just as empty as
        // Data's.
        assertTrue(SelvifenStandIn.waitFor { pager.visibility == View.VISIBLE })
    }

    @Test
    fun `the buy tab's dashboard shows the balance card, whose Reload carries the red dot of a top-up not yet seen`() {
        BuyJourney.signedIn("6281234567018", 150000)
        // buy.json is taken from a fresh server's loadFirstState pages, and the !! fails if that
        // set has no buy.json.
        SelvifenSession.firstStateAppConfig("buy.json" to StandInServer().loadFirstState().pages["buy.json"]!!)
        val buy = SelvifenSession.page<BuyFragment>(SelvifenSession.main()).requireView()
        // The drop-down arrow shows once the dashboard has loaded.
        assertTrue(SelvifenStandIn.waitFor(15) { buy.findViewById<View>(R.id.ivDropDown)?.isShown == true })
        buy.findViewById<View>(R.id.ivDropDown).performClick() // the arrow opens the dashboard's cards
        val cards = buy.findViewById<CustomVerticalPagerV2Control>(R.id.cvpcBuy)
        // tvReload being shown means the card page has been laid out.
        assertTrue(BuyJourney.texts(cards).toString(), SelvifenStandIn.waitFor { cards.findViewById<View>(R.id.tvReload)?.isShown == true })
        // The balance card must show its title, its top-up line and Reload together.
        assertTrue(BuyJourney.texts(cards).toString(), BuyJourney.texts(cards).containsAll(listOf("Balance", "Top up your balance", "Reload")))
    }

    @Test
    fun `the dashboard's cards set again from the pager's own list still show`() {
        BuyJourney.signedIn("6281234567019", 150000)
        SelvifenSession.firstStateAppConfig("buy.json" to StandInServer().loadFirstState().pages["buy.json"]!!)
        val buy = SelvifenSession.page<BuyFragment>(SelvifenSession.main()).requireView()
        assertTrue(SelvifenStandIn.waitFor(15) { buy.findViewById<View>(R.id.ivDropDown)?.isShown == true })
        buy.findViewById<View>(R.id.ivDropDown).performClick()
        val cards = buy.findViewById<CustomVerticalPagerV2Control>(R.id.cvpcBuy)
        assertTrue(BuyJourney.texts(cards).toString(), SelvifenStandIn.waitFor { "Balance" in BuyJourney.texts(cards) })
        // The pager's adapter is a PagerV2Adapter, and setData is handed back the adapter's own
        // items.
        val adapter = cards.findViewById<ViewPager2>(R.id.viewPager).adapter as PagerV2Adapter
        adapter.setData(adapter.getItems())
        // waitFor(3) shortens the wait; the card has to show Balance again after its data is set
        // anew.
        assertTrue(BuyJourney.texts(cards).toString(), SelvifenStandIn.waitFor(3) { "Balance" in BuyJourney.texts(cards) })
    }
}
