package com.selvifen.modules.payment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.ixranix.bimatri.R
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.testing.SelvifenSession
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

/** SELV-21/23: paying a package with the line's balance on the confirmation page; the server takes the tariff off the balance, or refuses when it is too low. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class PayWithBalanceTest {
    companion object {
        @JvmStatic @BeforeClass
        fun standIn() { SelvifenStandIn.setUp() }
    }

    private val state get() = SelvifenStandIn.server.buyState

    @Before
    fun online() = BuyJourney.sellsP100()

    @After
    fun tearDown() {
        SelvifenSession.end()
        SelvifenStandIn.reset()
    }

    /** Opens the confirmation of P100 for [msisdn], picks the balance channel and taps pay now; returns the page. */
    private fun payWithBalance(msisdn: String, transType: String = "buy", to: String = msisdn): PaymentConfirmationFragment {
        val pack = PurchaseObject(offerType = "package", transType = transType, packCode = "P100", packageName = "Freedom Combo 30GB",
            originalTariff = 100000.0, tariff = 100000.0, supportedPaymentChannels = "BALANCE", aMSISDN = msisdn, toMSISDN = to)
        val page = BuyJourney.open(R.id.navigate_confirmation, Bundle().apply { putParcelable("purchaseDetails", pack) })
            as PaymentConfirmationFragment
        val channels = page.view!!.findViewById<LinearLayout>(R.id.llChannelsList)
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { channels.childCount > 0 })
        channels.getChildAt(0).performClick()
        val payNow = page.view!!.findViewById<View>(R.id.cbPayNow)
        assertTrue(SelvifenStandIn.waitFor { payNow.isEnabled })
        payNow.performClick()
        return page
    }

    private fun currentPage(page: Fragment): Fragment? = page.parentFragmentManager.primaryNavigationFragment

    @Test
    fun `paying with enough balance activates the package, lowers the balance and opens the status page`() {
        val user = BuyJourney.signedIn("6281234567010", 150000)
        val page = payWithBalance("6281234567010")
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { state.activations.size == 1 })
        assertEquals(50000L, user.balance)
        assertEquals("P100", state.activations[0].pvr)
        assertTrue(SelvifenStandIn.waitFor(15) { currentPage(page).let { it is StatusFragment && it.isResumed } })
    }

    @Test
    fun `paying with too little balance is refused and the balance stays`() {
        val user = BuyJourney.signedIn("6281234567011", 20000)
        val page = payWithBalance("6281234567011")
        assertTrue(SelvifenStandIn.waitFor(15) { SelvifenStandIn.server.requests.any { it.contains("/packages/activate") } })
        SelvifenStandIn.waitFor(2) { false }
        assertEquals(20000L, user.balance)
        assertTrue(state.activations.isEmpty())
        assertTrue(currentPage(page) !is StatusFragment)
    }

    /** SELV-24: a gift paid from the balance first sends the buyer a one-time code; nothing is activated before it is entered. */
    @Test
    fun `a gift paid with balance sends the buyer an OTP before anything is activated`() {
        val user = BuyJourney.signedIn("6281234567012", 150000)
        payWithBalance("6281234567012", "gift", "6281234567099")
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { SelvifenStandIn.server.lastOtp("6281234567012") != null })
        assertEquals(150000L, user.balance)
        assertTrue(state.activations.isEmpty())
    }
}
