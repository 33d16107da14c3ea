/*
 * Tests the QUARILOR channel from the confirmation page through the payment SDK's checkout and
 * back. The app first records an order on the test server, then opens the SDK's activities.
 * PaymentTestEnv builds each activity the app or the SDK started, in order: account setup,
 * onboarding, payment methods, the transfer timer and the success page. A bank transfer pays the
 * SDK's virtual account, and the success page ends the checkout. Resuming MainActivity then has to
 * show the status page with the SDK's outcome and the order's transId.
 */
package com.selvifen.modules.payment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.paymentlib.SucessActivity
import com.quarilor.umps.paymentlib.views.OnboardingActivity
import com.quarilor.umps.paymentlib.views.PaymentDetailsQuarilorActivity
import com.quarilor.umps.paymentlib.views.StatusTimerActivity
import com.quarilor.umps.pspsdk.accountSetup.AccountManagement
import com.selvifen.MainActivity
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import com.quarilor.umps.paymentlib.R as PR

/**
 * Paying a package with the QUARILOR channel on the confirmation page: the app's order (indepaypayment), then
 * QuarilorUtils hands it to the payment SDK's checkout; the status page shows the SDK's outcome once the app is back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class PayWithQuarilorTest : SelvifenPagesTest() {
    /**
     * A getter, so each read returns the server's buy state as it is at that moment.
     */
    private val state get() = SelvifenStandIn.server.buyState
    /**
     * Created fresh for each test in given() and stopped in stopPayment().
     */
    private lateinit var env: PaymentTestEnv
    /**
     * Kept so that stopPayment can shut the activity down even when the test fails partway.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun given() {
        BuyJourney.sellsP100()
        state.payments.clear() // an earlier class's order would stand for this one's
        // Adds a P100 whose only channel is QUARILOR.
        state.add(SelvifenBuyState.Pack("P100", "Freedom Combo 30GB", 100000.0, channels = "QUARILOR"))
        env = PaymentTestEnv()
    }

    @After
    fun stopPayment() {
        // Runs the remaining lifecycle steps only while the activity is alive, so a second destroy
        // is never attempted.
        main?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        env.stop()
    }

    /**
     * Measures and lays out the list at 1080 by 1920, so its row views exist to be clicked in a
     * test without real drawing; returns the row count.
     */
    private fun RecyclerView.rows(): Int { measure(0, 0); layout(0, 0, 1080, 1920); return childCount }

    @Test
    fun `paying with Quarilor checks the order out in the SDK and shows the success status page`() {
        BuyJourney.signedIn("6281234567020", 0)
        // Registers the device for the number without its leading 62, so the SDK's device check
        // passes.
        env.deviceRegistered("81234567020")
        val ctl = SelvifenSession.mainController().also { main = it }
        // the line's dashboard (as the home tab loads it): a prepaid line is offered the channels beside its balance
        ctl.get().mSharedViewModel.getDashBoard(ctl.get(), "")
        assertTrue(SelvifenStandIn.waitFor { ctl.get().mSharedViewModel.dashBoardData != null })
        val pack = PurchaseObject(offerType = "package", transType = "buy", packCode = "P100", packageName = "Freedom Combo 30GB",
            originalTariff = 100000.0, tariff = 100000.0, supportedPaymentChannels = "QUARILOR", aMSISDN = "6281234567020", toMSISDN = "6281234567020")
        val page = BuyJourney.open(R.id.navigate_confirmation, Bundle().apply { putParcelable("purchaseDetails", pack) }, ctl.get())
        val channels = page.view!!.findViewById<LinearLayout>(R.id.llChannelsList)
        val rows = { (0 until channels.childCount).map { channels.getChildAt(it) } }
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { rows().any { "QUARILOR" in BuyJourney.texts(it) } })
        rows().first { "QUARILOR" in BuyJourney.texts(it) }.performClick() // the e-wallet group's header comes first
        val payNow = page.view!!.findViewById<View>(R.id.cbPayNow)
        assertTrue(SelvifenStandIn.waitFor { payNow.isEnabled })
        payNow.performClick()

        // the app's order, then the SDK's device check and its checkout in front of the app
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { state.payments.isNotEmpty() })
        val order = state.payments.values.single()
        // Each activity the app started is taken from the env and built in turn: account setup
        // first, then onboarding.
        env.build(AccountManagement::class.java, env.started(ctl.get(), AccountManagement::class.java))
        val onboarding = env.build(OnboardingActivity::class.java, env.started(ctl.get(), OnboardingActivity::class.java))
        // Pausing the app puts the SDK's checkout in front of it, as a real switch between
        // activities would.
        ctl.pause()
        env.build(AccountManagement::class.java, env.started(onboarding, AccountManagement::class.java))
        val methods = env.build(PaymentDetailsQuarilorActivity::class.java, env.started(onboarding, PaymentDetailsQuarilorActivity::class.java))
        // The SDK server must hold exactly one payment, and it has to carry the app's transId and
        // the 100000 tariff.
        val payment = env.server.payment.payments.values.single()
        assertEquals(order.transId, payment.orderId)
        assertEquals(100000.0, payment.amount, 0.0)

        // a virtual account: the status page succeeds once the bank pays it, and the success page ends the checkout
        val other = methods.findViewById<RecyclerView>(PR.id.otherPaymentMethodRecyclerView)
        // The payment methods load asynchronously, so the test waits until the adapter has at
        // least one item.
        env.until { (other.adapter?.itemCount ?: 0) > 0 }
        other.rows()
        // Clicking the first method's card expands its list of banks, which is then laid out so
        // its first bank can be picked.
        other.getChildAt(0).findViewById<View>(PR.id.cardView).performClick()
        val banks = other.getChildAt(0).findViewById<RecyclerView>(PR.id.rvExpandedRecycler)
        banks.rows()
        banks.getChildAt(0).performClick()
        val status = env.build(StatusTimerActivity::class.java, env.started(methods, StatusTimerActivity::class.java))
        // Pays the displayed virtual account number with the exact amount; the assertion requires
        // that the server accepted the transfer.
        assertTrue(env.server.payment.bankTransfer(status.findViewById<TextView>(PR.id.textViewAccountNumber).text.toString(), 100000.0))
        var next: android.content.Intent? = null
        // Each pass advances the main looper by 5 seconds, so the timer activity polls for the
        // payment until it starts SucessActivity, for up to 20000.
        env.until(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            next = shadowOf(status).nextStartedActivity; next?.component?.className == SucessActivity::class.java.name
        }
        // Waits until rewardList is set before tapping done.
        val success = env.build(SucessActivity::class.java, next).also { s -> env.until { s.rewardList != null } }
        success.findViewById<View>(PR.id.doneButton).performClick()

        // back in the app: the confirmation page opens the status page with the SDK's outcome
        ctl.resume()
        assertTrue(SelvifenStandIn.waitFor(15) { page.parentFragmentManager.primaryNavigationFragment.let { it is StatusFragment && it.isResumed } })
        val shown = page.parentFragmentManager.primaryNavigationFragment!!.requireArguments()
        assertEquals("SUCCESS", shown.getString("status"))
        // The status page's arguments carry the same transId the app's order was created with.
        assertEquals(order.transId, shown.getString("transId"))
    }
}
