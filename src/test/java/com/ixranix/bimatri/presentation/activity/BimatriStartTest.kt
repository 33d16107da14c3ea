package com.ixranix.bimatri.presentation.activity

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.fragment.auth.OtpFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
        val splash = b.track(Robolectric.buildActivity(SplashScreenActivity::class.java)).setup().get()
        assertNotNull(splash.cleverTapService)
        var next: Intent? = null
        val until = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        val main = b.main(next)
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
        main.navigation.push(main, LoginFragment.newInstance())
        shadowOf(Looper.getMainLooper()).idle()
        val login = main.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment
        login.requireView().findViewById<android.widget.EditText>(com.ixranix.bimatri.R.id.etPhoneEmail).setText("089512345678")
        login.requireView().findViewById<android.view.View>(com.ixranix.bimatri.R.id.btnLogin).performClick()
        var otp: OtpFragment? = null
        val until = System.currentTimeMillis() + 20_000
        while (otp == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            otp = main.supportFragmentManager.fragments.filterIsInstance<OtpFragment>().firstOrNull()
            if (otp == null) Thread.sleep(50)
        }
        assertEquals("089512345678", otp?.arguments?.getString("LOGIN_MSISDN"))
    }
}
