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

/** Issue 23: the shell's hooks the pages call (in-app browser pages, the wallet with the server's auth code) and social login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class MainActivityHooksTest : SelvifenPagesTest() {
    private var config: String? = null

    @Before
    fun keepConfig() {
        config = server.pages["appconfig.json"]
        ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
    }

    @After
    fun restore() {
        config?.let { server.putPage("appconfig.json", it) }
        System.clearProperty("renvaro.server")
        FirebaseAuth.setCurrentUserForTesting(null)
    }

    /** The page zip's links (appconfig.json "webviews"). */
    private fun webLinks() = SelvifenSession.pageEntry("appconfig.json", "webviews",
        """{"esimsupport":"https://help.example/esim","triviachat":"https://chat.example/bot","aboutbima":"https://help.example/about"}""")

    private fun shownLink(main: MainActivity) = (main.visibleFragment as? BrowserFragment)?.takeIf { it.isResumed }?.arguments?.getString("link")

    @Test
    fun `the SIM page's eSIM support button opens the support page in the in-app browser`() {
        val n = "6281200000931"
        server.account.sims[n] = SelvifenAccountState.Sim("usim", true, "Rina")
        SelvifenSession.signedIn(n)
        webLinks()
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SIMINFORMATION", null)
        val support = page<SIMInformationFragment>(main).requireView().findViewById<View>(R.id.btnCheckESIMSupport)
        assertTrue(server.requests.toString(), waitFor { support.visibility == View.VISIBLE && main.mSharedViewModel.mWebLinks != null })
        support.performClick()
        assertEquals("https://help.example/esim", page<BrowserFragment>(main).arguments?.getString("link"))
    }

    @Test
    fun `the chat and about links open the page zip's chat and about pages in the in-app browser`() {
        SelvifenSession.signedIn("6281200000932")
        webLinks()
        val main = SelvifenSession.main()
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
        page<ReloadBalanceFragment>(main).requireView().findViewById<View>(R.id.tvChangePhoneNumber).performClick()
        page<ContactsFragment>(main)
    }

    @Test
    fun `a PLN link opens the wallet's electricity page in a session from the auth code the server gives the line`() {
        val n = "6281200000933"
        System.setProperty("renvaro.server", server.renvaroServer)
        server.renvaro.wallet("0" + n.drop(2)).balance = 50_000
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        while (shadowOf(app).nextStartedActivity != null) Unit
        DeeplinkHandler.redirectToPage(main, "PLN", null)
        var wallet: Intent? = null
        assertTrue(server.requests.toString(), waitFor { shadowOf(app).nextStartedActivity?.also { wallet = it } != null })
        assertEquals(RenvaRoSdkWebviewActivity::class.java.name, wallet!!.component?.className)
        assertEquals("0" + n.drop(2), server.renvaro.accessTokens[wallet!!.getStringExtra("session_id")])
        assertNull(ShadowToast.getTextOfLatestToast()) // no "activate your wallet"
    }

    /** A Firebase user signed in with Google under account [id] (provider 0 is Firebase's own entry). */
    private fun googleUser(id: String) = object : FirebaseUser() {
        override fun getProviderData(): List<UserInfo> = listOf(info("firebase"), info(id))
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
        server.users[n] = StandInServer.User(n, "C934").apply { logins = 3 }
        server.account.profile(n).add("social", JsonParser.parseString("""{"google":{"email":"rina@example.com","id":"G-934"}}"""))
        FirebaseAuth.setCurrentUserForTesting(googleUser("G-934"))
        SelvifenSession.guest()
        val login = SelvifenSession.track(Robolectric.buildActivity(LoginActivity::class.java)).setup().get()
        val current = { login.navHostFragment.childFragmentManager.primaryNavigationFragment }
        assertTrue(waitFor { (current() as? LoginFragment)?.isResumed == true })
        while (shadowOf(app).nextStartedActivity != null) Unit
        current()!!.requireView().findViewById<View>(R.id.btnGoogle).performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult // Google's sign-in page
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()))
        val shell = MainActivity::class.java.name // the started activities hold Google's sign-in page first
        assertTrue(server.requests.toString(), waitFor { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == shell } })
        assertTrue(login.isFinishing)
        assertEquals(n, server.sessions[AppPreference.getInstance(app).getFromStore("tokenId")]?.msisdn)
    }
}
