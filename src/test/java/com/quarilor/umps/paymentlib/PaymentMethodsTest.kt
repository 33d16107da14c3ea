/*
 * Tests the checkout's payment method list, the virtual account debit, the status page's polling
 * and the pages it ends on, against the server PaymentTestEnv starts. setUp brings the SDK to the
 * state the method screen needs, and each test then reaches its step through helpers in order.
 * methodScreen waits for both lists, payByVa expands the VA group and taps a bank, and poll and
 * nextAfterPolling move the status page's clock until it starts its next page. Tests pick the
 * outcome by changing the server's payment: a bank transfer or a new status.
 */
package com.quarilor.umps.paymentlib

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.models.CustomerDetails
import com.quarilor.umps.paymentlib.data.models.PaymentInitData
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.data.viewmodel.PaymentInitViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.PubSubViewModel
import com.quarilor.umps.paymentlib.views.FailedActivity
import com.quarilor.umps.paymentlib.views.OnboardingActivity
import com.quarilor.umps.paymentlib.views.PaymentDetailsQuarilorActivity
import com.quarilor.umps.paymentlib.views.StatusTimerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Choose a method, pay by debit, status page until the bank pays or declines, the success page it
 * then opens (the reward the payment earned claimed at the server, the merchant told of the success): checkout screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodsTest {
    private val env = PaymentTestEnv()

    /**
     * Each step waits for the server work of the one before. The payment's id becomes the
     * reference, and results are cleared, so tests see only listener calls made after setup.
     */
    @Before fun setUp() {
        // the merchant's checkout: the SDK logs in and opens the payment at the server, as OnboardingActivity does
        PaymentLib.startPayment(env.activity, "ORD-7", 25_000.0, "Paket", "", "Ana", "Putri", "081234567890", "+62", "app://done", null, env.listener)
        shadowOf(Looper.getMainLooper()).idle()
        // the onboarding screen (a first checkout: it waits for Start) stores the footer of the server's configuration
        env.build(OnboardingActivity::class.java, env.started(env.activity, OnboardingActivity::class.java))
        // The footerHeader key appearing in the TaraSDK preferences marks that onboarding has
        // saved the configuration.
        env.until { env.activity.getSharedPreferences("TaraSDK", android.content.Context.MODE_PRIVATE).contains("footerHeader") }
        val init = PaymentInitViewModel(PaymentRepository(PaymentService.getInstance(PaymentLib.env)))
        // The phone goes as +62 followed by the number without its leading 0, with merchant order
        // ORD-7 as referenceId.
        init.initPayment(PaymentInitData(25_000.0, CustomerDetails("", "Ana", "Putri", "+6281234567890"), referenceId = "ORD-7"), env.activity)
        env.until { init.data.value != null }
        // The paymentId the server returned becomes PaymentLib's payment reference.
        PaymentLib.setPaymentReferenceId(init.data.value!!.data.paymentId)
        env.results.clear()
    }

    @After fun tearDown() = env.stop()

    /**
     * A RecyclerView has no children until it is measured and laid out. This forces a 1080x1920
     * layout so getChildAt finds rows, then returns how many exist.
     */
    private fun RecyclerView.rows(): Int { measure(0, 0); layout(0, 0, 1080, 1920); return childCount }

    private fun methodScreen(): PaymentDetailsQuarilorActivity {
        val screen = env.build(PaymentDetailsQuarilorActivity::class.java)
        val popular = screen.findViewById<RecyclerView>(R.id.preferredPaymentMethodRecyclerView)
        val other = screen.findViewById<RecyclerView>(R.id.otherPaymentMethodRecyclerView)
        // Both lists fill from the server's methods; waiting on both keeps later taps off an empty
        // list.
        env.until { (popular.adapter?.itemCount ?: 0) > 0 && (other.adapter?.itemCount ?: 0) > 0 }
        return screen
    }

    /** Opens the VA group and taps its bank [index]; returns the status page the SDK starts. */
    private fun payByVa(screen: PaymentDetailsQuarilorActivity, index: Int): Intent {
        val other = screen.findViewById<RecyclerView>(R.id.otherPaymentMethodRecyclerView)
        other.rows()
        // Child 0 is the first method group, the VA group in these tests.
        val group = other.getChildAt(0)
        // Tapping the card expands the group. Its bank list, rvExpandedRecycler, then needs its
        // own layout pass before a bank row can be tapped.
        group.findViewById<android.view.View>(R.id.cardView).performClick()
        val banks = group.findViewById<RecyclerView>(R.id.rvExpandedRecycler)
        banks.rows()
        // Index 0 or 1 in these tests; the server records bank 1 as VA_BNI.
        banks.getChildAt(index).performClick()
        // the default-method card asks the PSP for the accounts first (AccountManagement); the status page follows the debit
        return env.started(screen, StatusTimerActivity::class.java)
    }

    /**
     * One poll of the status page (every fifth second of its timer), its answer in: a poll still in flight when the clock
     * moves on to the next one opens the next page a second time when it lands.
     */
    private fun poll(page: StatusTimerActivity) {
        // ViewModelProvider returns the page's existing PubSubViewModel, so this LiveData is the
        // one the page observes.
        val status = ViewModelProvider(page)[PubSubViewModel::class.java].transactionStatusLiveData
        val before = status.value
        // Moving the looper clock 5 seconds forward fires the timer's next poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Reference comparison, so any new answer ends the wait, even one equal in content to the
        // last.
        env.until { status.value !== before }
    }

    /** Lets the status page [poll] until it opens its next page. */
    private fun nextAfterPolling(page: StatusTimerActivity): Intent? {
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds of real time and stops at the first started activity; returns
        // null if the page never moves on.
        while (next == null && System.currentTimeMillis() < end) {
            poll(page)
            next = shadowOf(page).nextStartedActivity
        }
        return next
    }

    @Test fun methodScreenShowsThePopularMethodAndGroupsTheOthersByType() {
        val screen = methodScreen()
        // One popular method, and the other methods form a single type group here, titled Virtual
        // Account.
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.preferredPaymentMethodRecyclerView).adapter!!.itemCount)
        val other = screen.findViewById<RecyclerView>(R.id.otherPaymentMethodRecyclerView)
        assertEquals(1, other.adapter!!.itemCount)
        other.rows()
        assertEquals("Virtual Account", other.getChildAt(0).findViewById<TextView>(R.id.tvMethodName).text.toString())
    }

    @Test fun openingAnotherMethodGroupClosesTheOneOpenBefore() {
        // An active EWALLET method, not popular, adds a second group to the other list.
        env.server.payment.methods += mapOf("id" to "m4", "name" to "OVO", "type" to "EWALLET", "pg" to "PG1", "isActive" to true, "isPopular" to false,
            "isLinkable" to false, "langType" to mapOf("en" to "E-Wallet", "id" to "E-Wallet"))
        val other = methodScreen().findViewById<RecyclerView>(R.id.otherPaymentMethodRecyclerView)
        other.rows()
        other.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        other.getChildAt(1).findViewById<View>(R.id.cardView).performClick()
        other.rows()
        // After the second tap and a fresh layout, group 0 is collapsed and group 1 open: only one
        // group stays open.
        val open = (0..1).map { other.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.rvExpandedRecycler).visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE), open)
    }

    @Test fun debitRecordsTheChosenBankAndOpensItsStatusPage() {
        // Taps bank 1, which the server records as VA_BNI.
        val status = payByVa(methodScreen(), 1)
        assertEquals(StatusTimerActivity::class.java.name, status.component?.className)
        val payment = env.server.payment.payments[PaymentLib.paymentId]!!
        assertEquals("VA_BNI", payment.method)
        // The debit answer reaches the status page as a string extra that contains the server's
        // payment code.
        assertTrue(status.getStringExtra("debitResponse")!!.contains(payment.paymentCode!!))
    }

    /** The success page the status page opens once the bank paid the VA in full, with its reward list arrived. */
    private fun paidSuccessPage(): SucessActivity {
        val page = env.build(StatusTimerActivity::class.java, payByVa(methodScreen(), 0))
        // Pays the shown account number the full 25,000 from setUp, so the next polls reach the
        // success page.
        assertTrue(env.server.payment.bankTransfer(page.findViewById<TextView>(R.id.textViewAccountNumber).text.toString(), 25_000.0))
        // rewardList becomes non-null once the success page's reward request has been answered.
        return env.build(SucessActivity::class.java, nextAfterPolling(page)).also { success -> env.until { success.rewardList != null } }
    }

    @Test fun statusPageShowsTheVirtualAccountAndSucceedsOnlyOnceTheBankPaysTheAmount() {
        val status = payByVa(methodScreen(), 0)
        val page = env.build(StatusTimerActivity::class.java, status)
        val va = page.findViewById<TextView>(R.id.textViewAccountNumber).text.toString()
        assertEquals(env.server.payment.payments[PaymentLib.paymentId]!!.paymentCode, va)
        // 20,000 against a 25,000 payment is refused, so one poll later no page has started.
        assertFalse(env.server.payment.bankTransfer(va, 20_000.0))
        poll(page)
        assertEquals(null, shadowOf(page).nextStartedActivity)
        assertTrue(env.server.payment.bankTransfer(va, 25_000.0))
        // After the full amount, polling goes on until the success page starts with the payment id
        // as its extra.
        val next = nextAfterPolling(page)
        assertEquals(SucessActivity::class.java.name, next?.component?.className)
        assertEquals(PaymentLib.paymentId, next!!.getStringExtra("paymentId"))
        // without a reward, continue ends the checkout with the success
        val success = env.build(SucessActivity::class.java, next).also { s -> env.until { s.rewardList != null } }
        assertEquals("Payment Successful", success.findViewById<TextView>(R.id.labelSucces).text.toString())
        // With no reward, done finishes the page without starting another. The merchant gets one
        // success with the payment id, ORD-7 and a null pay id.
        success.findViewById<View>(R.id.doneButton).performClick()
        assertTrue(success.isFinishing)
        assertEquals(null, shadowOf(success).nextStartedActivity)
        assertEquals(listOf("success ${PaymentLib.paymentId} ORD-7 null"), env.results)
    }

    @Test fun theRewardAPaidPaymentEarnedIsClaimedAndTheMerchantToldOfTheSuccess() {
        val icon = "${env.server.url}/logo/reward.png"
        // Gives this payment reward 7 with its success sheet texts; every icon URL points at the
        // test server.
        env.server.payment.paymentRewards[PaymentLib.paymentId!!] = listOf(mapOf("id" to 7, "rewardText" to "Cashback 10%", "rewardIcon" to icon,
            "isOfferApplicable" to true, "successRewardData" to mapOf("headerText" to "Selamat!", "descriptionHeaderText" to "Cashback 10%",
                "descriptionBodyText" to "Masuk ke saldo", "headerIcon" to icon, "descriptionIcon" to icon)))
        val page = paidSuccessPage()
        // With a reward present, done starts RewardActivity instead of ending the checkout.
        page.findViewById<View>(R.id.doneButton).performClick()
        // The reward page is found by class name, and the class the intent names is built.
        val rewardIntent = env.started(page, Class.forName("com.quarilor.umps.paymentlib.views.RewardActivity"))
        val rewards = env.build(Class.forName(rewardIntent.component!!.className).asSubclass(android.app.Activity::class.java), rewardIntent)
        val list = rewards.findViewById<RecyclerView>(R.id.rewardRecyclerView)
        env.until { (list.adapter?.itemCount ?: 0) == 1 }
        // An exact 1080 width gives the row a size, so it can be found by position and tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the row claims it: the server records reward id "7" against the payment id.
        env.until { env.server.payment.claimedRewards[PaymentLib.paymentId] == "7" }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Selamat!", sheet.findViewById<TextView>(R.id.rewardSuccessText).text.toString())
        sheet.dismiss()
        // Dismissing the sheet finishes the reward page; the merchant still has exactly one
        // success report.
        env.until { rewards.isFinishing }
        assertEquals(listOf("success ${PaymentLib.paymentId} ORD-7 null"), env.results)
    }

    @Test fun methodScreenRecreatedAfterTheDebitDoesNotOpenTheStatusPageAgain() {
        // Built through its own controller so it can be recreated, and closed in finally because
        // env.stop does not track it.
        val screen = Robolectric.buildActivity(PaymentDetailsQuarilorActivity::class.java).setup()
        try {
            val other = screen.get().findViewById<RecyclerView>(R.id.otherPaymentMethodRecyclerView)
            env.until { (other.adapter?.itemCount ?: 0) > 0 }
            payByVa(screen.get(), 0)
            // A recreated instance must not start the status page again for the debit already
            // made.
            val again = screen.recreate().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Drains every activity the new instance started; generateSequence stops at the first
            // null.
            val opened = generateSequence { shadowOf(again).nextStartedActivity?.component?.className }.toList()
            assertFalse(opened.toString(), StatusTimerActivity::class.java.name in opened)
        } finally { screen.close() }
    }

    @Test fun statusPageLeftBeforeItsTimeOutReportsNoTimeOut() {
        val page = Robolectric.buildActivity(StatusTimerActivity::class.java, payByVa(methodScreen(), 0)).setup()
        // Destroys the page, then moves the clock 11 minutes ahead; any timeout report would show
        // up in results.
        page.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        assertEquals(emptyList<String>(), env.results)
    }

    @Test fun statusPageEndsOnTheFailurePageWhenTheBankDeclines() {
        val page = env.build(StatusTimerActivity::class.java, payByVa(methodScreen(), 0))
        // With the server status FAILED, the next poll ends on the failure page, headed "Payment
        // Failed", and reports "400 Payment FAILED".
        env.server.payment.payments[PaymentLib.paymentId]!!.status = "FAILED"
        val next = nextAfterPolling(page)
        assertEquals(FailedActivity::class.java.name, next?.component?.className)
        assertEquals("Payment Failed", next!!.getStringExtra("headerText"))
        assertTrue(env.results.toString(), env.results.contains("400 Payment FAILED"))
    }
}
