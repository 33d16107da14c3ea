package com.selvifen.modules.favourite

import android.view.View
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SELV-28: the favourites page lists the packages the server holds as the line's favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class FavouriteTest : SelvifenPagesTest() {
    private val state get() = SelvifenStandIn.server.buyState

    @Before
    fun given() {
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
        assertTrue(shown().toString(), shown().none { "Freedom Internet 20GB" in it })
        assertTrue(SelvifenStandIn.server.requests.any { it.contains("/favourites/get") })
        // the second tab, the category tab, turns the pager to its page, which hides the package filter
        page.binding.tlFavourite.getTabAt(1)!!.select()
        assertTrue(SelvifenStandIn.waitFor { page.binding.viewpager.currentItem == 1 && page.binding.ivFilter.visibility == View.GONE })
    }
}
