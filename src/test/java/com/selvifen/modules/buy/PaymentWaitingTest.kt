package com.selvifen.modules.buy

import android.os.Bundle
import android.view.View
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.datamodels.KeyValueData
import com.selvifen.modules.payment.StatusFragment
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.PaymentObject
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.model.SendPaymentResp
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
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
import org.robolectric.shadows.ShadowChoreographer

/** A bank-transfer (virtual account) payment waits on its page: the account number and the bank's steps show, the status is polled until the bank settles it, then the status page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class PaymentWaitingTest : SelvifenPagesTest() {
    private val state get() = SelvifenStandIn.server.buyState
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun given() {
        // frames run only as the test advances the clock: unpaused, each frame moved the clock on, so one idle ran the page's 15-minute timer bar to its end and the payment expired mid-test (its last check raced the settling)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun closeShell() {
        controller?.pause()?.stop()?.destroy()
        SelvifenStandIn.waitFor(1) { false }
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun `a virtual account payment shows its number and steps, is polled, and opens the status page once the bank settles it`() {
        val msisdn = "6281234567040"
        BuyJourney.signedIn(msisdn, 0)
        SelvifenSession.firstStateAppConfig() // its bank steps
        val payment = SelvifenBuyState.Payment("PAY1", msisdn, 50000.0)
        state.payments[payment.transId] = payment
        val main = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        assertTrue(SelvifenStandIn.waitFor { main.navController != null })

        // what Payment hands on after /payment/payment answered with the virtual account
        DeeplinkHandler.redirectToPage(main, "PAYMENT_WAITING", Bundle().apply {
            putParcelable("channel", Channel(channelId = "VA_BCA", groupId = "VIRTUAL", name = "BCA Virtual Account"))
            putParcelable("purchaseObject", PurchaseObject(offerType = "reload", transType = "buy", packCode = "R50", tariff = 50000.0, aMSISDN = msisdn))
            putParcelable("paymentObject", PaymentObject("", SendPaymentResp("VA[BCA[PAY1[8808123456789]", "VA", "50000", 15, null, "PAY1")))
            putParcelableArrayList("keyValueList", arrayListOf(KeyValueData("Number", msisdn), KeyValueData("Reload amount", "Rp50.000")))
            putString("countIntervals", "10||1")
        })
        assertTrue(SelvifenStandIn.waitFor { (main.visibleFragment as? PaymentWaitingFragment)?.paymentWaitingView != null })
        val waiting = (main.visibleFragment as PaymentWaitingFragment).paymentWaitingView!!
        assertEquals("8808123456789", waiting.tvVAN.text.toString())
        assertTrue(SelvifenStandIn.waitFor { waiting.inVirtualAccount.llHowToPaySteps.visibility == View.VISIBLE })

        assertTrue(SelvifenStandIn.waitFor(15) { SelvifenStandIn.server.requests.count { it.contains("/payment/chkstatus/v4") } >= 2 })
        assertTrue(main.visibleFragment is PaymentWaitingFragment)
        payment.status = "SUCCESS"
        assertTrue(SelvifenStandIn.waitFor(15) { (main.visibleFragment as? StatusFragment)?.isResumed == true })
        val args = main.visibleFragment!!.requireArguments()
        assertEquals("SUCCESS", args.getString("status"))
        assertEquals("PAY1", args.getString("transId"))
    }
}
