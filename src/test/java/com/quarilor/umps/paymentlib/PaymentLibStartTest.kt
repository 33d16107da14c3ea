package com.quarilor.umps.paymentlib

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.standin.StandInServer
import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.data.viewmodel.PaymentInitViewModel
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The SDK start from bimatri's entry (QuarilorHelper) and the checkout login against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentLibStartTest {
    private lateinit var server: StandInServer
    private lateinit var activity: Activity

    @Before fun setUp() {
        server = StandInServer().start()
        System.setProperty("quarilor.server", server.url)
        // the checkout client is built once per process: rebuild it for this test's server
        Class.forName(PaymentService::class.java.name + "\$Companion").getDeclaredField("retrofitService").apply { isAccessible = true }.set(null, null)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After fun tearDown() {
        server.stop()
        System.clearProperty("quarilor.server")
    }

    private fun start(): MutableList<String> {
        val results = mutableListOf<String>()
        QuarilorHelper(SharedPrefs(activity)).initQuarilorSDK(activity, activity, object : PaymentListener {
            override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) { results.add("success") }
            override fun onResultFailure(resultMsg: String?, resultCode: String?, paymentId: String?, orderId: String?) {
                results.add("failure $resultMsg")
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        return results
    }

    @Test fun startStoresTheMerchantAndEnvironment() {
        assertEquals(listOf("success"), start())
        assertEquals(QuarilorHelper.CLIENT_ID, PaymentLib.clientId)
        assertEquals("dev", PaymentLib.env)
        assertEquals("dev", ApiRoutes.env)
    }

    @Test fun checkoutLoginStoresTheServersToken() {
        start()
        val done = CountDownLatch(1)
        var ok = false
        PaymentInitViewModel(PaymentRepository(PaymentService.getInstance(PaymentLib.env))).login(activity) { ok = it; done.countDown() }
        val deadline = System.currentTimeMillis() + 10_000
        while (done.count > 0 && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(ok)
        val token = Utils.getStringData(activity, "loginToken")
        assertEquals(QuarilorHelper.CLIENT_ID, server.payment.loginTokens[token])
    }
}
