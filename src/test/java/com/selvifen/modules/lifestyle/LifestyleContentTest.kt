/*
 * Drives lifestyle content pages end to end under Robolectric. Most tests seed the server's life
 * state (partners, shorts, voucher categories and vouchers) or the session's page JSON, sign a
 * line in, and open a page through DeeplinkHandler. They then poll with waitFor until the views
 * fill, tap a row, and check what the next page was given. page<T> fetches the shown fragment, and
 * server.requests is the assertion message, so a timeout shows what the app asked for. shortsPage
 * builds a shorts grid and swipeUp feeds it a touch gesture; the last two tests combine them to
 * check paging and recovery from a failed page. Server state and session pages must be set before
 * SelvifenSession.main() and the link.
 */
package com.selvifen.modules.lifestyle

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenLifeState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.dataclass.NCItem
import com.selvifen.modules.BlankFragment
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.modules.lifestyle.partners.PartnerContentMoreFragment
import com.selvifen.modules.lifestyle.partners.PartnerDetailsFragment
import com.selvifen.modules.lifestyle.rewardsvouchers.LSFreeVoucherFragment
import com.selvifen.modules.lifestyle.rewardsvouchers.LSVouchersFragment
import com.selvifen.modules.partner.PartnerCategoriesFragment
import com.selvifen.modules.rewards.voucherdetails.VoucherDetailsFragment
import com.selvifen.modules.shorts.HashTagFragment
import com.selvifen.modules.shorts.ShortMainPlayerFragment
import com.selvifen.templates.partners.PartnerContentMoreListAdapter
import com.selvifen.templates.tvandmovie.TvMovieListAdapter
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Lifestyle content pages (a partner's streams, the voucher section, short videos by hashtag), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class LifestyleContentTest : SelvifenPagesTest() {
    @Test
    fun `a partner's video link shows the partner's live TV channels and its movies`() {
        // clear() first so partners left by earlier tests add no rows; this partner has two
        // channels and one category, "Action", holding one movie.
        server.life.partners.apply { clear(); add(SelvifenLifeState.Partner("VID", listOf("News 24", "Sport One"), mapOf("Action" to listOf("Fast Road")))) }
        SelvifenSession.signedIn("6281200000311")
        val main = SelvifenSession.main()
        // partnercode=VID must match the seeded partner's code, or the page has nothing to show.
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=page&pagename=nativecontent&type=video&catid=5&partnercode=VID&title=Vid")
        // A lambda rather than a value, so each poll looks up the page's current view instead of
        // one captured before it was built.
        val channels = { page<PartnerDetailsFragment>(main).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList) }
        // Two children means both channels, "News 24" and "Sport One", were bound and laid out as
        // rows.
        assertTrue(server.requests.toString(), waitFor { channels()?.childCount == 2 })
        // The cast is unchecked because the adapter's type argument is erased at runtime; mItems
        // keeps the bound items in their order.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("News 24", "Sport One"), (channels().adapter as com.selvifen.uitemplates.BaseAdapter<com.selvifen.dataclass.NCItem>).mItems.map { it.title })
        // The movie categories live in a separate PartnerCategoriesFragment among the activity's
        // fragments, so the wait scans them for one whose texts include "Action".
        assertTrue(waitFor { main.supportFragmentManager.fragments.any { it is PartnerCategoriesFragment && BuyJourney.texts(it.view).contains("Action") } })
    }

    @Test
    fun `item click listeners of a partner's movie cards and of its full movie list hear the tapped movie`() {
        server.life.partners.apply { clear(); add(SelvifenLifeState.Partner("VID", listOf("News 24"), mapOf("Action" to listOf("Fast Road", "Night Run")))) }
        SelvifenSession.signedIn("6281200000314")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=page&pagename=nativecontent&type=video&catid=5&partnercode=VID&title=Vid")
        // Records (position, title) in click order, so the final assertion checks which items each
        // listener heard and in which order.
        val heard = ArrayList<Pair<Int, String?>>()
        val listener = object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, data: Any?, anyFlag: Int) { heard += position to (data as NCItem).title }
        }
        var cards: RecyclerView? = null
        // The cards are looked up again on each poll because the categories fragment attaches
        // later; two children means both movies are bound.
        assertTrue(server.requests.toString(), waitFor {
            cards = main.supportFragmentManager.fragments.firstOrNull { it is PartnerCategoriesFragment }?.view?.findViewById(R.id.rvTvMovieList)
            (cards?.childCount ?: 0) == 2
        })
        (cards!!.adapter as TvMovieListAdapter<*>).setOnItemClickListener(listener)
        // Tapping index 1 records (1, "Night Run") as the first entry.
        cards!!.getChildAt(1).performClick() // its empty link opens the partner's full movie list
        val rows = page<PartnerContentMoreFragment>(main).requireView().findViewById<RecyclerView>(R.id.rvCategory)
        assertTrue(waitFor { rows.childCount == 2 })
        (rows.adapter as PartnerContentMoreListAdapter<*>).setOnItemClickListener(listener)
        // Records (0, "Fast Road"), so the expected list follows tap order, not position order.
        rows.getChildAt(0).performClick()
        assertEquals(listOf(1 to "Night Run", 0 to "Fast Road"), heard)
    }

    @Test
    fun `a hashtag link lists the tag's short videos and a tap plays the chosen one`() {
        server.life.shorts.apply {
            clear()
            // S1 and S3 carry the tag "football" and S2 does not, so the tag's list should hold
            // exactly two shorts.
            addAll(listOf(SelvifenLifeState.Short("S1", "Goal of the week", "football"), SelvifenLifeState.Short("S2", "Dance", "music"),
                SelvifenLifeState.Short("S3", "Penalty", "football", "music")))
        }
        SelvifenSession.signedIn("6281200000310")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "HASHTAG", Bundle().apply { putString("hashtag", "football"); putBoolean("isFromDeepLink", true) })
        val list = page<HashTagFragment>(main).requireView().findViewById<CustomRecyclerView>(R.id.rvHashTagList)
        // The first wait checks the adapter's data and the next checks laid-out children, because
        // performClick needs a view that is actually attached.
        assertTrue(server.requests.toString(), waitFor { list.getAdapter()?.itemCount == 2 })
        assertTrue(waitFor { list.rvCustomList!!.childCount == 2 })
        // Child 1 is S3, the second football short.
        list.rvCustomList!!.getChildAt(1).performClick()
        val player = page<ShortMainPlayerFragment>(main)
        assertEquals(1, player.requireArguments().getInt("position"))
        // The player gets the whole tag list plus the tapped index, not just the tapped short.
        assertEquals(listOf("S1", "S3"), player.requireArguments().getParcelableArrayList<com.selvifen.dataclass.ShortData>("shorts")!!.map { it.contentId })
    }

    @Test
    fun `a page's lifestyle voucher section lists the free vouchers under its tab and a tap opens the voucher's page`() {
        // One category, id 7; both vouchers below reference it through their second argument.
        server.life.voucherCategories.apply { clear(); add(SelvifenLifeState.VoucherCategory(7, "Food", 1)) }
        server.life.vouchers.apply { clear(); addAll(listOf(SelvifenLifeState.Voucher(501, 7, "Coffee 50%", 10, 3), SelvifenLifeState.Voucher(502, 7, "Burger", 10, 10))) }
        SelvifenSession.signedIn("6281200000312")
        // The page's one category module has sourceid 20, which points at the "20" key of the
        // lscategories.json entry set next.
        SelvifenSession.pages("ls-vouchers.json" to """{"data":[{"id":1,"moduleid":3332,"name":"Vouchers","datatype":"category","sourceid":20,""" +
            """"datasource":"lscategories.json","ruleid":"ALL","position":1}]}""")
        SelvifenSession.pageEntry("lscategories.json", "data", """{"20":[{"categoryid":"500","title":"Vouchers","ruleid":"ALL","position":"1"}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=ls-vouchers&title=Vouchers")
        page<BlankFragment>(main)
        var vouchers: LSVouchersFragment? = null
        // Only a resumed LSVouchersFragment is kept, so the test acts on the instance that is in
        // view.
        assertTrue(waitFor { vouchers = main.supportFragmentManager.fragments.filterIsInstance<LSVouchersFragment>().firstOrNull { it.isResumed }; vouchers != null })
        // Tab 1 is the one that holds the free vouchers.
        vouchers!!.mBinding.tlLSVouchers.getTabAt(1)!!.view.performClick()
        var list: CustomRecyclerView? = null
        assertTrue(server.requests.toString(), waitFor {
            // The isShown filter picks the visible tab's fragment among the vouchers page's
            // children.
            list = vouchers!!.childFragmentManager.fragments.filterIsInstance<LSFreeVoucherFragment>().firstOrNull { it.view?.isShown == true }?.view?.findViewById(R.id.rvAllTabs)
            list?.rvCustomList?.childCount == 2
        })
        // Row 1 is voucher 502 ("Burger"), so its details page must receive promotionid "502".
        list!!.rvCustomList!!.getChildAt(1).performClick()
        assertEquals("502", page<VoucherDetailsFragment>(main).arguments?.getString("promotionid"))
    }

    @Test
    fun `a lifestyle link to a voucher sub-category opens its tab even after a category that has no tab`() {
        SelvifenSession.signedIn("6281200000313")
        SelvifenSession.pages("ls-vouchers.json" to """{"data":[{"id":1,"moduleid":3332,"name":"Vouchers","datatype":"category","sourceid":20,""" +
            """"datasource":"lscategories.json","ruleid":"ALL","position":1}]}""")
        // Three categories in order: 999 "Games", which gets no tab, then 3070 "Deals" and 500
        // "Vouchers".
        SelvifenSession.pageEntry("lscategories.json", "data", """{"20":[{"categoryid":"999","title":"Games","ruleid":"ALL","position":"1"},""" +
            """{"categoryid":"3070","title":"Deals","ruleid":"ALL","position":"2"},{"categoryid":"500","title":"Vouchers","ruleid":"ALL","position":"3"}]}""")
        val main = SelvifenSession.main()
        main.mLifeStyleSubCategoryId = "3070" // what a lifestyle link with subcategoryid=3070 leaves for the page it opens
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=ls-vouchers&title=Vouchers")
        val blank = page<BlankFragment>(main)
        // The page clears mLifeStyleSubCategoryId once it has read it, so this wait marks that the
        // sub-category was consumed.
        assertTrue(waitFor { main.mLifeStyleSubCategoryId == null })
        // With a condition that never holds, waitFor runs its full limit of 1 and the result is
        // ignored; it only lets the delayed switch happen.
        waitFor(1) { false } // the page turns to the sub-category's tab 500 ms after it is built
        val tabs = blank.requireView().findViewById<com.selvifen.controls.customtabs.CustomTabLayout>(R.id.ctlCategories)
        // The selected tab reads "Deals" although Deals is second in the data, because "Games"
        // produced no tab.
        assertEquals(listOf("Deals"), BuyJourney.texts(tabs.getTabAt(tabs.selectedTabPosition)?.customView))
        // Item 0 confirms the pager is on the Deals tab's own index, not its position in the
        // category list.
        assertEquals(0, blank.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpDynamicContent).currentItem)
    }

    /** A page of short videos (module 3479) showing the server's first page of [shorts]; returns its grid. */
    private fun shortsPage(line: String, vararg shorts: String): RecyclerView {
        // Inside apply, the name shorts means the vararg, so the server's list needs this.shorts.
        // Shorts get ids S0, S1… by index, and shortPagesAsked is cleared so page counts start
        // fresh.
        server.life.apply { this.shorts.clear(); shortPagesAsked.clear(); shorts.forEachIndexed { i, t -> this.shorts.add(SelvifenLifeState.Short("S$i", t)) } }
        SelvifenSession.signedIn(line)
        // A datatype "api" module whose method "/videos/list" is the endpoint the grid loads its
        // shorts from.
        SelvifenSession.pages("ls-shorts.json" to """{"data":[{"id":1,"moduleid":3479,"name":"Shorts","datatype":"api","method":"/videos/list",""" +
            """"datasource":"shorts","sourceid":1,"ruleid":"ALL","position":1}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=ls-shorts&title=Shorts")
        val blank = page<BlankFragment>(main)
        var grid: RecyclerView? = null
        // With four shorts seeded, the first answer holds two, which leaves a second page for the
        // swipe to fetch.
        assertTrue(server.requests.toString(), waitFor { grid = blank.view?.findViewById(R.id.rvMyTvShort); grid?.adapter?.itemCount == 2 })
        return grid!!
    }

    /** A person's quick swipe up the grid: a drag and a fling, all before any answer comes. */
    private fun swipeUp(grid: RecyclerView) {
        // One down time is shared by all four events, and each event time is 10 ms after the last.
        val t = SystemClock.uptimeMillis()
        // y falls from 400 to 100 within 30 ms, a fast upward drag ending in a fling. Each
        // obtained event is recycled after dispatch.
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 100f)
            .forEachIndexed { i, (action, y) -> MotionEvent.obtain(t, t + 10L * i, action, 200f, y, 0).also { grid.dispatchTouchEvent(it); it.recycle() } }
    }

    @Test
    fun `one swipe up a page's short videos asks the server for the next page once and shows it`() {
        val grid = shortsPage("6281200000316", "One", "Two", "Three", "Four")
        swipeUp(grid)
        // The wait uses >= 4 so a duplicated page still ends it; the exact checks below then catch
        // the duplicate.
        assertTrue(server.requests.toString(), waitFor { (grid.adapter?.itemCount ?: 0) >= 4 })
        // Extra time lets a second, duplicate request arrive if the grid would send one.
        waitFor(1) { false }
        // Page 1 comes from the first load and page 2 from the swipe, each asked exactly once.
        assertEquals(listOf(1, 2), server.life.shortPagesAsked)
        assertEquals(4, grid.adapter?.itemCount)
    }

    @Test
    fun `a next page of short videos that fails to load leaves the shown ones in view and comes on the next swipe`() {
        val grid = shortsPage("6281200000317", "One", "Two", "Three", "Four")
        // The grid's parent is the template view that also holds the shimmer and no-data layouts
        // checked below.
        val template = grid.parent as android.view.View
        // Adding the path to wronglySigned makes the server fail /videos/list. The finally block
        // clears it so the retry below and later tests get answers.
        server.wronglySigned.add("/videos/list")
        try {
            swipeUp(grid)
            waitFor(2) { false }
        } finally { server.wronglySigned.clear() }
        // After the failure, the grid still shows and neither the shimmer nor the no-data layout
        // covers it.
        assertTrue(grid.isShown)
        assertEquals(false, template.findViewById<android.view.View>(R.id.shimmerView).isShown)
        assertEquals(false, template.findViewById<android.view.View>(R.id.noDataFoundLayout).isShown)
        // A second swipe must ask again for the page that failed.
        swipeUp(grid)
        assertTrue(server.requests.toString(), waitFor { grid.adapter?.itemCount == 4 })
        // Compared as a set because page 2 is recorded both for the failed request and for the
        // retry.
        assertEquals(setOf(1, 2), server.life.shortPagesAsked.toSet())
    }
}
