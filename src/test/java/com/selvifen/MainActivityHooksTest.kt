/*
 * Robolectric tests that drive MainActivity through deep links and page buttons against the test
 * server, then assert on what the shell shows or starts: the in-app browser and its link, a
 * started activity such as the wallet SDK's web view, the video player or the main shell, a
 * dialog, or state the server recorded. keepConfig and restore save and put back the
 * appconfig.json and popup.json page entries, clear the wallet server property and drop the
 * Firebase test user, because tests overwrite them. Most tests follow the same order: sign a line
 * in, set up pages or server data, start the shell, redirect, then poll with waitFor, many using
 * the server's request log as the failure message.
 */
package com.selvifen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserInfo
import com.google.gson.JsonParser
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenAccountState
import com.ixranix.standin.StandInServer
import com.ixranix.standin.loadFirstState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.modules.authentication.LoginActivity
import com.selvifen.modules.authentication.fragments.LoginFragment
import com.selvifen.modules.browser.BrowserFragment
import com.selvifen.modules.contactretrival.ContactsFragment
import com.selvifen.modules.reloadbalance.ReloadBalanceFragment
import com.selvifen.modules.siminformation.SIMInformationFragment
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.app
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.standin.SelvifenBuyState
import com.ixranix.standin.SelvifenLifeState
import com.selvifen.base.BottomInAppUpdateDialog
import com.selvifen.base.DummyResponse
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.dialogs.ListSelectOptionsDialog
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.modules.home.HomeFragment
import com.selvifen.modules.buy.CarrierCategoryFragment
import com.selvifen.modules.buy.PacksDetailsV2Fragment
import com.selvifen.modules.splash.viewmodel.SplashViewModel
import com.selvifen.modules.videoplayer.ExoPLayerFullScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import renvaro.sdk.lib.webview.view.RenvaRoSdkWebviewActivity

