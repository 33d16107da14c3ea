package com.selvifen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ixranix.bimatri.R
import com.ixranix.run.Touch
import com.ixranix.standin.StandInServer
import com.ixranix.standin.loadFirstState
import com.selvifen.modules.splash.SplashActivity
import com.selvifen.modules.authentication.fragments.LoginFragment
import com.selvifen.modules.authentication.fragments.OtpFragment
import com.selvifen.onboarding.OnboardActivity
import com.selvifen.permissions.PermissionActivity
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.app
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartWalkTest : SelvifenPagesTest() {
    /** The next [type] screen the program starts (a screen started twice is built once), as the device starts it, once its controls all have room and take the touch. */
    private fun <A : Activity> next(type: Class<A>): A {
        // Set inside the wait lambda, so the activity is built with the exact intent the app sent,
        // extras included.
        var started: Intent? = null
        // Each poll pops one started intent, and intents for other screens are consumed and
        // dropped. The assertion message is the class name, so a timeout names the screen that
        // never started.
        assertTrue(type.name, waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }?.also { started = it } != null })
        // Robolectric's `setup()` runs the activity through create, start, resume and becoming
        // visible before the touch check runs.
        return checked(SelvifenSession.track(Robolectric.buildActivity(type, started)).setup().get())
    }

    /**
     * `waitFor(10) { false }` never succeeds, so it always runs its full wait and lets pending
     * work settle. Comparing against an empty list makes a failure print every fault, labelled
     * with the screen's class.
     */
    private fun <A : Activity> checked(a: A): A = a.also { waitFor(10) { false }; assertEquals(a.javaClass.simpleName, emptyList<String>(), Touch.faults(a.window.decorView)) }

    @Test
    fun `from the start a person reaches every tab, a package and the login by touch`() {
        // The number the server keys the user by. The login field at 76 gets the same digits with
        // a different prefix, so `lastOtp(n)` returns a code only if the app sends this form.
        val n = "6281200000901"
        server.loadFirstState()
        server.users[n] = StandInServer.User(n, "C901").apply { logins = 3 }
        server.account.pdpConsented.add(n)
        // Granted in advance, so taps on the permission screen succeed without any system dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        AppPreference.getInstance(app) // the store the Application opened
        // Built directly, as a launcher would start it. Every later screen comes from intents that
        // this splash and its successors start.
        SelvifenSession.track(Robolectric.buildActivity(SplashActivity::class.java)).setup()

        val onboard = next(OnboardActivity::class.java)
        Touch.tap(onboard.findViewById(R.id.tvGetStarted))
        val permissions = next(PermissionActivity::class.java)
        // Taps allow at most three times and stops once the screen is finishing. Each tap is
        // followed by a fresh check of the screen.
        repeat(3) { if (!permissions.isFinishing) { Touch.tap(permissions.findViewById(R.id.btnAllowPermission)); checked(permissions) } }

        // The shell first opens as a guest. Each tab is tapped and the whole window is checked
        // again.
        val guest = next(MainActivity::class.java)
        for (tab in listOf(R.id.navigation_lifestyle, R.id.navigation_buy, R.id.navigation_rewards, R.id.navigation_account, R.id.navigation_my_im3)) {
            Touch.tap(guest.findViewById(tab))
            checked(guest)
        }
        Touch.tap(guest.findViewById(R.id.navigation_buy))
        // The package is found by its visible label. For a guest, its details show a login button
        // instead of buy.
        Touch.tap(Touch.control(guest.window.decorView, "Data 10GB"))
        assertTrue(waitFor { guest.findViewById<View>(R.id.btnLoginTri)?.isShown == true })
        checked(guest)
        Touch.tap(guest.findViewById(R.id.btnLoginTri)) // a guest logs in to buy
        // The login opens as a fragment inside this same activity, not as a new screen.
        val login = SelvifenSession.page<LoginFragment>(guest).requireView() // the login pages open in the shell
        checked(guest)
        val number = login.findViewById<EditText>(R.id.etMobileNumber)
        Touch.tap(number)
        number.setText("081200000901")
        Touch.tap(login.findViewById(R.id.btnContinue))
        val otp = SelvifenSession.page<OtpFragment>(guest).requireView()
        checked(guest)
        val code = otp.findViewById<EditText>(R.id.etOtpView)
        Touch.tap(code)
        code.setText(server.lastOtp(n))
        // Tapped only if the button is shown, since entering the code may already submit it.
        otp.findViewById<View>(R.id.btnVerify).takeIf { it.isShown }?.let(Touch::tap)

        // Signing in starts the shell again, and `next` checks that new instance.
        next(MainActivity::class.java) // the shell again, signed in
    }
}
