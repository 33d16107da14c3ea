/*
 * Checks two parts of the SDK outside the checkout screens. First, the manifest must declare
 * QuarilorNotificationServices as a notification listener behind the bind permission. Second, the
 * checkout login must get a token from the server and save it. start runs the SDK initialization
 * through QuarilorHelper again with its own listener and idles the looper before the login is
 * made. The login test waits on a latch its callback counts down, pumping the looper meanwhile.
 */
package com.quarilor.umps.paymentlib

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.service.notification.NotificationListenerService
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.data.viewmodel.PaymentInitViewModel
import com.quarilor.umps.paymentlib.services.QuarilorNotificationServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The SDK start from bimatri's entry (QuarilorHelper) and the checkout login against the stand-in server; its notification listener in the manifest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentLibStartTest {
    /**
     * The env's constructor already initializes the SDK once; tearDown stops its server and closes
     * its activities.
     */
    private val env = PaymentTestEnv()

    @After fun tearDown() = env.stop()

    /**
     * Returns the list this listener fills with "success" or "failure" plus message; the login
     * test ignores it.
     */
    private fun start(): MutableList<String> {
        val results = mutableListOf<String>()
        QuarilorHelper(SharedPrefs(env.activity)).initQuarilorSDK(env.activity, env.activity, object : PaymentListener {
            override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) { results.add("success") }
            override fun onResultFailure(resultMsg: String?, resultCode: String?, paymentId: String?, orderId: String?) {
                results.add("failure $resultMsg")
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        return results
    }

    @Test fun theSystemFindsTheNotificationListenerItMayBind() {
        // Lists the services that answer the notification listener action; single fails if the
        // SDK's service is missing or listed twice.
        val found = env.activity.packageManager.queryIntentServices(Intent(NotificationListenerService.SERVICE_INTERFACE), PackageManager.GET_META_DATA)
            .map { it.serviceInfo }.single { it.name == QuarilorNotificationServices::class.java.name }
        // The service must require BIND_NOTIFICATION_LISTENER_SERVICE, a permission the platform
        // grants only to the system.
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, found.permission)
    }

    @Test fun checkoutLoginStoresTheServersToken() {
        start()
        val done = CountDownLatch(1)
        var ok = false
        // Builds the view model on the service for PaymentLib.env, which start set up; the
        // callback's boolean reports whether login succeeded.
        PaymentInitViewModel(PaymentRepository(PaymentService.getInstance(PaymentLib.env))).login(env.activity) { ok = it; done.countDown() }
        val deadline = System.currentTimeMillis() + 10_000
        // The latch reaches zero only when the callback runs. After 10 seconds the loop gives up,
        // ok stays false and the assert fails.
        while (done.count > 0 && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(ok)
        val token = Utils.getStringData(env.activity, "loginToken")
        // The server maps the saved token to QuarilorHelper's client id, so the stored token is
        // the one the server issued.
        assertEquals(QuarilorHelper.CLIENT_ID, env.server.payment.loginTokens[token])
    }
}
