package com.selvifen.modules.reloadbalance

import android.view.View
import android.widget.LinearLayout
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.modules.payment.PaymentConfirmationFragment
import com.selvifen.modules.payment.StatusFragment
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Top up credit: the reload page lists the server's denominations, checks a typed amount, and the chosen one goes to the confirmation page and is paid; the status page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class ReloadBalanceTest : SelvifenPagesTest() {
    /**
     * A getter, so every use reads the server's current buy state rather than one captured when
     * the test object was built.
     */
    private val state get() = SelvifenStandIn.server.buyState
    /**
     * Set by reloadPage and torn down in closeShell; stays null if a test never opens the page.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun given() {
        state.activations.clear()
        state.denoms.clear()
        // Two denominations in this order, and the list rows are expected to follow it, so row 1
        // is R50, whose 5000 discount makes its price 45000.
        state.denoms.add(SelvifenBuyState.Denom("R25", 25000))
        state.denoms.add(SelvifenBuyState.Denom("R50", 50000, discount = 5000))
        // A typed amount is accepted from 10000 up to 1000000; the typed-amount test uses 5000
        // below this range and 75000 inside it.
        state.minDenom = 10000; state.maxDenom = 1000000
    }

    @After
    fun closeShell() {
        controller?.pause()?.stop()?.destroy()
        // The condition is never true, so this just waits out its one unit of time and lets work
        // left by the destroyed activity run before the next test.
        SelvifenStandIn.waitFor(1) { false }
    }

    /** Signs the line in, starts the shell and opens the reload page the way the program's links do. */
    private fun reloadPage(msisdn: String, balance: Long = 0): ReloadBalanceFragment {
        BuyJourney.signedIn(msisdn, balance)
        // The controller is kept so closeShell can pause, stop and destroy this activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        assertTrue(SelvifenStandIn.waitFor { main.navController != null })
        DeeplinkHandler.redirectToPage(main, "RELOADBALANCE", null)
        assertTrue(SelvifenStandIn.waitFor { (main.visibleFragment as? ReloadBalanceFragment)?.isResumed == true })
        return main.visibleFragment as ReloadBalanceFragment
    }

    private fun confirmation(page: ReloadBalanceFragment): PurchaseObject {
        val main = page.requireActivity() as MainActivity
        assertTrue(SelvifenStandIn.waitFor { main.visibleFragment is PaymentConfirmationFragment })
        // The chosen offer reaches the confirmation page as its purchaseDetails parcelable
        // argument; the tests read the pack code, offer type, price and number from it.
        return main.visibleFragment!!.requireArguments().getParcelable("purchaseDetails")!!
    }

    /** On the open confirmation page: picks the balance channel, pays, and waits for the status page. */
    private fun payWithBalance(page: ReloadBalanceFragment) {
        val main = page.requireActivity() as MainActivity
        val confirmation = main.visibleFragment!!.requireView()
        val channels = confirmation.findViewById<LinearLayout>(R.id.llChannelsList)
        // The server's request log is the failure message, so a channel list that never fills
        // shows what was asked for.
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { channels.childCount > 0 })
        // The first channel row is taken as the balance channel; Pay now is then awaited until it
        // is enabled rather than clicked at once.
        channels.getChildAt(0).performClick()
        val payNow = confirmation.findViewById<View>(R.id.cbPayNow)
        assertTrue(SelvifenStandIn.waitFor { payNow.isEnabled })
        payNow.performClick()
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { main.visibleFragment.let { it is StatusFragment && it.isResumed } })
    }

    @Test
    fun `a listed denomination is bought through the confirmation page at its price after discount`() {
        val page = reloadPage("6281234567030", 100000)
        val list = page.binding.rvOtherList.rvCustomList!!
        // Both seeded denominations must be listed before a row is tapped.
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { list.childCount == 2 })
        list.getChildAt(1).performClick()
        // Picking a row must show the bottom actions that hold the continue button.
        assertEquals(View.VISIBLE, page.binding.clBottomActions.visibility)
        page.binding.cbContinue.performClick()
        val purchase = confirmation(page)
        assertEquals("R50", purchase.packCode)
        assertEquals("reload", purchase.offerType)
        // The tariff is the price after discount: 50000 - 5000 = 45000.
        assertEquals(45000.0, purchase.tariff, 0.0)
        assertEquals("6281234567030", purchase.toMSISDN)
        payWithBalance(page)
        assertEquals(listOf("R50" to 45000.0), state.activations.map { it.pvr to it.tariff })
        // The line started with 100000, so paying 45000 from the balance leaves 55000.
        assertEquals(55000L, SelvifenStandIn.server.users["6281234567030"]!!.balance)
    }

    @Test
    fun `a typed amount outside the limits shows them and asks nothing, one inside is checked by the server and bought`() {
        val page = reloadPage("6281234567031", 100000)
        assertTrue(SelvifenStandIn.waitFor(15) { page.binding.rvOtherList.rvCustomList!!.childCount == 2 })
        // 5000 is below the 10000 minimum set in given.
        page.binding.etAmount.setText("5000")
        // Gives the page time to react before checking that the alert shows and that no
        // denomination check was sent.
        SelvifenStandIn.waitFor(1) { false }
        assertEquals(View.VISIBLE, page.binding.clAlert.visibility)
        assertTrue(SelvifenStandIn.server.requests.none { it.contains("/payment/checkdenom") })

        // 75000 lies inside 10000..1000000, so the amount goes to the server's check and the
        // bottom actions are awaited.
        page.binding.etAmount.setText("75000")
        assertTrue(SelvifenStandIn.waitFor(15) { page.binding.clBottomActions.visibility == View.VISIBLE })
        assertEquals(View.GONE, page.binding.clAlert.visibility)
        page.binding.cbReload.performClick()
        val purchase = confirmation(page)
        // A typed amount becomes a pack code of CUSTOM followed by the amount, and it is priced at
        // the amount itself with no discount.
        assertEquals("CUSTOM75000", purchase.packCode)
        assertEquals(75000.0, purchase.tariff, 0.0)
        payWithBalance(page)
        assertEquals(listOf("CUSTOM75000" to 75000.0), state.activations.map { it.pvr to it.tariff })
    }

    @Test
    fun `the status page opens with its transfer details`() {
        // The balance defaults to 0; this test pays nothing.
        val page = reloadPage("6281234567032")
        val main = page.requireActivity() as MainActivity
        DeeplinkHandler.redirectToPage(main, "STATUSPAGE", null)
        assertTrue(SelvifenStandIn.waitFor { (main.visibleFragment as? StatusPageFragment)?.isResumed == true })
        val items = main.visibleFragment!!.requireView().findViewById<LinearLayout>(R.id.llItems)
        SelvifenStandIn.waitFor(1) { false } // a layout pass of the shown page
        // The status page is expected to list three transfer detail rows.
        assertEquals(3, items.childCount)
        assertTrue(items.isShown)
    }
}