/** The shell's hooks the pages call (in-app browser pages, the wallet with the server's auth code) and social login; the update texts, banner, game, live TV and only-for-you links, the start page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class MainActivityHooksTest : SelvifenPagesTest() {
    /**
     * Page entries as they stood before the test; null when the server had none, in which case
     * restore leaves whatever the test wrote.
     */
    private var config: String? = null
    private var popups: String? = null

    @Before
    fun keepConfig() {
        config = server.pages["appconfig.json"]
        popups = server.pages["popup.json"]
        // Gives Robolectric's WebView a current package, so code that asks for the installed
        // WebView package gets one instead of null; restore does not reset it.
        ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
    }

    @After
    fun restore() {
        // Only entries that existed before the test are written back.
        config?.let { server.putPage("appconfig.json", it) }
        popups?.let { server.putPage("popup.json", it) }
        System.clearProperty("renvaro.server")
        // Drops the Google user the login test installs, so later tests do not start with a
        // signed-in Firebase user.
        FirebaseAuth.setCurrentUserForTesting(null)
    }

    /** The page zip's links (appconfig.json "webviews"). */
    private fun webLinks() = SelvifenSession.pageEntry("appconfig.json", "webviews",
        """{"esimsupport":"https://help.example/esim","triviachat":"https://chat.example/bot","aboutbima":"https://help.example/about"}""")

    /**
     * Returns the browser's link only while the visible fragment is a resumed BrowserFragment, and
     * null otherwise, so waitFor keeps polling through page transitions instead of matching a page
     * on its way out.
     */
    private fun shownLink(main: MainActivity) = (main.visibleFragment as? BrowserFragment)?.takeIf { it.isResumed }?.arguments?.getString("link")

    @Test
    fun `the SIM page's eSIM support button opens the support page in the in-app browser`() {
        val n = "6281200000931"
        // Adds a SIM record for the line, so the SIM page has data for it and can show the eSIM
        // support button.
        server.account.sims[n] = SelvifenAccountState.Sim("usim", true, "Rina")
        SelvifenSession.signedIn(n)
        // The link set is stored before the shell starts.
        webLinks()
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SIMINFORMATION", null)
        val support = page<SIMInformationFragment>(main).requireView().findViewById<View>(R.id.btnCheckESIMSupport)
        // Waits for both conditions because the opened URL is the esimsupport entry from webLinks,
        // so the click must come only once the shared view model holds the links.
        assertTrue(server.requests.toString(), waitFor { support.visibility == View.VISIBLE && main.mSharedViewModel.mWebLinks != null })
        support.performClick()
        assertEquals("https://help.example/esim", page<BrowserFragment>(main).arguments?.getString("link"))
    }

    @Test
    fun `the chat and about links open the page zip's chat and about pages in the in-app browser`() {
        SelvifenSession.signedIn("6281200000932")
        webLinks()
        val main = SelvifenSession.main()
        // Both links open on the same shell; the second wait passes only once the browser shows
        // the about page rather than the chat page.
        DeeplinkHandler.redirectToPage(main, "CHAT", null)
        assertTrue(server.requests.toString(), waitFor { shownLink(main) == "https://chat.example/bot" })
        DeeplinkHandler.redirectToPage(main, "ABOUTMYIM3", null)
        assertTrue(waitFor { shownLink(main) == "https://help.example/about" })
    }

    @Test
    fun `the reload page's change-number link opens the contact book`() {
        SelvifenSession.signedIn("6281200000935")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "RELOADBALANCE", null)
        // The only check is that page finds a ContactsFragment after the click.
        page<ReloadBalanceFragment>(main).requireView().findViewById<View>(R.id.tvChangePhoneNumber).performClick()
        page<ContactsFragment>(main)
    }

    @Test
    fun `a PLN link opens the wallet's electricity page in a session from the auth code the server gives the line`() {
        val n = "6281200000933"
        // Points the wallet SDK at the test server's wallet endpoint through a system property,
        // which restore clears.
        System.setProperty("renvaro.server", server.renvaroServer)
        // Wallets are keyed by the local form of the number: 6281200000933 drops its first two
        // digits and gains a leading 0, giving 081200000933.
        server.renvaro.wallet("0" + n.drop(2)).balance = 50_000
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        // Drains the activities started so far, so the next one read is the one the PLN link
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        DeeplinkHandler.redirectToPage(main, "PLN", null)
        var wallet: Intent? = null
        assertTrue(server.requests.toString(), waitFor { shadowOf(app).nextStartedActivity?.also { wallet = it } != null })
        assertEquals(RenvaRoSdkWebviewActivity::class.java.name, wallet!!.component?.className)
        // The wallet session id must map on the wallet server to the same local number, which
        // shows the session came from this line's auth code.
        assertEquals("0" + n.drop(2), server.renvaro.accessTokens[wallet!!.getStringExtra("session_id")])
        // Any toast at all fails this check, not only the wallet activation one.
        assertNull(ShadowToast.getTextOfLatestToast()) // no "activate your wallet"
    }

    /** A Firebase user signed in with Google under account [id] (provider 0 is Firebase's own entry). */
    private fun googleUser(id: String) = object : FirebaseUser() {
        override fun getProviderData(): List<UserInfo> = listOf(info("firebase"), info(id))
        // Only the uid differs between entries; the email matches the one stored in the line's
        // social profile.
        private fun info(uid: String) = object : UserInfo {
            override fun getUid() = uid
            override fun getDisplayName() = "Rina"
            override fun getEmail() = "rina@example.com"
            override fun getPhoneNumber(): String? = null
            override fun getPhotoUrl(): Uri? = null
        }
    }

    @Test
    fun `Google on the login page signs in the line the Google account is linked to and opens the main shell`() {
        val n = "6281200000934"
        // Registers the line with the server before the login page looks it up.
        server.users[n] = StandInServer.User(n, "C934").apply { logins = 3 }
        // Links Google id G-934 to the line in its profile's social entry; the Firebase user below
        // carries the same id, and the test expects login to find the line through it.
        server.account.profile(n).add("social", JsonParser.parseString("""{"google":{"email":"rina@example.com","id":"G-934"}}"""))
        FirebaseAuth.setCurrentUserForTesting(googleUser("G-934"))
        // Starts as a guest, since this test signs in through the login page itself.
        SelvifenSession.guest()
        val login = SelvifenSession.track(Robolectric.buildActivity(LoginActivity::class.java)).setup().get()
        // A lambda rather than a value, because the nav host's primary fragment changes while the
        // login page loads.
        val current = { login.navHostFragment.childFragmentManager.primaryNavigationFragment }
        assertTrue(waitFor { (current() as? LoginFragment)?.isResumed == true })
        // Drains started activities so that only those started after the Google button are
        // checked.
        while (shadowOf(app).nextStartedActivity != null) Unit
        current()!!.requireView().findViewById<View>(R.id.btnGoogle).performClick()
        // Answers the sign-in request the login activity started, returning RESULT_OK with a
        // default GoogleSignInAccount as Google's page would.
        val signIn = shadowOf(login).nextStartedActivityForResult // Google's sign-in page
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()))
        val shell = MainActivity::class.java.name // the started activities hold Google's sign-in page first
        // generateSequence reads started activities until none is left, and any looks for the main
        // shell among them; waitFor repeats this until the shell appears.
        assertTrue(server.requests.toString(), waitFor { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == shell } })
        assertTrue(login.isFinishing)
        // The token id the app stored must belong, on the server, to a session for the linked
        // line.
        assertEquals(n, server.sessions[AppPreference.getInstance(app).getFromStore("tokenId")]?.msisdn)
    }

    // The update texts, banner, game, live TV and only-for-you links, the start page, and the podcast cards

    /** Lays [list] out on a phone-sized area and returns its row [i]. */
    private fun row(list: RecyclerView, i: Int): View? {
        // A RecyclerView binds rows only after measure and layout; at an exact 800 by 1200 the
        // rows that fit get view holders, and a row beyond that area returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1200)
        return list.findViewHolderForAdapterPosition(i)?.itemView
    }

    @Test
    fun `the account page's update check offers the newer version with the page zip's update texts`() {
        // DummyResponse.confirmation is a shared static; it is held here and put back in finally
        // so later tests see the same value.
        val kept = DummyResponse.confirmation
        // The server publishes version 999.0.0 on the google channel, and finally clears it again.
        server.selvifenLatest = "999.0.0"; server.selvifenUpdateChannel = "google"
        try {
            SelvifenSession.signedIn("6281200000941")
            SelvifenSession.pageEntry("popup.json", "inappUpdateConfirmation", """{"showpopup":"true","update":{"icon":"","bg_color":"",""" +
                """"desc":"Faster pages","updatemode":"google","title":"Version 999 is out","positiveButtonTitle":"Update","negativeButtonTitle":"Later"}}""")
            val splash = SplashViewModel(app)
            splash.requestToken(app) // stores the newest version
            assertTrue(waitFor { splash.mTokenObject != null })
            val main = SelvifenSession.main()
            val dialog = { main.supportFragmentManager.fragments.filterIsInstance<BottomInAppUpdateDialog>().firstOrNull() }
            DeeplinkHandler.redirectToPage(main, "CHECKAPPUPDATE", null) // the first check reads the texts for the prompts that follow
            assertTrue(waitFor { dialog()?.view != null })
            // Dismissed and checked again, because the second prompt is the one expected to carry
            // the page zip's title.
            dialog()!!.dismiss()
            DeeplinkHandler.redirectToPage(main, "CHECKAPPUPDATE", null)
            assertTrue(waitFor { dialog()?.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Version 999 is out" })
        } finally {
            DummyResponse.confirmation = kept
            server.selvifenLatest = null
        }
    }

    @Test
    fun `a banner link opens the banner's page in the in-app browser`() {
        // Promo id 943 is the id the banner link names.
        server.life.promos.add(SelvifenLifeState.Promo(943, "Deals", "Holiday deals", "https://promo.example/holiday"))
        SelvifenSession.signedIn("6281200000943")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=page&pagename=banner&id=943")
        assertTrue(server.requests.toString(), waitFor { shownLink(main) == "https://promo.example/holiday" })
    }

    @Test
    fun `a games-club link opens the game`() {
        // Two games share the same category and feed; the link names 944, so the check shows the
        // game is chosen by its id and not by its place in the list.
        server.life.games.add(SelvifenLifeState.Game(943, "3100", "55", "Game Seru", "Space Run", "https://games.example/space-run"))
        server.life.games.add(SelvifenLifeState.Game(944, "3100", "55", "Game Seru", "Jungle Jump", "https://games.example/jungle-jump"))
        SelvifenSession.signedIn("6281200000944")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=page&pagename=lifestyle&type=gamesclub&game=944&catid=3100&feedid=55")
        assertTrue(server.requests.toString(), waitFor { shownLink(main) == "https://games.example/jungle-jump" })
    }

    @Test
    fun `a live TV link plays the channel`() {
        server.life.partners.add(SelvifenLifeState.Partner("TV945", listOf("News 24", "Sport 1")))
        // The id is the sum of all partners' channel counts after this partner is added last.
        val sport = server.life.partners.sumOf { it.tv.size }.toString() // the channels are numbered across the partners
        SelvifenSession.signedIn("6281200000945")
        val main = SelvifenSession.main()
        while (shadowOf(app).nextStartedActivity != null) Unit
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=page&pagename=onlinetv&id=$sport")
        var player: Intent? = null
        assertTrue(server.requests.toString(), waitFor { shadowOf(app).nextStartedActivity?.also { player = it } != null })
        assertEquals(ExoPLayerFullScreenActivity::class.java.name, player!!.component?.className)
        // The stream URL is the server URL plus /live/, the partner id and the channel id with an
        // .m3u8 ending.
        assertEquals(server.url + "/live/TV945/$sport.m3u8", player!!.getStringExtra("video_url"))
    }

    @Test
    fun `an only-for-you link opens the line's offer, and the line's offers for an offer it does not have`() {
        // P946 is the only pack listed under RFU; the second link names P999, which no listed pack
        // has, so the fallback list is expected to show just that one offer.
        server.buyState.add(SelvifenBuyState.Pack("P946", "Only for you 20GB", 25000.0))
        server.buyState.listed["RFU"] = listOf("P946")
        SelvifenSession.signedIn("6281200000946")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=ofydetail&offerid=P946")
        assertEquals("P946", page<PacksDetailsV2Fragment>(main).arguments?.getString("pvrCode"))
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=ofydetail&offerid=P999")
        val offers = page<CarrierCategoryFragment>(main).requireView().findViewById<CustomRecyclerView>(R.id.rvPackList)
        assertTrue(server.requests.toString(), waitFor { offers.getAdapter()?.itemCount == 1 })
    }

    @Test
    fun `the set-default-page link lists the start pages, and the picked one opens at the next start`() {
        SelvifenSession.signedIn("6281200000947")
        // Replaces appconfig.json with the one from the server's first state, so the start page
        // list comes from that file.
        SelvifenSession.pages("appconfig.json" to StandInServer().loadFirstState().pages["appconfig.json"]!!)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SETDEFAULTPAGE", null)
        val dialog = { main.supportFragmentManager.findFragmentByTag(ListSelectOptionsDialog::class.java.name)?.view }
        var account: View? = null
        // Row 4 is read once the dialog's list is laid out and that row exists, and it must be the
        // Account entry.
        assertTrue(waitFor { dialog()?.let { row(it.findViewById(R.id.rvList), 4) }.also { account = it } != null })
        assertTrue(BuyJourney.texts(account).toString(), "Account" in BuyJourney.texts(account))
        account!!.findViewById<View>(R.id.view).performClick()
        dialog()!!.findViewById<View>(R.id.btnPositive).performClick()
        // The picked page is checked on the server's user record before the next start.
        assertTrue(server.requests.toString(), waitFor { server.users["6281200000947"]?.defaultPage == "ACCOUNT" })
        val splash = SplashViewModel(app)
        splash.requestToken(app) // the next start: the server names the start page
        assertTrue(waitFor { splash.mTokenObject != null })
        val next = SelvifenSession.main()
        // The new shell must open on the account destination the server named.
        assertTrue(waitFor { next.navController?.currentDestination?.id == R.id.navigation_account })
    }
}
