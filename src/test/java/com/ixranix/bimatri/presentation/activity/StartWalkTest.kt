/*
 * Walks by touch, on a 360 by 740 dp screen with native graphics, from the splash into
 * MainActivity, across each bottom tab, then through the guest login, the number field and the OTP
 * field. After every step, checked lets the app settle and asserts that Touch.faults reports
 * nothing for the window's whole view tree. Comparing with an empty list puts any faults found
 * into the failure message. The user is seeded at the server before the splash starts, so the OTP
 * sent to the typed number can be read back with lastOtp.
 */
package com.ixranix.bimatri.presentation.activity

import android.app.Activity
import android.content.pm.Signature
import android.widget.EditText
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.fragment.auth.OtpFragment
import com.ixranix.bimatri.presentation.shown
import com.ixranix.run.Touch
import com.ixranix.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The way in from the start by touch on a phone of 360 by 740 dp: each screen's controls have room, lie on it and take the touch. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApplication::class, qualifiers = "w360dp-h740dp-xhdpi")
class StartWalkTest {
    private val b = BimatriApp()

    @Before
    fun pointAtStandIn() { b.start() }

    @After
    fun stop() = b.stop()

    private fun checked(a: Activity) { b.settle(); assertEquals(emptyList<String>(), Touch.faults(a.window.decorView)) }

    @Test
    fun fromTheStartAPersonReachesEveryTabAndLogsInByTouch() {
        // an installed app is signed; the OTP screen hashes the signature for the SMS retriever
        shadowOf(b.app.packageManager).getInternalMutablePackageInfo(b.app.packageName).signatures = arrayOf(Signature("0a0b0c"))
        val number = "6289512345678"
        b.server.users[number] = StandInServer.User(number, "C1").apply { logins = 2 }
        val splash = b.track(Robolectric.buildActivity(SplashScreenActivity::class.java)).setup().get()
        val main = b.main(b.waitFor("the splash to start the main screen") { shadowOf(splash).nextStartedActivity })
        checked(main)
        // The loop ends on menuBeranda, which is the tab on screen when btnGuestMasuk is tapped
        // next.
        for (tab in listOf(R.id.menuBeli, R.id.menuBonsTri, R.id.menuHiburan, R.id.menuAkun, R.id.menuBeranda)) {
            Touch.tap(main.findViewById(tab))
            checked(main)
        }

        Touch.tap(main.findViewById(R.id.btnGuestMasuk))
        val login = b.waitFor("the login screen") { main.shown<LoginFragment>() }
        checked(main)
        val phone = login.requireView().findViewById<EditText>(R.id.etPhoneEmail)
        Touch.tap(phone)
        // The tap puts the field under the touch check; the number itself is then set directly,
        // not typed key by key.
        phone.setText("089512345678")
        Touch.tap(login.requireView().findViewById(R.id.btnLogin))
        val otp = b.waitFor("the OTP screen") { main.shown<OtpFragment>() }
        checked(main)
        val code = otp.requireView().findViewById<EditText>(R.id.pinOTP)
        Touch.tap(code)
        // Setting the full OTP is enough to log in; no button is pressed, and the wait below
        // checks the saved status.
        code.setText(b.server.lastOtp(number))
        b.waitFor("the login") { b.prefs.getUser().status }
        checked(main)
    }
}
