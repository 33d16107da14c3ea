package com.quarilor.umps.paymentlib

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.standin.StandInServer
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.models.CustomerDetails
import com.quarilor.umps.paymentlib.data.models.PaymentInitData
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.data.viewmodel.PaymentInitViewModel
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
import java.time.Duration

/** PAY-04 choose a method, PAY-05 pay by debit, PAY-07 status page until the bank pays: checkout screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodsTest {
    private lateinit var server: StandInServer
    private lateinit var activity: Activity
    private val results = mutableListOf<String>()
    private val listener = object : PaymentListener {
        override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) { results.add("success $paymentId") }
        override fun onResultFailure(resultMsg: String?, resultCode: String?, paymentId: String?, orderId: String?) { results.add("$resultCode $resultMsg") }
    }

    @Before fun setUp() {
        server = StandInServer().start()
        System.setProperty("quarilor.server", server.url)
        Class.forName(PaymentService::class.java.name + "\$Companion").getDeclaredField("retrofitService").apply { isAccessible = true }.set(null, null)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Picasso's own start-up provider is not declared here: give it its instance (once per test JVM)
        try { com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(activity.application).build()) } catch (e: IllegalStateException) {}
        QuarilorHelper(SharedPrefs(activity)).initQuarilorSDK(activity, activity, listener)
        shadowOf(Looper.getMainLooper()).idle()
        // the merchant's checkout: the SDK logs in and opens the payment at the server, as OnboardingActivity does
        PaymentLib.startPayment(activity, "ORD-7", 25_000.0, "Paket", "", "Ana", "Putri", "081234567890", "+62", "app://done", null, listener)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity // the onboarding screen, which does the same login and init as below
        val init = PaymentInitViewModel(PaymentRepository(PaymentService.getInstance(PaymentLib.env)))
        init.initPayment(PaymentInitData(25_000.0, CustomerDetails("", "Ana", "Putri", "+6281234567890"), referenceId = "ORD-7"), activity)
        until { init.data.value != null }
        PaymentLib.setPaymentReferenceId(init.data.value!!.data.paymentId)
        results.clear()
        // the footer OnboardingActivity stores from the server's config before it opens the method screen
        activity.getSharedPreferences("TaraSDK", android.content.Context.MODE_PRIVATE).edit()
            .putString("bankLogos", "[]").putString("certificate", "[]").putString("footerHeader", "").commit()
    }

    @After fun tearDown() {
        server.stop()
        System.clearProperty("quarilor.server")
    }

    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var done = check()
        while (!done && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); done = check() }
        assertTrue("condition not reached", done)
    }

    private fun RecyclerView.rows(): Int { measure(0, 0); layout(0, 0, 1080, 1920); return childCount }

    private fun methodScreen(): PaymentDetailsQuarilorActivity {
        val screen = Robolectric.buildActivity(PaymentDetailsQuarilorActivity::class.java).setup().get()
        val popular = screen.findViewById<RecyclerView>(R.id.preferredPaymentMethodRecyclerView)
        val other = screen.findViewById<RecyclerView>(R.id.otherPaymentMethodRecyclerView)
        until { (popular.adapter?.itemCount ?: 0) > 0 && (other.adapter?.itemCount ?: 0) > 0 }
        return screen
    }

    /** Opens the VA group and taps its bank [index]; returns the status page the SDK starts. */
    private fun payByVa(screen: PaymentDetailsQuarilorActivity, index: Int): Intent {
        val other = screen.findViewById<RecyclerView>(R.id.otherPaymentMethodRecyclerView)
        other.rows()
        val group = other.getChildAt(0)
        group.findViewById<android.view.View>(R.id.cardView).performClick()
        val banks = group.findViewById<RecyclerView>(R.id.rvExpandedRecycler)
        banks.rows()
        banks.getChildAt(index).performClick()
        var next: Intent? = null
        // the default-method card asks the PSP for the accounts first (AccountManagement); the status page follows the debit
        until { next = shadowOf(screen).nextStartedActivity; next?.component?.className == StatusTimerActivity::class.java.name }
        return next!!
    }

    @Test fun methodScreenShowsThePopularMethodAndGroupsTheOthersByType() {
        val screen = methodScreen()
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.preferredPaymentMethodRecyclerView).adapter!!.itemCount)
        val other = screen.findViewById<RecyclerView>(R.id.otherPaymentMethodRecyclerView)
        assertEquals(1, other.adapter!!.itemCount)
        other.rows()
        assertEquals("Virtual Account", other.getChildAt(0).findViewById<TextView>(R.id.tvMethodName).text.toString())
    }

    @Test fun debitRecordsTheChosenBankAndOpensItsStatusPage() {
        val status = payByVa(methodScreen(), 1)
        assertEquals(StatusTimerActivity::class.java.name, status.component?.className)
        val payment = server.payment.payments[PaymentLib.paymentId]!!
        assertEquals("VA_BNI", payment.method)
        assertTrue(status.getStringExtra("debitResponse")!!.contains(payment.paymentCode!!))
    }

    @Test fun statusPageShowsTheVirtualAccountAndSucceedsOnlyOnceTheBankPaysTheAmount() {
        val status = payByVa(methodScreen(), 0)
        val page = Robolectric.buildActivity(StatusTimerActivity::class.java, status).setup().get()
        val va = page.findViewById<TextView>(R.id.textViewAccountNumber).text.toString()
        assertEquals(server.payment.payments[PaymentLib.paymentId]!!.paymentCode, va)
        assertFalse(server.payment.bankTransfer(va, 20_000.0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(page).nextStartedActivity)
        assertTrue(server.payment.bankTransfer(va, 25_000.0))
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(page).nextStartedActivity
        }
        assertEquals(SucessActivity::class.java.name, next?.component?.className)
        assertEquals(PaymentLib.paymentId, next!!.getStringExtra("paymentId"))
    }
}
