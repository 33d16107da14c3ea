/*
 * Robolectric tests of the main shell and of the server-defined pages it opens. Each test signs a
 * line in through SelvifenSession and seeds server content: page JSON through pages and pageEntry,
 * and packages through server.buyState. It then opens the main activity and drives it by a view
 * click, a swipe, the header's number callback or a dpage link given to
 * DeeplinkHandler.processDeepLinking. Outcomes are polled with waitFor and its Boolean result is
 * asserted. Several asserts pass server.requests as their message, so a failed wait shows what the
 * app asked the server for.
 */
package com.selvifen.modules.home

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.dataclass.Module
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.customtabs.CustomTabLayout
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.modules.BlankFragment
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.modules.games.GamesFragment
import com.selvifen.storage.AppPreference
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.app
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/** The main shell's own pages: the header's number switch, the swipe-left game and a server-defined page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class MainShellTest : SelvifenPagesTest() {

    @Test
    fun `a linked number picked in the header's number list becomes the active line and the shell reloads for it`() {
        SelvifenSession.signedIn("6281200000531")
        val shell = SelvifenSession.mainController()
        val main = shell.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Code 10 and the item are what the list's switch hands to HomeFragment.onOK; the picked
        // number differs from the signed-in one, so a reload can be told apart from no change.
        home.onOK(10, OtherNumberListItemData("081200000532", false, "PREPAID", "", "", "PREPAID")) // the list's switch
        // The identity check (!==) tells a recreated activity from the old one, and the nav
        // controller check waits until the new one has set up navigation before the stored number
        // is read.
        assertTrue(waitFor { shell.get() !== main && shell.get().navController != null })
        assertEquals("081200000532", AppPreference.getInstance(app).getFromStore("child_msisdn"))
    }

    @Test
    fun `the swipe-left game shows its welcome page, and playing loads the game with the line's one-time ticket`() {
        // Registers a current WebView package on Robolectric's WebView shadow before the game's
        // web view is built.
        ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        val n = "6281200000533"
        SelvifenSession.signedIn(n)
        SelvifenSession.firstStateAppConfig() // its swipe-left game
        val main = SelvifenSession.main()
        main.findViewById<View>(R.id.ivSwipeLeft).performClick()
        val games = main.supportFragmentManager.fragments.filterIsInstance<GamesFragment>().single()
        // The welcome page counts as shown once the fragment is resumed and its title reads
        // "Games"; only then is the continue button pressed.
        assertTrue(waitFor { games.isResumed && games.requireView().findViewById<TextView>(R.id.tvTitle).text.toString() == "Games" })
        games.requireView().findViewById<View>(R.id.btnContinue).performClick()
        var loaded: String? = null
        // Each poll reads the URL last handed to the web view through its shadow; the wait ends
        // once that URL carries a ticket parameter.
        assertTrue(SelvifenSession.server.requests.toString(), waitFor {
            loaded = games.requireView().findViewById<CustomWebViewWrapper>(R.id.cvw).getCustomWebView()?.let { shadowOf(it).lastLoadedUrl }
            loaded?.contains("ticket=") == true
        })
        assertTrue(loaded, loaded!!.startsWith("https://games.example/play?src=app"))
        // The ticket is everything after "ticket=", so it must be the URL's last parameter, e.g.
        // "...?src=app&ticket=abc" gives "abc". The server's webTickets must map it to n, the
        // signed-in number, showing the ticket was issued for this line.
        assertEquals(n, server.account.webTickets[loaded!!.substringAfter("ticket=")])
    }

    @Test
    fun `the swipe-left game the pager dropped off screen comes back as a new page with its welcome page`() {
        SelvifenSession.signedIn("6281200000541")
        SelvifenSession.firstStateAppConfig() // its swipe-left game
        val main = SelvifenSession.main()
        // the pager keeps no page it scrolled away from, as RecyclerView does once its view cache is full
        (main.findViewById<ViewPager2>(R.id.vpMain).getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        main.findViewById<View>(R.id.ivSwipeLeft).performClick()
        // A lambda, so each call looks the fragment up again; it returns null while no game page
        // is attached.
        val games = { main.supportFragmentManager.fragments.filterIsInstance<GamesFragment>().singleOrNull() }
        assertTrue(waitFor { games()?.isResumed == true })
        val first = games()!!
        main.swipeRight() // to the voucher page: the game page is dropped
        assertTrue(waitFor { games() == null })
        main.swipeLeft()
        assertTrue(waitFor { games()?.isResumed == true })
        // A new instance rather than the first one shows the page was rebuilt, and the next wait
        // checks that the rebuilt page starts on its welcome title again.
        assertTrue("the dropped page was handed back", games() !== first)
        assertTrue(waitFor { games()!!.requireView().findViewById<TextView>(R.id.tvTitle).text.toString() == "Games" })
    }

    @Test
    fun `a dpage link opens the server-defined page with the link's title and the page's modules`() {
        SelvifenSession.signedIn("6281200000534")
        // The same meta goes under both the "en" and "id" keys, so the description shows whichever
        // of the two languages the app uses.
        val meta = """{"title":"Promo week","description":"Double quota all week"}"""
        SelvifenSession.pages("promo-week.json" to """{"data":[{"id":1,"moduleid":1,"name":"Intro","datatype":"text","ruleid":"ALL",""" +
            """"position":1,"meta":{"en":$meta,"id":$meta}}]}""")
        val main = SelvifenSession.main()
        // pagename=promo-week picks the seeded promo-week.json. The title parameter decodes to
        // "This week", and the toolbar must show that rather than the module meta's "Promo week".
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=promo-week&title=This%20week")
        val blank = page<BlankFragment>(main)
        assertTrue(waitFor { "Double quota all week" in BuyJourney.texts(blank.requireView()) })
        assertEquals("This week", main.getToolBarLayout()?.tvText?.text.toString())
    }

    @Test
    fun `a server-defined page shows the modules meant for this app version and leaves out those meant for another`() {
        SelvifenSession.signedIn("6281200000542")
        // Builds one text module whose id and position are both n, with the given appversion and a
        // title that is the same in both languages.
        val text = { n: Int, version: String, t: String -> """{"id":$n,"moduleid":1,"name":"Intro","datatype":"text","ruleid":"ALL","position":$n,""" +
            """"appversion":"$version","meta":{"en":{"title":"$t"},"id":{"title":"$t"}}}""" }
        SelvifenSession.pages("versions.json" to """{"data":[${text(1, "1.0", "For this version")},${text(2, "9.9", "For another version")},""" +
            """${text(3, "", "For every version")}]}""") // the app's versionName is 1.0
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=versions&title=Versions")
        val blank = page<BlankFragment>(main)
        // The module with an empty appversion is the one awaited; the other two are then checked
        // without waiting, so all three are expected from the same load.
        assertTrue(waitFor { "For every version" in BuyJourney.texts(blank.view) })
        assertTrue("For this version" in BuyJourney.texts(blank.view))
        assertTrue("For another version" !in BuyJourney.texts(blank.view))
    }

    @Test
    fun `a server-defined page's module that leaves out its module id, pin, page id and access control reads their defaults`() {
        SelvifenSession.signedIn("6281200000543")
        // The module JSON omits moduleid, pin, pageid and accesscontrol and carries only the
        // fields the page needs to list it.
        SelvifenSession.pages("bare.json" to """{"data":[{"id":1,"name":"Bare","datatype":"text","ruleid":"ALL","position":1}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=bare&title=Bare")
        // ViewModelProvider scoped to the BlankFragment hands back the PageModulesViewModel held
        // for that fragment, so its mPageModules holds the modules the page parsed.
        val modules = ViewModelProvider(page<BlankFragment>(main))[PageModulesViewModel::class.java].mPageModules
        assertTrue(waitFor { modules.value != null })
        val module = modules.value!!.single()
        // Expected defaults are -1 for moduleId and accessControl and empty strings for pin and
        // pageid; comparing one list checks all four in a single assertion.
        assertEquals(listOf<Any?>(-1, "", "", -1), listOf(module.moduleId, module.pin, module.pageid, module.accessControl))
    }

    @Test
    fun `a server-defined page's banner sections with a single banner are shown`() {
        SelvifenSession.signedIn("6281200000536")
        fun meta(title: String) = """{"en":{"title":"$title"},"id":{"title":"$title"}}"""
        // Builds a banners module whose datasource is onebanner.json and whose sourceid equals n.
        fun module(n: Int, id: Int, title: String) = """{"id":$n,"moduleid":$id,"name":"$title","datatype":"banners","sourceid":$n,""" +
            """"datasource":"onebanner.json","ruleid":"ALL","position":$n,"meta":${meta(title)}}"""
        // Each group holds exactly one banner, which is the case this test is about.
        fun group(n: Int) = """{"groupid":$n,"groupname":"g$n","title":"","description":"","icon":"","vclanguage":"",""" +
            """"banner_info":[{"bannerid":$n,"title":"Banner $n","url":"BUY","ruleid":"ALL","src":""}]}"""
        val banners = """{"data":[${group(1)},${group(2)}]}"""
        // The same banner data is seeded as onebanner_en.json and onebanner_id.json, alongside the
        // page file one-banner.json.
        SelvifenSession.pages("onebanner_en.json" to banners, "onebanner_id.json" to banners,
            "one-banner.json" to """{"data":[${module(1, 1041, "Start your journey")},${module(2, 1024, "Picked for you")}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=one-banner&title=Banners")
        val blank = page<BlankFragment>(main)
        // Both section titles must appear, so neither single-banner section is left out.
        assertTrue(waitFor { BuyJourney.texts(blank.view).containsAll(listOf("Start your journey", "Picked for you")) })
    }

    @Test
    fun `a server-defined page's two category sections each show their own categories`() {
        SelvifenSession.signedIn("6281200000541")
        val meta = { t: String -> """{"en":{"title":"$t"},"id":{"title":"$t"}}""" }
        // Both sections share moduleid 1058 but differ in sourceid n and datasource cats$n.json.
        val section = { n: Int, t: String -> """{"id":$n,"moduleid":1058,"name":"$t","datatype":"category","sourceid":$n,"datasource":"cats$n.json","ruleid":"ALL","position":$n,"meta":${meta(t)}}""" }
        SelvifenSession.pages("two-cats.json" to """{"data":[${section(1, "Topics")},${section(2, "Services")}]}""")
        // Each category file keys its list by the section's sourceid, "1" here and "2" below. The
        // final check needs both titles and both categories, so a section showing the other's
        // categories fails.
        SelvifenSession.pageEntry("cats1.json", "data", """{"1":[{"categoryid":"sim","title":"SIM card","ruleid":"ALL","position":"1"}]}""")
        SelvifenSession.pageEntry("cats2.json", "data", """{"2":[{"categoryid":"roam","title":"Roaming","ruleid":"ALL","position":"1"}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=two-cats&title=Help")
        val blank = page<BlankFragment>(main)
        assertTrue(waitFor { BuyJourney.texts(blank.view).containsAll(listOf("Topics", "SIM card", "Services", "Roaming")) })
    }

    @Test
    fun `a server-defined page's best offers show the first category's packages, and its second tab shows the second's`() {
        SelvifenSession.signedIn("6281200000535")
        server.buyState.apply {
            add(SelvifenBuyState.Pack("H100", "Data 10GB", 50000.0)); add(SelvifenBuyState.Pack("H200", "Combo 5GB", 30000.0))
            // listed maps a category id to the pack ids it returns: hdata gives H100 and hcombo
            // gives H200.
            listed["hdata"] = listOf("H100"); listed["hcombo"] = listOf("H200")
        }
        fun meta(title: String) = """{"en":{"title":"$title"},"id":{"title":"$title"}}"""
        // A submodule whose method requests the package list for category cat; each one becomes a
        // tab of the offers pager.
        fun tab(n: Int, cat: String, title: String) = """{"id":$n,"moduleid":1034,"name":"$title","method":"/packages/getpackagelist?catid=$cat",""" +
            """"datasource":"packages","sourceid":1,"ruleid":"ALL","position":$n,"meta":${meta(title)}}"""
        SelvifenSession.pages("best-offers.json" to """{"data":[{"id":1,"moduleid":1034,"name":"Offers","datatype":"submodules","ruleid":"ALL",""" +
            """"position":1,"meta":${meta("Best offers")},"modules":[${tab(1, "hdata", "Data")},${tab(2, "hcombo", "Combo")}]}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=best-offers&title=Offers")
        val blank = page<BlankFragment>(main)
        assertTrue(server.requests.toString(), waitFor { blank.view?.findViewById<ViewPager2>(R.id.vpOffer)?.adapter != null })
        val pager = blank.requireView().findViewById<ViewPager2>(R.id.vpOffer)
        // Reads the texts of the tab fragment at the pager's current item, so it follows whichever
        // tab is selected.
        val shown = { BuyJourney.texts((pager.adapter as BaseViewPagerAdapterNew).items[pager.currentItem].view) }
        assertTrue(waitFor { "Data 10GB" in shown() })
        // Selecting tab index 1 must move the pager to item 1, where the second category's
        // package, Combo 5GB, should appear.
        blank.requireView().findViewById<CustomTabLayout>(R.id.tlCategory).getTabAt(1)!!.select()
        assertTrue(waitFor { pager.currentItem == 1 && "Combo 5GB" in shown() })
    }

    @Test
    fun `a page's recent buys shown as a grid tell each package's own validity`() {
        SelvifenSession.signedIn("6281200000542")
        // The pack carries its own validity, "7 days", for the grid to show.
        server.buyState.apply { add(SelvifenBuyState.Pack("H700", "Data 2GB", 10000.0, validity = "7 days")); listed["hrecent"] = listOf("H700") }
        SelvifenSession.pages("recent.json" to """{"data":[{"id":1,"moduleid":3463,"name":"Recent","datatype":"api","method":"/packages/getpackagelist?catid=hrecent",""" +
            """"datasource":"packages","sourceid":1,"ruleid":"ALL","position":1,"meta":{"en":{"title":"Bought before"},"id":{"title":"Bought before"}}}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=recent&title=Recent")
        val blank = page<BlankFragment>(main)
        // The list layout is checked only for the package name before switching to the grid.
        assertTrue(server.requests.toString(), waitFor { "Data 2GB" in BuyJourney.texts(blank.view) })
        blank.requireView().findViewById<View>(R.id.ivLayoutType).performClick() // the grid
        // In the grid the validity is expected split over two lines, number then unit.
        assertTrue(waitFor { "7\ndays" in BuyJourney.texts(blank.view) })
    }

    @Test
    fun `a best offers tab keeps its module's name, method and source when the system parcels the tab's arguments`() {
        SelvifenSession.signedIn("6281200000540")
        server.buyState.apply { add(SelvifenBuyState.Pack("H100", "Data 10GB", 50000.0)); listed["hdata"] = listOf("H100") }
        val meta = """{"en":{"title":"Data"},"id":{"title":"Data"}}"""
        SelvifenSession.pages("best-offers.json" to """{"data":[{"id":1,"moduleid":1034,"name":"Offers","datatype":"submodules","ruleid":"ALL",""" +
            """"position":1,"meta":$meta,"modules":[{"id":1,"moduleid":1034,"name":"Data","method":"/packages/getpackagelist?catid=hdata",""" +
            """"datasource":"packages","sourceid":7,"ruleid":"ALL","position":1,"meta":$meta}]}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=best-offers&title=Offers")
        val blank = page<BlankFragment>(main)
        assertTrue(server.requests.toString(), waitFor { blank.view?.findViewById<ViewPager2>(R.id.vpOffer)?.adapter != null })
        // The offers pager's first tab fragment, whose arguments hold its module.
        val tab = (blank.requireView().findViewById<ViewPager2>(R.id.vpOffer).adapter as BaseViewPagerAdapterNew).items[0]
        val parcel = Parcel.obtain() // as when the system keeps the shell's saved state while the app is away
        // Writing the arguments to a Parcel and reading them back forces a full marshal round
        // trip, as the system does with saved state.
        tab.requireArguments().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The class loader must be set before getParcelable so the Module class can be resolved
        // when the bundle unparcels.
        val args = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = Module::class.java.classLoader }
        parcel.recycle()
        val module = args.getParcelable("module", Module::class.java)!!
        assertEquals("Data", module.name)
        assertEquals("/packages/getpackagelist?catid=hdata", module.method)
        // A sourceid of 7, not the 1 used elsewhere, shows the value really survives the round
        // trip.
        assertEquals(7, module.sourceId)
        assertEquals("Data", module.metadata?.en?.title)
    }

    @Test
    fun `a best offers category without a title still gets its own tab, which shows its packages`() {
        SelvifenSession.signedIn("6281200000538")
        server.buyState.apply {
            add(SelvifenBuyState.Pack("H100", "Data 10GB", 50000.0)); add(SelvifenBuyState.Pack("H200", "Combo 5GB", 30000.0))
            listed["hdata"] = listOf("H100"); listed["hcombo"] = listOf("H200")
        }
        // The meta argument is appended raw after position. The first tab gets "" and so has no
        // meta or title, while the second gets a title in English only.
        fun tab(n: Int, cat: String, meta: String) = """{"id":$n,"moduleid":1034,"name":"$cat","method":"/packages/getpackagelist?catid=$cat",""" +
            """"datasource":"packages","sourceid":1,"ruleid":"ALL","position":$n$meta}"""
        SelvifenSession.pages("best-offers.json" to """{"data":[{"id":1,"moduleid":1034,"name":"Offers","datatype":"submodules","ruleid":"ALL",""" +
            """"position":1,"modules":[${tab(1, "hdata", "")},${tab(2, "hcombo", ""","meta":{"en":{"title":"Combo"}}""")}]}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=best-offers&title=Offers")
        val blank = page<BlankFragment>(main)
        assertTrue(server.requests.toString(), waitFor { blank.view?.findViewById<ViewPager2>(R.id.vpOffer)?.adapter != null })
        val pager = blank.requireView().findViewById<ViewPager2>(R.id.vpOffer)
        val shown = { BuyJourney.texts((pager.adapter as BaseViewPagerAdapterNew).items[pager.currentItem].view) }
        // Selecting index 1 only works if the untitled first category still produced tab 0, which
        // the Combo check then confirms.
        blank.requireView().findViewById<CustomTabLayout>(R.id.tlCategory).getTabAt(1)!!.select()
        assertTrue(waitFor { pager.currentItem == 1 && "Combo 5GB" in shown() })
    }

    @Test
    fun `a tap on the second card of a page's Tri SIM list opens that card's page, not the first card's`() {
        SelvifenSession.signedIn("6281200000539")
        SelvifenSession.pages("trisim.json" to """{"data":[{"id":1,"moduleid":3434,"name":"Tri SIM","datatype":"datacollection","sourceid":90,""" +
            """"datasource":"datacollections.json","ruleid":"ALL","position":1,"meta":{"en":{"title":"Tri SIM"},"id":{"title":"Tri SIM"}}}]}""")
        // The collection's itemid "90" matches the module's sourceid 90; its two items lead to
        // HELP and OUTLET, in positions 1 and 2.
        SelvifenSession.pageEntry("datacollections.json", "data", """[{"itemid":"90","title":"Already on Tri?","ruleid":"ALL","items":[
            {"itemid":"1","title":"Help","url":"HELP","position":"1","ruleid":"ALL"},
            {"itemid":"2","title":"Outlets","url":"OUTLET","position":"2","ruleid":"ALL"}]}]""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=trisim&title=Tri")
        val blank = page<BlankFragment>(main)
        var cards: androidx.recyclerview.widget.RecyclerView? = null
        // The wait ends once the list's adapter reports both cards.
        assertTrue(server.requests.toString(), waitFor { cards = blank.view?.findViewById(R.id.buy_tri_sim_list); cards?.adapter?.itemCount == 2 })
        cards!!.scrollToPosition(1) // the user swipes the list to its second card (each card is as wide as the list)
        // Without a measure and layout pass the RecyclerView attaches no item views, and
        // findViewHolderForAdapterPosition would return null; the list is made 1080 wide here by
        // hand.
        cards!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        cards!!.layout(0, 0, 1080, cards!!.measuredHeight)
        cards!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The second card's url is OUTLET, so the test expects OutletLocationsFragment to be the
        // page opened, not the first card's help page.
        page<com.selvifen.modules.outletlocation.OutletLocationsFragment>(main)
    }
}
