package com.ixranix.bimatri.presentation.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.standin.BimatriBuyState
import com.ixranix.standin.StandInServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/**
 * Shared start for the home and buy screen tests: a stand-in server holding a logged-in line with a balance and a small
 * catalogue (two data packages in sub-category 11 of category 3 (the buy tab's first), one of them also payable by virtual account), the real
 * BaseApplication and MainActivity pointed at it ([BimatriApp], which ends the activity and its calls after each test).
 */
abstract class BimatriScreenTest {
    protected val app = BimatriApp()
    protected val server get() = app.server
    protected val msisdn = "6289512345678"
    protected lateinit var user: StandInServer.User
    protected lateinit var main: MainActivity

    @Before
    fun startServer() {
        app.start()
        user = StandInServer.User(msisdn, "C1").apply { secretKey = "k1"; balance = 50_000 }
        server.users[msisdn] = user
        app.prefs.saveUser(LoginEmailResponse(msisdn = msisdn, secretKey = "k1", status = true, subscriberType = "PREPAID", callPlan = "PREPAID", balance = "Rp50.000"))
        with(server.buy) {
            subCategories.add(BimatriBuyState.SubCategory("11", "Data Packages", "3", "1"))
            add(BimatriBuyState.Product("101", "Data 5 GB", 25_000, "11", listOf("00", "02")))
            add(BimatriBuyState.Product("102", "Data 50 GB", 120_000, "11"))
        }
    }

    @After
    fun stopServer() = app.stop()

    protected fun startMain(): MainActivity = app.main().also { main = it }

    /**
     * Runs the main looper, its clock keeping pace ([stepMs] a pass), until [check] gives a value (the app's calls to the
     * stand-in run on other threads).
     */
    protected fun <T : Any> waitFor(what: String, seconds: Int = 15, stepMs: Long = 40, check: () -> T?): T {
        val until = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(stepMs))
            try { check()?.let { return it } } catch (ignored: RuntimeException) {}
            Thread.sleep(30)
        }
        fail("timed out waiting for $what; requests: ${server.requests}")
        throw IllegalStateException()
    }

    protected inline fun <reified F : Fragment> shown(): F? = allFragments(main.supportFragmentManager.fragments).filterIsInstance<F>().lastOrNull { it.isAdded && it.view != null }

    protected fun allFragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    protected fun RecyclerView.count(): Int = adapter?.itemCount ?: 0

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
