/*
 * Robolectric tests for the pages LoginActivity leads to besides the number login, and for the
 * consent reminder on the home page. Helpers build LoginActivity with a viewType extra and wait
 * for the nav host's primary fragment to become a resumed page of a given type. Other helpers
 * check the hand-over to MainActivity, and relaunch through SplashActivity to see which screen the
 * start routing chooses. Each test seeds the server and session first, then drives views and waits
 * with waitFor; several end by checking what the server recorded, such as sessions, profile fields
 * or interests. The consent tests read web pages by fetching their URL directly and feed the agree
 * link's redirect target to the web view's client.
 */
package com.selvifen.modules.authentication

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.ixranix.bimatri.R
import com.ixranix.standin.StandInServer
import com.ixranix.standin.loadFirstState
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.controls.UserConsentControl
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.dialogs.MultiLineDialog
import com.selvifen.modules.authentication.childfragments.PersonalInformationFragment
import com.selvifen.modules.authentication.fragments.AddProfileFragment
import com.selvifen.modules.authentication.fragments.CheckMailFragment
import com.selvifen.modules.authentication.fragments.LoginFragment
import com.selvifen.modules.benefit.BenefitIM3Fragment
import com.selvifen.modules.browser.BrowserFragment
import com.selvifen.modules.home.HomeFragment
import com.selvifen.modules.interest.InterestFragment
import com.selvifen.modules.splash.SplashActivity
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.app
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The login screen's other pages: the email link, the PDP consent, the new profile, the interests and the benefits intro. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class LoginFlowTest : SelvifenPagesTest() {
    /** The login screen as the start routing opens it with [viewType] (0 login, 1 new profile, 2/3 consent). */
    private fun login(viewType: Int = 0): ActivityController<LoginActivity> = SelvifenSession.track(Robolectric.buildActivity(
        LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("viewType", viewType))).setup()

    /** Waits until the login screen shows a [T] other than [not] and returns it. */
    private inline fun <reified T : Fragment> shown(login: LoginActivity, not: T? = null): T {
        // This is a lambda, so each poll reads the primary navigation fragment anew after
        // navigation replaces it.
        val current = { login.navHostFragment.childFragmentManager.primaryNavigationFragment }
        // The identity check lets a fresh instance of the same class count: after the email link
        // below, a new CheckMailFragment replaces the one passed as not.
        assertTrue(T::class.java.simpleName + " not shown: " + current(), waitFor { (current() as? T)?.takeIf { it !== not }?.isResumed == true })
        // The fragment is read once more after the wait, so a further navigation in between would
        // fail the cast.
        return current() as T
    }

    /** The login screen hands over to the main shell and closes. */
    private fun opensMain(login: LoginActivity) {
        // peek leaves the intent queued; nextStartedActivity then takes it to check its target
        // class.
        assertTrue(server.requests.toString(), waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun `a login link mailed again from the check-mail page signs its line in when the link is opened`() {
        val n = "6281200000511"
        server.users[n] = StandInServer.User(n, "C511").apply { logins = 3 }
        server.account.profile(n).apply { addProperty("email", "ana511@example.com"); addProperty("evf", 1) }
        SelvifenSession.guest()
        val login = login()
        // The check-mail page receives the email address under the msisdn key.
        DeeplinkHandler.redirectToPage(login.get(), "CHECKEMAIL", bundleOf("msisdn" to "ana511@example.com"))
        val check = shown<CheckMailFragment>(login.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(check.otpResendTime + 1L)) // the resend countdown runs out
        // Once the countdown has passed, the send link must be enabled.
        assertTrue(check.mBinding.tvSendEmail.isEnabled)
        check.mBinding.tvSendEmail.performClick()
        // One resend creates exactly one login link, whose key is the tid used in the link below.
        assertTrue(server.requests.toString(), waitFor { server.account.loginLinks.size == 1 })
        assertTrue(waitFor { AppPreference.getInstance(app).getFromStore("email") == "ana511@example.com" }) // the page has the send's answer

        // the mail's link, opened while the login screen is up
        login.newIntent(Intent().putExtra("promocontent",
            "https://links.example/open?action=page&pagename=emaillogin&tid=" + server.account.loginLinks.keys.single()))
        // newIntent delivers the link to the running activity; the new check-mail page, not check
        // itself, must show the address.
        assertEquals("ana511@example.com", shown(login.get(), check).mBinding.tvEmailId.text.toString())
        opensMain(login.get())
        // The stored tokenId must map on the server to a session for this number, so the app now
        // holds a token signed in as this line.
        assertEquals(n, server.sessions[AppPreference.getInstance(app).getFromStore("tokenId")]?.msisdn)
    }

    /** The app started again from the launcher: the splash signs the line in and hands over to [next]; returns its intent. */
    private fun start(next: Class<*>): Intent {
        // Both flags are stored as true before the splash is built.
        AppPreference.getInstance(app).apply { addBooleanToStore("isOnBoardingShown", true); addBooleanToStore("isPermissionShown", true) }
        val splash = SelvifenSession.track(Robolectric.buildActivity(SplashActivity::class.java)).setup().get()
        // This wait has a longer limit of 20, covering the whole splash routing.
        assertTrue(server.requests.toString(), waitFor(20) { shadowOf(app).peekNextStartedActivity() != null })
        // The helper takes the started intent, checks its target and that the splash closed, then
        // returns it so a caller can launch that screen with the same extras.
        return shadowOf(app).nextStartedActivity.also { assertEquals(next.name, it.component?.className); assertTrue(splash.isFinishing) }
    }

    /** The page [web] loads, fetched as the web view does: its address and text. */
    private fun loaded(web: WebView): Pair<String, String> {
        var url: String? = null
        // The URL is polled until the shadow records a non-empty one.
        assertTrue(waitFor { url = shadowOf(web).lastLoadedUrl; !url.isNullOrEmpty() })
        // ShadowWebView only records loads and does not fetch pages, so the text is read from the
        // URL directly.
        return url!! to URL(url).readText()
    }

    /** The consent reminder banner of [main]'s home page. */
    private fun reminder(main: MainActivity): UserConsentControl =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().requireView().findViewById(R.id.ucc)

    @Test
    fun `a line that skips the consent page is reminded on its home, and once it agrees there its next start goes home`() {
        // ShadowWebView is given a current WebView package before any web view is made.
        ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        SelvifenSession.signedIn("6281200000512")
        SelvifenSession.firstStatePopups()
        // The splash's intent is used to build LoginActivity, so the extras the splash set reach
        // the consent page.
        val login = SelvifenSession.track(Robolectric.buildActivity(LoginActivity::class.java, start(LoginActivity::class.java))).setup().get()
        val web = shown<BrowserFragment>(login).requireView().findViewById<CustomWebViewWrapper>(R.id.cvw).getCustomWebView()!!
        assertTrue(loaded(web).second.contains("I agree"))
        login.mBinding.layoutToolbar.ivStart.performClick() // the title bar's skip
        var skip: TextView? = null
        // The dialog is found by its class-name tag, and its negative button is polled until
        // present.
        assertTrue(waitFor { skip = login.supportFragmentManager.findFragmentByTag(MultiLineDialog::class.java.name)?.view?.findViewById(R.id.btnNegative); skip != null })
        assertEquals("Skip", skip!!.text.toString())
        skip!!.performClick()
        opensMain(login)

        // Signed in without consent, the line now goes straight to MainActivity.
        start(MainActivity::class.java)
        val main = SelvifenSession.main()
        val reminder = reminder(main)
        assertTrue(waitFor { reminder.visibility == View.VISIBLE })
        assertEquals("Offers for you", reminder.binding.tvTitle.text.toString()) // popup.json's user_consent_policy_promo
        reminder.binding.btnPositive.performClick()
        val page = SelvifenSession.page<BrowserFragment>(main).requireView().findViewById<CustomWebViewWrapper>(R.id.cvw).getCustomWebView()!!
        val (url, text) = loaded(page)
        val agree = URL(URL(url), Regex("href=\"([^\"]+)\">I agree").find(text)!!.groupValues[1]).openConnection() as HttpURLConnection
        agree.instanceFollowRedirects = false // the web view hands the link it leads to to the page's client
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, agree.getHeaderField("Location"))
        // Agreeing on the server must hide the banner while home is still open.
        assertTrue(server.requests.toString(), waitFor { reminder.visibility == View.GONE })
        // A third start checks that routing still lands on MainActivity after agreement.
        start(MainActivity::class.java)
    }

    @Test
    fun `the consent reminder's negative button hides it on its home, and it stays hidden when the main shell opens again`() {
        val n = "6281200000517"
        SelvifenSession.signedIn(n)
        server.account.pdpOffered.add(n) // shown the consent page before, not agreed
        SelvifenSession.firstStatePopups()
        // For this line, start is expected to route straight to MainActivity.
        start(MainActivity::class.java)
        val reminder = reminder(SelvifenSession.main())
        assertTrue(waitFor { reminder.visibility == View.VISIBLE })
        assertEquals("Not now", reminder.binding.btnNegative.text.toString())
        reminder.binding.btnNegative.performClick()
        // The visibility is checked without waiting, so the hide must happen within the click
        // itself.
        assertEquals(View.GONE, reminder.visibility)

        // The banner is looked up again through the session's main; waitFor(2) returning false
        // means it never became visible within the short wait.
        val again = reminder(SelvifenSession.main())
        assertFalse(waitFor(2) { again.visibility == View.VISIBLE })
    }

    @Test
    fun `a new line's profile filled in on the add-profile page is saved and the interests page follows`() {
        val n = "6281200000513"
        SelvifenSession.signedIn(n)
        // viewType 1 opens the new profile page.
        val login = login(1).get()
        val add = shown<AddProfileFragment>(login)
        // The personal information tab is a child fragment of the add-profile page and is awaited
        // until resumed.
        assertTrue(waitFor { add.childFragmentManager.fragments.any { it is PersonalInformationFragment && it.isResumed } })
        val personal = add.childFragmentManager.fragments.filterIsInstance<PersonalInformationFragment>().single()
        personal.mBinding.profilePersonalInfo.apply {
            etFirstName.setText("Ana"); etLastName.setText("Lee"); etEmailId.setText("ana513@example.com"); rbFemale.isChecked = true
        }
        personal.onOK(1, "01-01-1990") // the birth-date picker's answer
        // With every field and the date set, continue must be enabled.
        assertTrue(personal.mBinding.btnContinue.isEnabled)
        personal.mBinding.btnContinue.performClick()

        shown<InterestFragment>(login)
        // The server must hold the entered names and email, and the radio choice as "female".
        server.account.profile(n).let { p ->
            assertEquals(listOf("Ana", "Lee", "female", "ana513@example.com"), listOf("fname", "lname", "gender", "email").map { p.get(it)?.asString })
        }
    }

    @Test
    fun `the add-profile page's tabs show their titles, the selected one in the selected colour`() {
        SelvifenSession.signedIn("6281200000515")
        val add = shown<AddProfileFragment>(login(1).get())
        val tabs = add.mBinding.tlAddProfile
        // tvTab comes from the controls module's R and sits inside each tab's custom view.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView?.findViewById<TextView>(com.selvifen.controls.R.id.tvTab) }
        // The titles must match the adapter's page titles, in order.
        assertEquals((0 until tabs.tabCount).map { add.mAdapter!!.getPageTitle(it).toString() }, titles.map { it?.text?.toString() })
        // The first tab is expected to be selected, so its colour is the selected one and every
        // other tab's is the unselected one.
        assertEquals(listOf(tabs.selectedTabTextColor) + List(tabs.tabCount - 1) { tabs.unSelectedTabTextColor }, titles.map { it?.currentTextColor })
    }

    @Test
    fun `three interests picked after skipping the profile are saved and the main shell opens`() {
        val n = "6281200000514"
        // Four catalogue entries mean four interest rows are expected; the server stores the keys,
        // not the labels.
        server.account.interestCatalogue.apply { clear(); put("music", "Music"); put("news", "News"); put("games", "Games"); put("travel", "Travel") }
        SelvifenSession.signedIn(n)
        val login = login(1).get()
        shown<AddProfileFragment>(login)
        login.mBinding.layoutToolbar.tvEnd.performClick() // the toolbar's skip
        val interests = shown<InterestFragment>(login)
        val rows = interests.mBinding.rvInterest
        assertTrue(server.requests.toString(), waitFor { rows.childCount == 4 })
        (0..2).forEach { rows.getChildAt(it).performClick() }
        assertTrue(interests.mBinding.btnGetStarted.isEnabled)
        interests.mBinding.btnGetStarted.performClick()
        opensMain(login)
        // A set comparison, so the order in which the rows were picked does not matter.
        assertEquals(setOf("music", "news", "games"), server.account.interests[n])
    }

    @Test
    fun `learn more on the login page shows the benefits of signing in, and its button returns to the login page`() {
        SelvifenSession.guest()
        // The first-state app config carries the benefits texts read below.
        SelvifenSession.firstStateAppConfig()
        val login = login().get()
        shown<LoginFragment>(login).requireView().findViewById<View>(R.id.tvLearnMore).performClick()
        val benefit = shown<BenefitIM3Fragment>(login)
        assertTrue(waitFor { benefit.mBinding.tvBenefitTitle.text.toString() == "Why sign in" })
        assertEquals("Log in", benefit.mBinding.tvLogin.text.toString())
        benefit.mBinding.tvLogin.performClick()
        // The destination is checked at once after the click, without a wait.
        assertEquals(R.id.loginFragment, login.mNavController?.currentDestination?.id)
    }

    @Test
    fun `learn more on the login page shows a failure message when the benefits cannot be read`() {
        SelvifenSession.guest()
        // A fresh server's first-state appconfig.json is parsed, so that only one key is changed.
        val config = JsonParser.parseString(StandInServer().loadFirstState().pages["appconfig.json"]!!).asJsonObject
        config.addProperty("benefitmyim3", "unreadable") // the benefits are not an object, so the page's read fails
        // The served pages are replaced with the edited config before the login screen opens.
        SelvifenSession.pages("appconfig.json" to config.toString())
        val login = login().get()
        shown<LoginFragment>(login).requireView().findViewById<View>(R.id.tvLearnMore).performClick()
        val benefit = shown<BenefitIM3Fragment>(login)
        // The failure is shown as a BottomCommonDialog, found by its class-name tag.
        assertTrue(waitFor { login.supportFragmentManager.findFragmentByTag(BottomCommonDialog::class.java.name)?.isResumed == true })
        // The title stays empty because the benefits were never read.
        assertEquals("", benefit.mBinding.tvBenefitTitle.text.toString())
    }
}
