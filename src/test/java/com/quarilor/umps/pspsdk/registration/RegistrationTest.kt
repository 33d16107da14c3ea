package com.quarilor.umps.pspsdk.registration

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.standin.StandInServer
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.PaymentListener
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.pspsdk.utils.getPspId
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

/** PAY-29 device and PayID registration: PaymentLib.startRegistration through the PSP and SPL registration screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationTest {
    private lateinit var server: StandInServer
    private lateinit var activity: Activity
    private val results = CopyOnWriteArrayList<String>()
    private val listener = object : PaymentListener {
        override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) { results.add("success $payId") }
        override fun onResultFailure(resultMsg: String?, resultCode: String?, paymentId: String?, orderId: String?) { results.add("$resultCode $resultMsg") }
    }

    @Before fun setUp() {
        com.selvifen.testing.InMemoryAndroidKeyStore.install()
        server = StandInServer().start()
        System.setProperty("quarilor.server", server.url)
        Class.forName(PaymentService::class.java.name + "\$Companion").getDeclaredField("retrofitService").apply { isAccessible = true }.set(null, null)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        try { com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(activity.application).build()) } catch (e: IllegalStateException) {}
        QuarilorHelper(SharedPrefs(activity)).initQuarilorSDK(activity, activity, listener)
        shadowOf(Looper.getMainLooper()).idle()
        results.clear()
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

    @Test fun registrationCreatesThePayIdAtThePsp() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val cm = activity.getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        PaymentLib.registrationOnly = true
        PaymentLib.startRegistration(activity, "Ana", "Putri", "81234567890", "+62", listener)
        val regIntent = next(activity)
        assertEquals(RegistrationActivity::class.java.name, regIntent.component?.className)
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java, regIntent).setup().get()
        // the SPL's registration screen (internal to the SDK), started for a result
        val spl = "com.quarilor.umps.spl.registration.NonGUIDeviceRegistrationActivity"
        val splIntent = shadowOf(reg).let { s -> var i: Intent? = null; until { i = s.nextStartedActivityForResult?.intent; i?.component?.className == spl }; i!! }
        val splScreen = Robolectric.buildActivity(Class.forName(splIntent.component!!.className).asSubclass(Activity::class.java), splIntent).setup().get()
        until { splScreen.isFinishing }
        shadowOf(reg).receiveResult(splIntent, shadowOf(splScreen).resultCode, shadowOf(splScreen).resultIntent)
        until { results.isNotEmpty() }
        assertEquals(listOf("success 81234567890"), results)
        assertEquals("81234567890@quarilor", getPspId(activity))
        assertTrue(server.payment.customers.containsKey("81234567890@quarilor"))
    }
}
