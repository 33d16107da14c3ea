package com.selvifen.testing

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.ixranix.standin.StandInServer
import com.selvifen.network.common.AppSettings
import com.selvifen.storage.AppPreference
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Test side of selvifen's start: the in-memory "AndroidKeyStore" (AppPreference's encrypted store needs it) and the
 * stand-in server with every AppSettings URL moved onto it. Call [setUp] before the Application starts
 * (a @BeforeClass), [reset] after each test (AppPreference and AndroidViewModelFactory keep one instance per process).
 */
object SelvifenStandIn {
    val server: StandInServer by lazy { StandInServer().start() }

    @JvmStatic
    fun setUp(): StandInServer {
        InMemoryAndroidKeyStore.install()
        val p = AppSettings.getInstance().properties
        p.stringPropertyNames().forEach { k ->
            p.getProperty(k)?.takeIf { it.startsWith("http") }?.let { p.setProperty(k, server.rebase(it)) }
        }
        // The link service's servers can't be had: its calls go to a port on this machine that refuses them at once
        io.branch.referral.Branch.setAPIUrl("https://127.0.0.1:1/")
        return server
    }

    /** The device is on WiFi with internet (Robolectric reports no capabilities for its default network). */
    @JvmStatic
    fun online() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @JvmStatic
    fun reset() {
        AppPreference.mAppPreferences = null
        // AndroidViewModelFactory keeps the Application it was first given (one a process on a device) and builds every
        // AndroidViewModel without a SavedStateHandle with it: a later test's view models would answer an earlier test's app
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        // LocalBroadcastManager too keeps one instance a process, holding the receivers of every earlier test's
        // application (IOHApplication's routes to the next screen), which would route from screens that are gone
        ReflectionHelpers.getStaticField<LocalBroadcastManager?>(LocalBroadcastManager::class.java, "mInstance")?.let { lbm ->
            val app = ApplicationProvider.getApplicationContext<Context>()
            ReflectionHelpers.getField<Map<BroadcastReceiver, Any>>(lbm, "mReceivers").keys.filter { r ->
                r.javaClass.declaredFields.any { f -> f.name == "this\$0" && f.apply { isAccessible = true }.get(r).let { it is Application && it !== app } }
            }.forEach(lbm::unregisterReceiver)
        }
    }

    /** Runs the main looper (and waits for the server's answers) until [done] holds or [seconds] pass. */
    fun waitFor(seconds: Long = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}
