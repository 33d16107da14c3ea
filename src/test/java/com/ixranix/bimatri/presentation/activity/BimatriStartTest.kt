package com.ixranix.bimatri.presentation.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.texts
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.fragment.auth.OtpFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The bimatri start as the program joins it: the real root BaseApplication (its Hilt component, made by kapt), the
 * launcher SplashScreenActivity (version check, network location, configuration against the stand-in server), then
 * MainActivity with the @Inject fields the component sets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BimatriStartTest {
    private val b = BimatriApp()

    @Before
    fun pointAtStandIn() { b.start() }

    @After
    fun stop() = b.stop()

    @Test
    fun splashOpensMainActivityWithInjectedFields() {
        // A non-null cleverTapService shows that the splash had its @Inject fields set when it was
        // created.
        val splash = b.track(Robolectric.buildActivity(SplashScreenActivity::class.java)).setup().get()
        assertNotNull(splash.cleverTapService)
        var next: Intent? = null
        // A 20 second budget: idle the main looper, look for a started activity, and sleep 50 ms
        // between tries so work on other threads can post back.
        val until = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        // If the time runs out, next stays null and this fails on a null class name.
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        val main = b.main(next)
        // repository and unsafeRepository must be two different instances.
        assertTrue(main.repository !== main.unsafeRepository)
        assertNotNull(main.productHelper)
        assertNotNull(main.navigation)
        assertNotNull(main.preferences)
    }

    @Test
    fun loginWithPhoneNumberRequestsOtpAndOpensOtpScreen() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        // an installed app is signed; the OTP screen hashes the signature for the SMS retriever
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(android.content.pm.Signature("0a0b0c"))
        val main = b.main()
        // Pushed by hand; the fragment is then found by the tag LoginFragment, the tag it has once
        // the push settles.
        main.navigation.push(main, LoginFragment.newInstance())
        shadowOf(Looper.getMainLooper()).idle()
        val login = main.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment
        login.requireView().findViewById<android.widget.EditText>(com.ixranix.bimatri.R.id.etPhoneEmail).setText("089512345678")
        login.requireView().findViewById<android.view.View>(com.ixranix.bimatri.R.id.btnLogin).performClick()
        var otp: OtpFragment? = null
        val until = System.currentTimeMillis() + 20_000
        // The same polling as above, now for any OtpFragment among the activity's fragments.
        while (otp == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            otp = main.supportFragmentManager.fragments.filterIsInstance<OtpFragment>().firstOrNull()
            if (otp == null) Thread.sleep(50)
        }
        // The OTP screen receives the number exactly as typed, in local form, under LOGIN_MSISDN.
        assertEquals("089512345678", otp?.arguments?.getString("LOGIN_MSISDN"))
    }

    private fun splash(): SplashScreenActivity = b.track(Robolectric.buildActivity(SplashScreenActivity::class.java)).setup().get()

    /**
     * Returns the intent once b.waitFor sees the splash start one; each call takes the next intent
     * that was started.
     */
    private fun started(splash: SplashScreenActivity): Intent = b.waitFor("the splash to start the next screen") { shadowOf(splash).nextStartedActivity }

    /**
     * The server records requests as lines beginning with method and path, so a prefix match
     * counts auto-login calls only.
     */
    private fun autoLogins() = b.server.requests.count { it.startsWith("POST /api/v1/login/auto-login") }

    @Test
    fun autoLoginRunsOnlyWhileNoLoginIsSaved() {
        val number = "6289512345677"
        b.server.users[number] = com.ixranix.standin.StandInServer.User(number, "C7")
        // AppUtils gives the device id that the server maps to this number.
        b.server.devices[AppUtils(b.app).getImei()] = number // the number last logged in on this device

        assertEquals(MainActivity::class.java.name, started(splash()).component?.className)
        // With no saved login, the splash calls auto-login once, and the user it returns is saved
        // with status true.
        assertEquals(1, autoLogins())
        assertEquals(number, b.prefs.getUser().msisdn)
        assertTrue(b.prefs.getUser().status)

        // the saved login skips the auto-login; the start still reaches the configuration and MainActivity
        val configurations = b.server.requests.count { it.contains("/setting/configuration") }
        // A second start with the login saved: the auto-login count stays at 1 while configuration
        // is requested once more.
        assertEquals(MainActivity::class.java.name, started(splash()).component?.className)
        assertEquals(1, autoLogins())
        assertEquals(configurations + 1, b.server.requests.count { it.contains("/setting/configuration") })
    }

    @Test
    fun anOptionalUpdateCanBeSkippedAForcedOneOnlyLeadsToTheStore() {
        // A latest version above the app's own makes the splash offer an update whose message
        // names it.
        b.server.bimatriLatest = "99.0.0"
        b.server.bimatriUpdateLink = "https://store.example/bimatri"
        val soft = splash()
        val offer = b.waitFor("the update offer") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Version 99.0.0 is available", offer.findViewById<TextView>(R.id.tvUpdateMessage).text.toString())
        val later = offer.findViewById<View>(R.id.tvNoUpdate)
        assertEquals(View.VISIBLE, later.visibility)
        // Skipping the optional update lets the start carry on into MainActivity, with its one
        // auto-login.
        later.performClick()
        assertEquals(MainActivity::class.java.name, started(soft).component?.className)
        assertEquals(1, autoLogins())

        // Forced: the skip link is hidden, and the update button opens the store link by
        // ACTION_VIEW and finishes the splash.
        b.server.bimatriForced = true
        val forced = splash()
        val demand = b.waitFor("the forced update") { ShadowDialog.getLatestDialog()?.takeIf { it !== offer && it.isShowing } }
        assertEquals(View.GONE, demand.findViewById<View>(R.id.tvNoUpdate).visibility)
        demand.findViewById<View>(R.id.btnUpdate).performClick()
        val store = shadowOf(forced).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://store.example/bimatri", store.dataString)
        assertTrue(forced.isFinishing)
        // After settling, the forced splash has started nothing more, and the auto-login count is
        // still the 1 from the first start.
        b.settle()
        assertNull(shadowOf(forced).nextStartedActivity)
        assertEquals(1, autoLogins())
    }

    @Test
    fun aServerInMaintenanceHoldsTheStartAndTheRunningAppShowsItsNotice() {
        // While a maintenance message is set, the splash shows its retry panel and starts no next
        // screen.
        b.server.bimatriMaintenance = "Back at 06:00"
        val splash = splash()
        b.waitFor("the retry panel") { splash.findViewById<View>(R.id.consTryAgain).visibility == View.VISIBLE }
        assertNull(shadowOf(splash).nextStartedActivity)
        // the panel says what went wrong and holds the worded retry button
        assertEquals(listOf("Unable to connect, try again", "Try again"), splash.findViewById<View>(R.id.consTryAgain).texts())

        // With maintenance cleared, the retry button runs the start again and reaches the next
        // screen.
        b.server.bimatriMaintenance = null
        splash.findViewById<View>(R.id.btnTryAgain).performClick()
        val next = started(splash)

        b.server.bimatriMaintenance = "Back at 06:00" // down again while the app runs: its next call is answered 503
        b.main(next)
        // The notice shows the server's message as given; btnBack dismisses it.
        val notice = b.waitFor("the maintenance notice") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Back at 06:00", notice.findViewById<TextView>(R.id.tv_desc_maintenance).text.toString())
        notice.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(!notice.isShowing)
    }
}
