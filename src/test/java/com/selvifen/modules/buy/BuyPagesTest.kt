/*
 * Exercises buy-related pages of the main shell against the server's buy state. Each test seeds
 * that state or the page configs, signs a line in, deep-links with DeeplinkHandler.redirectToPage,
 * fetches the page with page, and polls with waitFor. The asserted results include adapters'
 * items, visible texts, a view model's data, and the requests and account records the server kept.
 * given runs before every test and leaves two packages on sale: P100 from sellsP100, and P200 with
 * two payment channels.
 */
package com.selvifen.modules.buy

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.dataclass.BannersData
import com.selvifen.modules.buy.adapter.PackListAdapter
import com.selvifen.modules.search.SearchFragment
import com.selvifen.modules.search.adapter.SearchPackageSuggestionResultAdapter
import com.selvifen.modules.search.viewmodel.SearchViewModel
import com.selvifen.modules.search.viewmodel.SuggestionSearchViewModel
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import com.selvifen.uitemplates.datamodels.TemplateData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The carrier's offer lists, picking a payment method for a package, pinning quick links and searching packages, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class BuyPagesTest : SelvifenPagesTest() {
    /**
     * This is a getter, so each use reads the server's current buy state rather than a value
     * captured when the test object was built.
     */
    private val state get() = server.buyState

    @Before
    fun given() {
        // sellsP100 resets the preference store, puts the device online and leaves P100 as the
        // only package; P200 is added afterwards so that reset cannot clear it.
        BuyJourney.sellsP100()
        // P200 lists BALANCE plus a second channel, which the payment method test picks.
        state.add(SelvifenBuyState.Pack("P200", "Night Combo 10GB", 20000.0, channels = "BALANCE,OVO"))
    }

    @Test
    fun `a limited offer link lists the sale's packages with the time left`() {
        // The LIMITEDOFFER listing holds both packages, in this order.
        state.listed["LIMITEDOFFER"] = listOf("P100", "P200")
        // A value of 90 minutes left is expected to show as 01: 30, or 01: 29 once a minute
        // passes.
        state.flashMinutes = "90"
        SelvifenSession.signedIn("6281234567020")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "LIMITEDOFFER", null)
        val offers = page<CarrierCategoryFragment>(main).requireView()
        val list = offers.findViewById<CustomRecyclerView>(R.id.rvPackList)
        assertTrue(server.requests.toString(), waitFor { list.getAdapter()?.itemCount == 2 })
        // The adapter must keep the server's order.
        assertEquals(listOf("P100", "P200"), (list.getAdapter() as PackListAdapter).mItems.map { it.pvrCode })
        val left = offers.findViewById<TextView>(R.id.tvEndTextValue)
        // The regex accepts 30 or 29 minutes so that a minute ticking during the wait does not
        // fail the check; the space after each colon belongs to the shown format.
        assertTrue(left.text.toString(), waitFor { left.isShown && left.text.matches(Regex("01: (30|29): \\d\\d")) })
        // idleFor advances Robolectric's main-looper clock and runs whatever tasks fall due in
        // that hour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1)) // a second visit an hour later shows the half hour left
        DeeplinkHandler.redirectToPage(main, "LIMITEDOFFER", null)
        // The test waits for the visible page to have a new view, so the next lookup cannot return
        // the first offers page.
        assertTrue(waitFor { main.visibleFragment?.view.let { it != null && it !== offers } })
        val again = page<CarrierCategoryFragment>(main).requireView().findViewById<TextView>(R.id.tvEndTextValue)
        // The 90 minutes less the hour idled leave 00: 30, or 00: 29.
        assertTrue(again.text.toString(), waitFor { again.isShown && again.text.matches(Regex("00: (30|29): \\d\\d")) })
    }

    @Test
    fun `a payment method picked for a package goes back to its details page`() {
        // Besides setting the balance, signedIn makes BUY the default page and marks the prepaid
        // buy intro as seen.
        BuyJourney.signedIn("6281234567021", 50000)
        val main = SelvifenSession.main()
        // The pvrCode picks P200, the package that offers two channels.
        DeeplinkHandler.redirectToPage(main, "PACKAGESDETAILS", Bundle().apply { putString("pvrCode", "P200") })
        val details = page<PacksDetailsV2Fragment>(main)
        // waitFor(15) allows a longer wait than the default, and BALANCE among the visible texts
        // shows that P200's payment data has loaded.
        assertTrue(server.requests.toString(), waitFor(15) { BuyJourney.texts(details.view).contains("BALANCE") })
        // Tapping mcvPack opens the payment method picker, which page then waits for.
        details.requireView().findViewById<View>(R.id.mcvPack).performClick()
        val methods = page<PackPaymentMethodFragment>(main).mBinding.llChannelsList
        // The channel row is found by its name text; first fails the test if no row shows the
        // second channel.
        val ovo = (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvChannelName)?.text?.toString() == "OVO" }
        ovo.performClick()
        // The details page must be back, resumed, and showing the channel just picked.
        assertTrue(waitFor { (main.visibleFragment as? PacksDetailsV2Fragment)?.takeIf { it.isResumed }?.view.let { BuyJourney.texts(it).contains("OVO") } })
    }

    @Test
    fun `quick links pinned on the all-quick-links page are sent to be pinned`() {
        val n = "6281234567023"
        SelvifenSession.signedIn(n)
        // Group 40 holds two links: id 11 with accesscontrol 1, which is already pinned, and id 12
        // with accesscontrol 0.
        val links = """{"groupid":40,"groupname":"Menu","description":"","icon":"","title":"","vclanguage":"","banner_info":[
            {"bannerid":11,"title":"Reload","url":"RELOADBALANCE","ruleid":"ALL","accesscontrol":1,"page":"home","module":"3359"},
            {"bannerid":12,"title":"Packages","url":"BUY","ruleid":"ALL","accesscontrol":0,"page":"home","module":"3359"}]}"""
        // Both language files carry the same links, and quicklinks.json points its single module
        // at qlbanners.json, with sourceid 40 being the group above.
        SelvifenSession.pages("qlbanners_en.json" to """{"data":[$links]}""", "qlbanners_id.json" to """{"data":[$links]}""", "quicklinks.json" to """{"data":[{"id":5,"moduleid":3359,"name":"All",
            "datatype":"banners","sourceid":40,"datasource":"qlbanners.json","ruleid":"ALL","position":1,"meta":{"en":{"title":"Menu"},"id":{"title":"Menu"}}}]}""")
        val main = SelvifenSession.main()
        // what the home's quick menu hands the page when its first link is tapped: its links, the pinned one (access control 1) among them
        main.mSharedViewModel.quicklinksData.value = TemplateData().apply { moduleId = 3013; data = Gson().fromJson(links, BannersData::class.java) }
        DeeplinkHandler.redirectToPage(main, "QUICKLINK", Bundle().apply { putString("dataSource", "quicklinks") })
        val quick = page<ViewAllQuickLinkFragment>(main)
        // These are lambdas so that each call repeats the lookup, because the views may not exist
        // yet when the page first shows.
        val edit = { quick.mBinding.llMyQuickLinks.findViewById<TextView>(R.id.tvEdit) }
        // Child 1 of the quick-link list is the second row, the Packages link with id 12.
        val packages = { quick.mBinding.llQuickContainer.findViewById<CustomRecyclerView>(com.selvifen.uitemplates.R.id.rvQuickLink)?.rvCustomList?.getChildAt(1) }
        assertTrue(waitFor { edit() != null && packages() != null })
        // The first Edit tap enters edit mode, in which the pin icons show.
        edit().performClick()
        assertTrue(waitFor { packages()!!.findViewById<View>(R.id.ivPin).isShown })
        packages()!!.performClick()
        // The second Edit tap leaves edit mode, after the Packages link was tapped while editing.
        edit().performClick()
        // The server must record 11, already pinned through access control 1, and 12, in that
        // order, for this line.
        assertTrue(server.requests.toString(), waitFor { server.account.quickLinkPins[n] == listOf("11", "12") })
    }

    @Test
    fun `typing in search suggests the packages whose name holds the text`() {
        SelvifenSession.signedIn("6281234567022")
        // One suggestion module searches packages through /packages/search.
        val modules = """{"data":[{"id":3423,"moduleid":3423,"name":"Packages","datatype":"api","method":"/packages/search","datasource":"packages",
            "ruleid":"ALL","position":1,"meta":{"en":{"title":"Packages"},"id":{"title":"Paket"}}}]}"""
        SelvifenSession.pages("bima-search-sugestions.json" to modules)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SEARCH", null)
        val search = page<SearchFragment>(main)
        // ViewModelProvider with the fragment as owner returns the same instance of this view
        // model that the page itself uses.
        val suggestions = ViewModelProvider(search)[SuggestionSearchViewModel::class.java]
        // The test waits for the suggestion modules to load before it types anything.
        assertTrue(waitFor { suggestions.searchSuggestion_2 != null })
        // The lowercase combo has to match Freedom Combo 30GB and Night Combo 10GB for two
        // suggestions to appear, so the match ignores case.
        search.mBinding.etSearch.setText("combo")
        assertTrue(server.requests.toString(), waitFor { search.mBinding.rvSearchPackages.getAdapter()?.itemCount == 2 })
        assertEquals(listOf("P100", "P200"), (search.mBinding.rvSearchPackages.getAdapter() as SearchPackageSuggestionResultAdapter).mItems.map { it.pvr_code })
    }

    @Test
    fun `the search results' second tab turns to its page, which searches its own kind`() {
        SelvifenSession.signedIn("6281234567024")
        // There are two modules: Product over /packages/search at position 1 and Lifestyle over
        // /content/search at position 2; they become the two result tabs.
        val modules = """{"data":[{"id":3322,"moduleid":3322,"name":"Product","datatype":"api","method":"/packages/search","datasource":"packages",
            "ruleid":"ALL","position":1},{"id":3323,"moduleid":3323,"name":"Lifestyle","datatype":"api","method":"/content/search",
            "datasource":"catgnativecontent","ruleid":"ALL","position":2}]}"""
        SelvifenSession.pages("bima-search.json" to modules)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SEARCH", null)
        val search = page<SearchFragment>(main)
        // The test waits for the search-all modules from bima-search.json before typing.
        assertTrue(waitFor { ViewModelProvider(search)[SearchViewModel::class.java].mSearchAllPageModules.value != null })
        search.mBinding.etSearch.setText("combo")
        // See more opens the results with one tab per module.
        search.mBinding.btnSeeMore.performClick()
        val tabs = search.mBinding.tabLayoutPage
        assertTrue(waitFor { tabs.tabCount == 2 })
        // The tab is selected in code; the check then needs the pager on page 1 and a request to
        // /content/search, the Lifestyle module's method.
        tabs.getTabAt(1)!!.select()
        assertTrue(server.requests.toString(), waitFor { search.mBinding.viewPager.currentItem == 1 && server.requests.any { it.contains("/content/search") } })
    }

    @Test
    fun `the keyboard's search key searches the typed text`() {
        SelvifenSession.signedIn("6281234567025")
        val modules = """{"data":[{"id":3322,"moduleid":3322,"name":"Product","datatype":"api","method":"/packages/search","datasource":"packages",
            "ruleid":"ALL","position":1},{"id":3323,"moduleid":3323,"name":"Lifestyle","datatype":"api","method":"/content/search",
            "datasource":"catgnativecontent","ruleid":"ALL","position":2}]}"""
        SelvifenSession.pages("bima-search.json" to modules)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SEARCH", null)
        val search = page<SearchFragment>(main)
        assertTrue(waitFor { ViewModelProvider(search)[SearchViewModel::class.java].mSearchAllPageModules.value != null })
        search.mBinding.etSearch.setText("combo")
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, so the two
        // result tabs must appear without See more being tapped.
        search.mBinding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor { search.mBinding.tabLayoutPage.tabCount == 2 })
    }
}
