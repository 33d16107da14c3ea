package com.ixranix.bimatri.presentation.activity

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.fragment.PersonalizationFragment
import com.ixranix.bimatri.presentation.fragment.account.AccountFragment
import com.ixranix.bimatri.presentation.fragment.auth.ForgotPasswordFragment
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.fragment.auth.OtpFragment
import com.ixranix.bimatri.presentation.fragment.referral.ReferralCodeFragment
import com.ixranix.bimatri.presentation.shown
import com.ixranix.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The login screens beside the OTP login (email and password, reset password, referral code) and the log out, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BimatriLoginTest {
    /**
     * JUnit builds a new instance for each test, and so a new BimatriApp, so values seeded in one
     * test are not reused in the next through this field.
     */
    private val b = BimatriApp()
    /**
     * The number in international form. The login screens are typed the local form 089512345678,
     * while the server's maps and the saved user use this form.
     */
    private val number = "6289512345678"
    private val email = "ana@mail.example"

    @Before
    fun pointAtStandIn() { b.start() }

    @After
    fun stop() = b.stop()

    /**
     * requireView() throws if the fragment has no view yet. The b.idle() call after setText lets
     * what the change started run before the caller's next step.
     */
    private fun Fragment.type(id: Int, text: String) { requireView().findViewById<EditText>(id).setText(text); b.idle() }

    private fun Fragment.click(id: Int) { requireView().findViewById<View>(id).performClick(); b.idle() }

    /**
     * Matching on a view id, and not just on being the latest dialog, keeps an unrelated dialog
     * that is still showing from being returned before the expected one appears.
     */
    private fun dialog(what: String, id: Int): Dialog =
        b.waitFor(what) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null } }

    /**
     * ShadowToast.showedToast matches the exact text of any toast shown so far, so the wait ends
     * as soon as that toast has appeared.
     */
    private fun toast(text: String) = b.waitFor("toast \"$text\"") { ShadowToast.showedToast(text) }

    /**
     * Pushes a new LoginFragment and returns the instance once it is the shown fragment, so later
     * typing and clicks hit the screen actually on display.
     */
    private fun login(main: MainActivity): LoginFragment {
        main.navigation.push(main, LoginFragment.newInstance())
        return b.waitFor("login screen") { main.shown<LoginFragment>() }
    }

    /** A number that registered [email] with a password. */
    private fun registered(): StandInServer.User = b.server.users.getOrPut(number) { StandInServer.User(number, "C1") }.also {
        // getOrPut keeps an existing user, so a second call adds no duplicate; the email and
        // password maps are overwritten each time, keyed by the number.
        b.server.more.emails[number] = email
        b.server.more.passwords[number] = "secret123"
    }

    @Test
    fun emailAndPasswordLogInTheNumberTheEmailBelongsTo() {
        // The wrong password is tried first and must leave the user logged out; only the right one
        // then leads on to the terms dialog.
        val me = registered()
        b.prefs.saveAdidIdfa("38400000-8cf0-11bd-b23e-10b96e40000d") // the advertising id Play services gives a device (none under Robolectric)
        val main = b.main()
        val login = login(main)
        login.type(R.id.etPhoneEmail, email)
        login.type(R.id.etPassword, "secret999")
        login.click(R.id.btnLogin)
        // The toast is the only visible sign of the refusal; status staying false shows that no
        // login was saved.
        toast("Wrong email or password")
        assertFalse(b.prefs.getUser().status)

        login.type(R.id.etPassword, "secret123")
        login.click(R.id.btnLogin)
        // The right password does not log in at once: the terms dialog must be ticked by cbTnc and
        // confirmed by btnLoginTnc before personalization opens.
        val tnc = dialog("terms", R.id.cbTnc)
        tnc.findViewById<CheckBox>(R.id.cbTnc).isChecked = true
        tnc.findViewById<View>(R.id.btnLoginTnc).performClick()
        b.waitFor("personalization") { main.shown<PersonalizationFragment>() }
        val user = b.prefs.getUser()
        assertTrue(user.status)
        // The saved user carries the number the email belongs to and the server's secret key for
        // it, not just the email that was typed.
        assertEquals(number, user.msisdn)
        assertEquals(me.secretKey, user.secretKey)
        assertEquals(email, user.email)
    }

    @Test
    fun emailLoginThatCannotReachTheServerSaysSo() {
        registered()
        b.prefs.saveAdidIdfa("38400000-8cf0-11bd-b23e-10b96e40000d")
        val main = b.main()
        val login = login(main)
        login.type(R.id.etPhoneEmail, email)
        login.type(R.id.etPassword, "secret123")
        // Lets work started by typing finish while the server is still up, so the call that fails
        // is the login itself.
        b.settle()
        b.server.stop() // the network drops
        // The toast count before the click. The wait below only needs one more toast, whatever its
        // text says.
        val shown = ShadowToast.shownToastCount()
        login.click(R.id.btnLogin)
        b.waitFor("an error toast") { ShadowToast.shownToastCount() > shown }
        // The progress bar must end GONE, so a failed call does not leave the screen stuck
        // loading.
        b.waitFor("loading ended") { login.requireView().findViewById<View>(R.id.pgLoginEmail).visibility == View.GONE }
        // Identity (===) checks that the same LoginFragment is still on screen and no other screen
        // replaced it.
        assertTrue(main.shown<LoginFragment>() === login)
        assertFalse(b.prefs.getUser().status)
    }

    @Test
    fun googleSignInAsksForTheWebClientIdOfTheAppsSettings() {
        val main = b.main()
        login(main).click(R.id.btnGoogle)
        val signIn = shadowOf(main).nextStartedActivityForResult.intent // Google's sign-in page, handed the sign-in options
        // Unpacks the sign-in options from the config bundle extra of the started intent and
        // checks that their server client id is the app's default_web_client_id string.
        val options = signIn.getBundleExtra("config")!!.getParcelable<SignInConfiguration>("config")!!.zba()
        assertEquals(main.getString(R.string.default_web_client_id), options.serverClientId)
    }

    @Test
    fun aLinkedTwitterAccountLogsItsNumberIn() {
        // The number only has to exist at the server; its link to the Twitter token is seeded two
        // lines below.
        b.server.users.getOrPut(number) { StandInServer.User(number, "C1") }
        b.server.start.twitterSignedIn = "ana_tw"                                    // signed in to Twitter in the browser
        b.server.start.twitterAccounts["ana_tw"] = "TWTOKEN1"
        b.server.start.socialTokens["twitter:TWTOKEN1"] = number                     // linked to the number from its profile earlier
        // With the terms already accepted, the login should not stop at the terms dialog that the
        // first test meets.
        b.prefs.saveStatusTnC(true)
        // Built as a controller rather than by b.main(), so the test can later pause and resume
        // the activity after swapping its intent.
        val c = b.track(org.robolectric.Robolectric.buildActivity(MainActivity::class.java)).setup()
        val main = c.get()
        login(main).click(R.id.btnTwitter)
        val authorise = b.waitFor("Twitter's authorise page") { shadowOf(main).nextStartedActivity }
        // The test fetches the authorise page itself with redirects turned off, so the Location
        // header yields the redirect back into the app instead of being followed.
        val page = java.net.URL(authorise.data.toString()).openConnection() as java.net.HttpURLConnection
        page.instanceFollowRedirects = false
        main.intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(page.getHeaderField("Location"))) // back to the app
        // The activity picks up the swapped intent on resume, as it would when a device returns
        // from the browser.
        c.pause().resume()
        b.waitFor("personalization") { main.shown<PersonalizationFragment>() }
        assertEquals(number, b.prefs.getUser().msisdn)
    }

    @Test
    fun forgottenPasswordMailsAResetLinkOnlyToARegisteredEmail() {
        registered()
        val main = b.main()
        val login = login(main)
        login.type(R.id.etPhoneEmail, email)
        login.click(R.id.btnLogin) // an email asks for the password, and offers its reset
        login.click(R.id.tvForgotPassword)
        val forgot = b.waitFor("forgot password") { main.shown<ForgotPasswordFragment>() }

        // An address that no account uses is refused with a toast naming it; the registered
        // address is then accepted.
        forgot.type(R.id.etEmail, "bob@mail.example")
        forgot.click(R.id.btnSendResetPwd)
        toast("No account logs in with bob@mail.example")
        forgot.type(R.id.etEmail, email)
        forgot.click(R.id.btnSendResetPwd)
        toast("A link to reset your password was sent to $email")
        // Exactly one key in resetLinks shows the refused address got no link.
        assertEquals(setOf(email), b.server.start.resetLinks.keys)
    }

    @Test
    fun aFirstLoginTakesAFriendsReferralCodeOnce() {
        // an installed app is signed; the OTP screen hashes the signature for the SMS retriever
        shadowOf(b.app.packageManager).getInternalMutablePackageInfo(b.app.packageName).signatures = arrayOf(android.content.pm.Signature("0a0b0c"))
        // The friend whose code is redeemed; its referral count is checked at the end.
        val friend = "6289512345600"
        b.server.users[friend] = StandInServer.User(friend, "C5")
        b.prefs.saveStatusTnC(true) // accepted at an earlier login
        val main = b.main()
        val login = login(main)
        // Typed in local form; lastOtp is read by the international number, so the server stores
        // the OTP under that form.
        login.type(R.id.etPhoneEmail, "089512345678")
        login.click(R.id.btnLogin)
        val otp = b.waitFor("OTP screen") { main.shown<OtpFragment>() }
        otp.type(R.id.pinOTP, b.server.lastOtp(number)!!)
        val referral = b.waitFor("referral code screen") { main.shown<ReferralCodeFragment>() }

        // An unknown code shows the not-matched dialog. Its positive button must return to the
        // very same referral screen.
        referral.type(R.id.etReferralCode, "RC404")
        referral.click(R.id.btnNext)
        val wrong = dialog("code not matched", R.id.ivIcon)
        assertEquals(main.getString(R.string.referral_code_not_matched), wrong.findViewById<TextView>(R.id.tvTitle).text.toString())
        wrong.findViewById<View>(R.id.btnPositive).performClick()
        b.idle()
        assertTrue(main.shown<ReferralCodeFragment>() === referral)

        // Typed in lower case; the last assertion shows the server records it as RC5.
        referral.type(R.id.etReferralCode, "rc5")
        referral.click(R.id.btnNext)
        // The identity check rules out the earlier not-matched dialog in case it is still the
        // latest one.
        val used = b.waitFor("code used") { ShadowDialog.getLatestDialog()?.takeIf { it !== wrong && it.isShowing } }
        assertEquals(main.getString(R.string.referral_code_successfully_used), used.findViewById<TextView>(R.id.tvTitle).text.toString())
        used.findViewById<View>(R.id.btnPositive).performClick()
        b.waitFor("personalization") { main.shown<PersonalizationFragment>() }
        // One successful code adds exactly one referral to the friend.
        assertEquals(1, b.server.more.referrals[friend])
        assertEquals("RC5", b.server.start.referredBy[number])
    }

    @Test
    fun logOutFromTheAccountTabForgetsTheUserAndTheCachedPages() {
        // Logged in before the activity starts, so the account tab offers log out.
        b.login(number)
        val main = b.main()
        // A product list cached under the key 5-1, which log out must wipe.
        runBlocking { main.repository.saveBuyProductList(BuyProductListResponse("5-1")) }
        // Setting selectedItemId switches tabs as a tap on the bottom navigation would.
        main.binding.bottomNavigation.selectedItemId = R.id.menuAkun
        val account = b.waitFor("account tab") { main.shown<AccountFragment>() }

        account.click(R.id.llMenuLogout)
        // The dialog is found by its positive button, and its negative one is pressed: the user
        // stays logged in and the activity keeps running.
        dialog("logout question", R.id.btnPositive).findViewById<View>(R.id.btnNegative).performClick()
        b.idle()
        assertTrue(b.prefs.getUser().status)
        assertFalse(main.isFinishing)

        account.click(R.id.llMenuLogout)
        dialog("logout question", R.id.btnPositive).findViewById<View>(R.id.btnPositive).performClick()
        b.idle()
        // Confirming finishes this activity and starts a new MainActivity in its place.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
        assertFalse(b.prefs.getUser().status)
        // Waited for rather than asserted at once, because the wipe may still be running after the
        // activity is marked finishing.
        b.waitFor("cache wiped") { runBlocking { main.repository.getBuyProductList("5-1") } == null }
    }
}
