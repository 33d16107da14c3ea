package com.selvifen.modules.favourite

import android.view.View
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The favourites page lists the packages the server holds as the line's favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class FavouriteTest : SelvifenPagesTest() {
    /**
     * A getter, so each use reads the server's current buy state rather than one captured when the
     * test object is built.
     */
    private val state get() = SelvifenStandIn.server.buyState

    @Before
    fun given() {
        // Packs and favourites are shared server state, so each test starts with neither and adds
        // only its own.
        state.packs.clear(); state.favourites.clear()
    }

    @Test
    fun `the favourites page lists the line's favourite packages and no others`() {
        state.add(SelvifenBuyState.Pack("P10", "Freedom Internet 10GB", 50000.0))
        state.add(SelvifenBuyState.Pack("P20", "Freedom Internet 20GB", 80000.0))
        state.add(SelvifenBuyState.Pack("P30", "Night Owl 5GB", 15000.0))
        BuyJourney.signedIn("6281234567001", 0)
        state.favouritesOf("6281234567001").addAll(listOf("P10", "P30"))

        val page = BuyJourney.open(R.id.navigate_favourite) as FavouriteFragment
        // the package tab's list, as on screen
        val shown = { BuyJourney.texts(page.mPagerAdapter?.items?.firstOrNull()?.view?.findViewById<View>(R.id.rvFavouriteList)) }
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) {
            shown().let { t -> t.any { "Freedom Internet 10GB" in it } && t.any { "Night Owl 5GB" in it } }
        })
        // Checked only after the wait has seen the other two, so a missing P20 row cannot be a
        // list that is still loading.
        assertTrue(shown().toString(), shown().none { "Freedom Internet 20GB" in it })
        assertTrue(SelvifenStandIn.server.requests.any { it.contains("/favourites/get") })
        // the second tab, the category tab, turns the pager to its page, which hides the package filter
        page.binding.tlFavourite.getTabAt(1)!!.select()
        assertTrue(SelvifenStandIn.waitFor { page.binding.viewpager.currentItem == 1 && page.binding.ivFilter.visibility == View.GONE })
    }

    @Test
    fun `deleting one selected favourite leaves the other favourites listed`() {
        state.add(SelvifenBuyState.Pack("P10", "Freedom Internet 10GB", 50000.0))
        state.add(SelvifenBuyState.Pack("P20", "Freedom Internet 20GB", 80000.0))
        state.add(SelvifenBuyState.Pack("P30", "Night Owl 5GB", 15000.0))
        BuyJourney.signedIn("6281234567002", 0)
        state.favouritesOf("6281234567002").addAll(listOf("P10", "P20", "P30"))
        SelvifenSession.firstStatePopups()

        val page = BuyJourney.open(R.id.navigate_favourite) as FavouriteFragment
        val list = { page.mPagerAdapter?.items?.firstOrNull()?.view }
        val rows = { list()?.findViewById<CustomRecyclerView>(R.id.rvFavouriteList)?.rvCustomList }
        // the rows as laid out on screen
        val shown = { BuyJourney.texts(rows()?.apply { measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)); layout(0, 0, 800, 2400) }) }
        // All three favourites must be on screen before managing starts, so the row to select
        // exists as a child of the list.
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { shown().let { t -> listOf("Freedom Internet 10GB", "Freedom Internet 20GB", "Night Owl 5GB").all { p -> t.any { p in it } } } })

        list()!!.findViewById<View>(R.id.tvManage).performClick()
        val rv = rows()!!
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { r -> BuyJourney.texts(r).any { "Freedom Internet 10GB" in it } }.performClick()
        // Lays the list out again after the tap so the selection is drawn before delete is
        // pressed; the texts it returns are unused.
        shown()
        list()!!.findViewById<View>(R.id.tvDelete).performClick()
        var confirm: BottomCommonDialog? = null
        assertTrue(SelvifenStandIn.waitFor { confirm = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<BottomCommonDialog>().firstOrNull { it.isResumed }; confirm != null })
        // In this dialog the negative button is the one the test expects to carry out the delete,
        // as the next check shows.
        confirm!!.requireView().findViewById<View>(R.id.btnNegative).performClick()

        // The server must keep the survivors in order: removing P10 from P10, P20, P30 leaves P20
        // then P30.
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor { state.favouritesOf("6281234567002").toList() == listOf("P20", "P30") })
        assertTrue(shown().toString(), SelvifenStandIn.waitFor { shown().let { t -> t.none { "Freedom Internet 10GB" in it } && t.any { "Freedom Internet 20GB" in it } && t.any { "Night Owl 5GB" in it } } })
        // the server's request log is shared by the whole run, and PacksDetailsTest counts the deletes in it
        SelvifenStandIn.server.requests.removeAll { "/favourites/delete" in it }
    }
}
