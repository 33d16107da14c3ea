/*
 * Drives the OTP login from the login page through to the server's answer. Each test starts a
 * guest session, types a line on the login page and waits for the OTP page. It then feeds in the
 * code the server recorded for that line: typed, delivered by an SMS Retriever broadcast, or
 * deliberately wrong. Success is read from three things: the next started activity, the login
 * activity finishing, and the token stored under tokenId naming a server session for the line.
 * Refusals are read from the OTP page's visible texts and from the state of its Verify button and
 * code field, and every asynchronous step is awaited with waitFor.
 */
package com.selvifen.modules.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.ixranix.bimatri.R
import com.ixranix.standin.StandInServer
import com.selvifen.MainActivity
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.modules.browser.BrowserFragment
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.modules.authentication.fragments.OtpFragment
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.app
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/** The OTP the server sent signs the line in (typed, or read from its SMS); a known line lands in the main shell, a wrong code stays on the OTP page with the server's refusal and Verify enabled again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class OtpLoginTest : SelvifenPagesTest() {
    /** The guest session of the splash screen, then the login screen with [number] entered: returns the OTP page. */
    private fun otpPageFor(number: String): Pair<LoginActivity, OtpFragment> {
        val login = loginScreen()
        // The nav host's first child is the page holding the number field; requireView fails the
        // test if that page has no view yet.
        val first = login.navHostFragment.childFragmentManager.fragments[0].requireView()
        // The number is typed in its local form with a leading 0, while the tests look the line up
        // on the server with 62 in place of that 0.
        first.findViewById<EditText>(R.id.etMobileNumber).setText(number)
        first.findViewById<View>(R.id.btnContinue).performClick()
        // Continue only asks for a code; the OTP page counts as reached once the nav controller's
        // destination changes, which waitFor polls for and fails on if it never comes.
        assertTrue(waitFor { login.mNavController?.currentDestination?.id == R.id.verifyOtpFragment })
        // After the navigation the primary navigation fragment is the OTP page; the cast fails the
        // test if some other page is on top.
        return login to login.navHostFragment.childFragmentManager.primaryNavigationFragment as OtpFragment
    }

    private fun loginScreen(): LoginActivity {
        // The guest session is set before the activity is built, as the splash screen would leave
        // it.
        SelvifenSession.guest()
        // setup() takes the activity through create, start and resume before get() returns it; the
        // controller passes through SelvifenSession.track first.
        return SelvifenSession.track(Robolectric.buildActivity(LoginActivity::class.java)).setup().get()
    }

    @Test
    fun `a known line entering the OTP it got lands in the main shell signed in`() {
        // The line is registered with logins set to 3, and its personal-data consent is recorded
        // on the next line, so the login should not detour to the consent page (the consent test
        // below sets neither).
        server.users["6281200000701"] = StandInServer.User("6281200000701", "C701").apply { logins = 3 }
        server.account.pdpConsented.add("6281200000701")
        val (login, otp) = otpPageFor("081200000701")
        // The code is the one the server recorded as last sent to this line, looked up in its 62
        // form.
        otp.mBinding.etOtpView.setText(server.lastOtp("6281200000701"))
        otp.mBinding.btnVerify.performClick()
        // peekNextStartedActivity does not consume the started intent, so the next line can still
        // read it with nextStartedActivity.
        assertTrue(server.requests.toString(), waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
        // The token the app stored under tokenId must map to a server session for this very line,
        // which shows the sign-in went through the server and not only the UI.
        assertEquals("6281200000701", server.sessions[AppPreference.getInstance(app).getFromStore("tokenId")]?.msisdn)
    }

    @Test
    fun `the OTP read from the server's SMS fills the code and signs the line in`() {
        server.users["6281200000703"] = StandInServer.User("6281200000703", "C703").apply { logins = 3 }
        server.account.pdpConsented.add("6281200000703")
        // The OTP page itself is never touched here, because the code has to arrive by SMS.
        val (login, _) = otpPageFor("081200000703")
        // The !! fails the test at once if the server recorded no code for the line.
        val code = server.lastOtp("6281200000703")!!
        // what the SMS Retriever hands the app: the message, its last word the app's hash
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            // Retriever broadcasts carry a Status; SUCCESS marks the message as retrieved rather
            // than timed out.
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            // The message is built around the code the server recorded, so a sign-in can only come
            // from the app reading the code out of this text.
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is $code, valid 5 minutes. FA+9qCX9VSu")
        })
        // The broadcast is sent with the Retriever's send permission, which a receiver registered
        // to require that permission needs in order to get it.
        app.sendBroadcast(sms, SmsRetriever.SEND_PERMISSION)
        // the page clears the field once the code is accepted, so the signed-in line shows the code was filled
        assertTrue(server.requests.toString(), waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
        // These are the same three checks as the typed-code test: shell started, login activity
        // finishing, and stored token mapped to this line.
        assertEquals("6281200000703", server.sessions[AppPreference.getInstance(app).getFromStore("tokenId")]?.msisdn)
    }

    @Test
    fun `a wrong OTP keeps the user on the OTP page, shows the refusal and can be tried again`() {
        // No user is registered for this line beforehand; only the refused code is under test.
        val (login, otp) = otpPageFor("081200000702")
        val right = server.lastOtp("6281200000702")!!
        // The typed code always differs from the recorded one: if the recorded code is 111111 the
        // test types 222222, and otherwise it types 111111.
        otp.mBinding.etOtpView.setText(if (right == "111111") "222222" else "111111")
        otp.mBinding.btnVerify.performClick()
        // Verify showing again marks the end of the check, before the refusal text is looked for.
        assertTrue(waitFor { otp.mBinding.btnVerify.visibility == View.VISIBLE })
        // texts gathers only visible TextViews under the page, so the refusal must actually be on
        // screen.
        assertTrue(waitFor { "Wrong OTP" in BuyJourney.texts(otp.requireView()) })
        assertTrue(otp.mBinding.btnVerify.isEnabled)
        assertEquals(R.id.verifyOtpFragment, login.mNavController?.currentDestination?.id)
        // peek is used so nothing is consumed, and the check only needs that no MainActivity start
        // is queued.
        assertNotEquals(MainActivity::class.java.name, shadowOf(app).peekNextStartedActivity()?.component?.className)
    }

    @Test
    fun `the third wrong OTP in a row locks the number, and the page shows the server's lock with Verify off`() {
        val (_, otp) = otpPageFor("081200000704")
        // This is the same never-matching choice as in the wrong-code test.
        val wrong = if (server.lastOtp("6281200000704") == "111111") "222222" else "111111"
        // Each round waits for Verify to show again before the next one, so the three attempts
        // reach the server one after another.
        repeat(3) {
            otp.mBinding.etOtpView.setText(wrong) // a code typed after a refusal is sent at once, the first needs Verify
            if (otp.mBinding.btnVerify.visibility == View.VISIBLE) otp.mBinding.btnVerify.performClick()
            assertTrue(waitFor { otp.mBinding.btnVerify.visibility == View.VISIBLE })
        }
        // Only the start of the message is matched, because the remaining time keeps changing
        // while the test waits.
        assertTrue(waitFor { BuyJourney.texts(otp.requireView()).any { it.startsWith("Too many wrong codes, try again in 0") } }) // counting down from 05:00
        // Unlike after a single refusal, where Verify is enabled again, the lock disables both the
        // button and the code field.
        assertFalse(otp.mBinding.btnVerify.isEnabled)
        assertFalse(otp.mBinding.etOtpView.isEnabled) // until the lock ends
    }

    /** The login's answer says whether the line still owes its personal-data consent (pdp): one that does is taken to the consent page. */
    @Test
    fun `a line that has not given its personal-data consent goes from its OTP to the consent page`() {
        // Robolectric's WebView shadow is given a current WebView package before the consent page
        // creates its web view.
        ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        // This line gets no consent record on the server, unlike the lines in the successful-login
        // tests.
        val (login, otp) = otpPageFor("081200000705")
        otp.mBinding.etOtpView.setText(server.lastOtp("6281200000705"))
        otp.mBinding.btnVerify.performClick()
        // It is a lambda so that each poll looks up the current primary page, which changes once
        // the code is accepted.
        val shown = { login.navHostFragment.childFragmentManager.primaryNavigationFragment as? BrowserFragment }
        assertTrue(server.requests.toString(), waitFor { shown()?.isResumed == true })
        val web = shown()!!.requireView().findViewById<CustomWebViewWrapper>(R.id.cvw)
        // The expected URL is the server's base url plus /consent/pdp, with the line in its 62
        // form as the line parameter; lastLoadedUrl is what the shadow recorded as last loaded.
        assertTrue(waitFor { web.getCustomWebView()?.let { shadowOf(it).lastLoadedUrl } == server.url + "/consent/pdp?line=6281200000705" })
    }

    @Test
    fun `closing the login screen continues as a guest in the main shell`() {
        val login = loginScreen()
        login.back() // the toolbar's close on the login page
        // Closing the login page, rather than signing in, also starts the main shell.
        assertTrue(server.requests.toString(), waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The way out as a guest requests a guest token from /token/guest/v1.
        assertTrue(server.requests.any { it.contains("/token/guest/v1") })
        // The flag is read with false as its default, so the check passes only if true was
        // actually stored.
        assertTrue(AppPreference.getInstance(app).getBooleanFromStore("isNewSession", false) == true)
    }
}
