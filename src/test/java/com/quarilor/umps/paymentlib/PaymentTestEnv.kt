package com.quarilor.umps.paymentlib

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.standin.PaymentStandIn
import com.ixranix.standin.StandInServer
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import com.quarilor.umps.pspsdk.utils.saveBooleanData
import com.quarilor.umps.pspsdk.utils.saveCustomerProfile
import com.quarilor.umps.pspsdk.utils.saveMobileNo
import com.quarilor.umps.pspsdk.utils.savePspId
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.CopyOnWriteArrayList

/** The SDK started from bimatri's QuarilorHelper against a fresh stand-in server, and the waits the tests share. */
class PaymentTestEnv {
    val server = StandInServer().start()
    val results = CopyOnWriteArrayList<String>()
    val listener = object : PaymentListener {
        override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) { results.add("success $paymentId $orderId $payId") }
        override fun onResultFailure(resultMsg: String?, resultCode: String?, paymentId: String?, orderId: String?) { results.add("$resultCode $resultMsg") }
    }
    /** What the PSP engine reports to [sdkListener]. */
    val outcome = CopyOnWriteArrayList<String>()
    val sdkListener = object : SdkListener {
        override fun onResultSuccess(methodTag: String?, status: String?, data: String?, errCode: String?) { outcome.add("success $status") }
        override fun onResultFailure(methodTag: String?, status: String?, data: String?, errCode: String?) { outcome.add("failure $status $methodTag") }
    }
    /** Every activity built here, destroyed by [stop]: one left alive is recreated by any later setDefaultNightMode in this JVM. */
    private val built = CopyOnWriteArrayList<ActivityController<out Activity>>()
    val activity: Activity
    /** bimatri's entry to the SDK, started on [activity]. */
    val helper: QuarilorHelper

    init {
        // the SPL keeps its keys under an AndroidKeyStore MasterKey
        com.selvifen.testing.InMemoryAndroidKeyStore.install()
        System.setProperty("quarilor.server", server.url)
        Class.forName(PaymentService::class.java.name + "\$Companion").getDeclaredField("retrofitService").apply { isAccessible = true }.set(null, null)
        activity = build(Activity::class.java)
        try { com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(activity.application).build()) } catch (e: IllegalStateException) {}
        helper = QuarilorHelper(SharedPrefs(activity)).apply { initQuarilorSDK(activity, activity, listener) }
        shadowOf(Looper.getMainLooper()).idle()
        results.clear()
    }

    /** The device online, as the SDK checks it (an active network with internet). */
    fun online() {
        val cm = activity.getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** [cls] started from [intent] (created, started, resumed), destroyed by [stop]. */
    fun <T : Activity> build(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).also { built += it }.setup().get()

    /** The screen [from] started for a result that is [cls], and that screen built. */
    fun <T : Activity> forResult(from: Activity, cls: Class<T>): Pair<Intent, T> {
        var i: Intent? = null
        until { i = shadowOf(from).nextStartedActivityForResult?.intent; i?.component?.className == cls.name }
        return i!! to build(cls, i)
    }

    fun stop() {
        built.reversed().forEach { if (!it.get().isDestroyed) it.close() }
        server.stop(); System.clearProperty("quarilor.server")
    }

    fun until(ms: Long = 10_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        var done = check()
        while (!done && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); done = check() }
        assertTrue("condition not reached", done)
    }

    /** The first activity [from] starts that is [cls] (skipping others it starts before). */
    fun started(from: Activity, cls: Class<*>): Intent {
        var i: Intent? = null
        until { i = shadowOf(from).nextStartedActivity; i?.component?.className == cls.name }
        return i!!
    }

    fun next(from: Activity): Intent { var i: Intent? = null; until { i = shadowOf(from).nextStartedActivity; i != null }; return i!! }

    /** This device as a finished registration leaves it, and the PSP's customer for [mobile]. */
    fun registered(mobile: String): PaymentStandIn.Customer {
        val customer = PaymentStandIn.Customer("$mobile@quarilor", mobile, "Ana").also { server.payment.customers[it.pspId] = it }
        saveBooleanData(activity, "is_registered", true)
        savePspId(activity, customer.pspId)
        saveMobileNo(activity, mobile)
        saveCustomerProfile(activity, """{"mobileNo":"$mobile","pspId":"${customer.pspId}"}""")
        return customer
    }

    /** [registered], and this device registered with the SPL for [mobile] (its key saved, the server knowing the device). */
    fun deviceRegistered(mobile: String): PaymentStandIn.Customer {
        val customer = registered(mobile)
        android.provider.Settings.Secure.putString(activity.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-1")
        com.quarilor.umps.spl.utils.saveSplData(activity, java.util.Base64.getUrlEncoder().encodeToString(server.payment.splKeys.public.encoded),
            customer.pspId, "spl-1")
        server.payment.devices[mobile] = com.quarilor.umps.spl.utils.getDeviceId(activity)
        return customer
    }
}
