package com.selvifen

import android.content.Intent
import android.view.View
import com.ixranix.bimatri.R
import com.selvifen.common.DeeplinkHandler
import com.selvifen.modules.contactretrival.ContactsFragment
import com.selvifen.modules.reloadbalance.ReloadBalanceFragment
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import renvaro.sdk.lib.webview.view.RenvaRoSdkWebviewActivity

/** Issue 23: the shell's hooks the pages call (the contact book, the wallet with the server's auth code). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class MainActivityHooksTest : SelvifenPagesTest() {
    private var config: String? = null

    @Before
    fun keepConfig() {
        config = server.pages["appconfig.json"]
    }

    @After
    fun restore() {
        config?.let { server.putPage("appconfig.json", it) }
        System.clearProperty("renvaro.server")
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
}
