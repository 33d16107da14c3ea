package com.selvifen.modules.buy

import android.os.Bundle
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.testing.SelvifenStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SELV-19: the package details page shows the package the server returns for its code, and its heart adds or removes it from the line's favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class PacksDetailsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun standIn() { SelvifenStandIn.setUp() }
    }

    private val state get() = SelvifenStandIn.server.buyState

    @Before
    fun online() {
        SelvifenStandIn.reset()
        SelvifenStandIn.online()
        state.packs.clear(); state.favourites.clear()
        state.add(SelvifenBuyState.Pack("P100", "Freedom Combo 30GB", 100000.0))
    }

    @After
    fun tearDown() = SelvifenStandIn.reset()

    private fun details(): PacksDetailsFragment {
        val page = BuyJourney.open(R.id.navigate_packs_details, Bundle().apply { putString("pvrCode", "P100") }) as PacksDetailsFragment
        assertTrue(SelvifenStandIn.server.requests.toString(),
            SelvifenStandIn.waitFor(15) { BuyJourney.texts(page.view).any { it.contains("Freedom Combo 30GB") } })
        return page
    }

    @Test
    fun `the details page shows the package and its heart makes it a favourite`() {
        BuyJourney.signedIn("6281234567002", 0)
        val page = details()
        page.view!!.findViewById<android.view.View>(R.id.ivLike).performClick()
        assertTrue(SelvifenStandIn.waitFor { state.favouritesOf("6281234567002") == listOf("P100") })
    }

    @Test
    fun `the heart of a favourite package removes it from the favourites`() {
        BuyJourney.signedIn("6281234567003", 0)
        state.favouritesOf("6281234567003").add("P100")
        val page = details()
        page.view!!.findViewById<android.view.View>(R.id.ivLike).performClick()
        assertTrue(SelvifenStandIn.waitFor { state.favouritesOf("6281234567003").isEmpty() })
        assertEquals(1, SelvifenStandIn.server.requests.count { it.contains("/favourites/delete") })
    }
}
