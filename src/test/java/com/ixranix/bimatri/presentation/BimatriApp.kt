package com.ixranix.bimatri.presentation

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.standin.StandInServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The bimatri program against a stand-in server, for tests that drive MainActivity's screens. [stop] ends what the test
 * started: its activities (their lifecycle scopes, receivers, timers and players end with them), then the calls they
 * still had in flight, then the server; what an earlier test leaves running meets the next test's fresh state.
 */
class BimatriApp {
    val server = StandInServer()
    private val started = ArrayList<ActivityController<*>>()
    val app: BaseApplication get() = ApplicationProvider.getApplicationContext()
    val prefs get() = SharedPrefs(app)

    fun start(): BimatriApp {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app) // FirebaseInitProvider's work on a device
        server.start()
        prefs.saveDefaultEndpoint(server.bimatriEndpoint)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return this
    }

    fun stop() {
        try {
            started.asReversed().forEach { it.close() }
            settle()
        } finally {
            started.clear()
            server.stop()
        }
    }

    /** Runs the main looper until the server has seen no new request for [quietMs]: the calls in flight are answered. */
    fun settle(quietMs: Long = 400, timeoutMs: Long = 10_000) {
        val until = System.currentTimeMillis() + timeoutMs
        var seen = -1
        var since = 0L
        while (System.currentTimeMillis() < until) {
            idle()
            if (server.requests.size != seen) { seen = server.requests.size; since = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - since >= quietMs) return
            Thread.sleep(40)
        }
    }

    /** A number with a session on the server, saved as the logged-in user (as the OTP login leaves it). */
    fun login(number: String = "6289512345678", balance: Long = 0, type: String = "PREPAID"): StandInServer.User {
        val u = server.users.getOrPut(number) { StandInServer.User(number, "C" + (server.users.size + 1)) }
        u.secretKey = "key$number"; u.balance = balance; u.logins = 2; u.subscriberType = type; u.language = 1
        prefs.saveUser(LoginEmailResponse(msisdn = number, secretKey = u.secretKey, status = true, subscriberType = type,
            callPlan = type, language = 1, balance = balance.toString()))
        return u
    }

    /** Starts MainActivity as the launcher's intent does; [stop] destroys it. */
    fun main(intent: android.content.Intent? = null): MainActivity =
        track(Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get()

    /** Hands an activity the test built itself to [stop]. */
    fun <C : ActivityController<*>> track(c: C): C = c.also { started.add(it) }

    /** Runs the main looper until [f] gives a value (the app's network work runs on other threads). */
    fun <T> waitFor(what: String, timeoutMs: Long = 20_000, f: () -> T?): T {
        val until = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = try { f() } catch (e: RuntimeException) { null }
            if (v != null && v != false) return v
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what")
            Thread.sleep(40)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

inline fun <reified F : Fragment> MainActivity.shown(): F? =
    supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.isAdded && it.view != null }

/** Like [shown], also looking into the fragments the screens hold (tab pages, home sections). */
inline fun <reified F : Fragment> MainActivity.held(): F? =
    heldFragments(supportFragmentManager.fragments).filterIsInstance<F>().lastOrNull { it.isAdded && it.view != null }

fun heldFragments(l: List<Fragment>): List<Fragment> = l.flatMap { listOf(it) + heldFragments(it.childFragmentManager.fragments) }

/** The texts a view tree shows (TextViews), laid out first so RecyclerViews bind their rows. */
fun View.texts(): List<String> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (v is android.widget.TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

fun RecyclerView.rows(): Int = adapter?.itemCount ?: 0
