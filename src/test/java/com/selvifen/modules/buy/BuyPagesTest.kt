package com.selvifen.modules.buy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.modules.buy.adapter.PackListAdapter
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SELV-18/20: the carrier's offer lists and picking a payment method for a package, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class BuyPagesTest : SelvifenPagesTest() {
    private val state get() = server.buyState

    @Before
    fun given() {
        BuyJourney.sellsP100()
        state.add(SelvifenBuyState.Pack("P200", "Night Combo 10GB", 20000.0, channels = "BALANCE,OVO"))
    }

    @Test
    fun `a limited offer link lists the sale's packages with the time left`() {
        state.listed["LIMITEDOFFER"] = listOf("P100", "P200")
        state.flashMinutes = "90"
        SelvifenSession.signedIn("6281234567020")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "LIMITEDOFFER", null)
        val offers = page<CarrierCategoryFragment>(main).requireView()
        val list = offers.findViewById<CustomRecyclerView>(R.id.rvPackList)
        assertTrue(server.requests.toString(), waitFor { list.getAdapter()?.itemCount == 2 })
        assertEquals(listOf("P100", "P200"), (list.getAdapter() as PackListAdapter).mItems.map { it.pvrCode })
        val left = offers.findViewById<TextView>(R.id.tvEndTextValue)
        assertTrue(left.text.toString(), waitFor { left.isShown && left.text.matches(Regex("01: (30|29): \\d\\d")) })
    }

    @Test
    fun `a payment method picked for a package goes back to its details page`() {
        BuyJourney.signedIn("6281234567021", 50000)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "PACKAGESDETAILS", Bundle().apply { putString("pvrCode", "P200") })
        val details = page<PacksDetailsV2Fragment>(main)
        assertTrue(server.requests.toString(), waitFor(15) { BuyJourney.texts(details.view).contains("BALANCE") })
        details.requireView().findViewById<View>(R.id.mcvPack).performClick()
        val methods = page<PackPaymentMethodFragment>(main).mBinding.llChannelsList
        val ovo = (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvChannelName)?.text?.toString() == "OVO" }
        ovo.performClick()
        assertTrue(waitFor { (main.visibleFragment as? PacksDetailsV2Fragment)?.takeIf { it.isResumed }?.view.let { BuyJourney.texts(it).contains("OVO") } })
    }
}
