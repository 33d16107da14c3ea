package com.quarilor.umps.paymentlib

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.standin.PaymentStandIn
import com.ixranix.standin.StandInServer
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.listeners.PayIdListener
import com.quarilor.umps.paymentlib.views.rewardScreen.RewardScreenActivity
import com.quarilor.umps.pspsdk.accountSetup.AccountManagement
import com.quarilor.umps.pspsdk.utils.saveBooleanData
import com.quarilor.umps.pspsdk.utils.saveCustomerProfile
import com.quarilor.umps.pspsdk.utils.savePspId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** PAY-17/18 PayID lookups, PAY-26 rewards centre: PaymentLib's calls against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentPayIdTest {
    private lateinit var server: StandInServer
    private lateinit var activity: Activity
    private val results = CopyOnWriteArrayList<String>()
    private val listener = object : PaymentListener {
        override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) { results.add("success $payId") }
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
        results.clear()
        server.payment.rewards["+6281234567890"] = CopyOnWriteArrayList(listOf(
            mapOf("id" to 1, "rewardText" to "Cashback 10%", "voucherId" to 5), mapOf("id" to 2, "rewardText" to "Gratis ongkir", "voucherId" to 6)))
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

    private fun next(from: Activity): Intent { var i: Intent? = null; until { i = shadowOf(from).nextStartedActivity; i != null }; return i!! }

    /** This device as the registration leaves it, and the PSP's customer with two linked accounts. */
    private fun registered(mobile: String) {
        val customer = PaymentStandIn.Customer("$mobile@quarilor", mobile, "Ana").also { server.payment.customers[it.pspId] = it }
        customer.accounts += mapOf("bic" to "MPGNID", "maskedAccountNumber" to "****1234", "accountTokenId" to 11, "isDefault" to true, "cardType" to "ACCOUNT")
        customer.accounts += mapOf("bic" to "BNINID", "maskedAccountNumber" to "****9876", "accountTokenId" to 12, "cardType" to "ACCOUNT")
        saveBooleanData(activity, "is_registered", true)
        savePspId(activity, customer.pspId)
        saveCustomerProfile(activity, """{"mobileNo":"$mobile","pspId":"${customer.pspId}"}""")
    }

    @Test fun payIdV1OfARegisteredDeviceIsItsNumber() {
        registered("81234567890")
        PaymentLib.getPayId(activity, "Ana", "Putri", "081234567890", "+62", listener, false)
        until { results.isNotEmpty() }
        assertEquals(listOf("success 81234567890"), results)
    }

    @Test fun payIdV2CountsTheLinkedAccountsAtThePspAndTheUnclaimedRewards() {
        registered("81234567890")
        val got = CopyOnWriteArrayList<String>()
        PaymentLib.getPayIdV2(activity, "Ana", "Putri", "081234567890", "+62", object : PayIdListener {
            override fun onResultSuccess(payId: String?, accountCount: Int?, rewardCount: Int?) { got.add("$payId $accountCount $rewardCount") }
            override fun onResultFailure(resultMsg: String?, resultCode: String?) { got.add("$resultCode $resultMsg") }
        }, false)
        val profile = next(activity)
        assertEquals(AccountManagement::class.java.name, profile.component?.className)
        Robolectric.buildActivity(AccountManagement::class.java, profile).setup()
        until { got.isNotEmpty() }
        assertEquals(listOf("81234567890 2 2"), got)
    }

    @Test fun rewardsCentreListsTheCustomersUnclaimedRewards() {
        PaymentLib.openRewardScreen(activity, "081234567890", "+62", "", "Ana", "Putri", listener)
        val screen = Robolectric.buildActivity(RewardScreenActivity::class.java, next(activity)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rewardRecyclerView)
        until { (list.adapter?.itemCount ?: 0) == 2 }
    }
}
