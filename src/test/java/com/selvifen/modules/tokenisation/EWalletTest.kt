package com.selvifen.modules.tokenisation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenAccountState.Wallet
import com.selvifen.common.DeeplinkHandler
import com.selvifen.modules.browser.BrowserFragment
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SELV-81 manage e-wallets (PAYMENT_MANAGE, its manage page, a new default) and SELV-82 connect one through its consent page, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class EWalletTest {
    companion object {
        @JvmStatic @BeforeClass
        fun standIn() { SelvifenStandIn.setUp() }
    }

    private val server get() = SelvifenStandIn.server

    @Before fun online() { SelvifenStandIn.reset(); SelvifenStandIn.online() }
    @After fun tearDown() { SelvifenSession.end(); SelvifenStandIn.reset() }

    /** The channel row of [list] whose name reads [name]. */
    private fun row(list: ViewGroup, name: String): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tvChannelName)?.text?.toString() == name }

    @Test
    fun `a connected e-wallet picked on the manage page becomes the default payment`() {
        val n = "6281200000301"
        SelvifenSession.signedIn(n)
        server.account.walletsOf(n).apply {
            add(Wallet("balance", "Pulsa", "g1", "Balance", 1, 1, connected = true, isDefault = true))
            add(Wallet("gopay", "GoPay", "g2", "E-Wallet", 2, 1, connected = true, msisdn = "081200000301"))
            add(Wallet("ovo", "OVO", "g2", "E-Wallet", 2, 2))
        }
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "PAYMENT_MANAGE", null)
        val listing = page<TokenizationChannelListingFragment>(main)
        val manageLink = listing.requireView().findViewById<View>(R.id.tvManage)
        // the link shows before the channels arrive: wait for the default channel's row
        assertTrue(waitFor { row(listing.requireView().findViewById(R.id.llDefaultChannel), "Pulsa") != null })
        assertEquals(View.VISIBLE, manageLink.visibility)
        manageLink.performClick()
        val manage = page<TokenizationManageChannelsFragment>(main)
        assertEquals(View.VISIBLE, manage.mBinding.clDefaultLayout.visibility)
        assertTrue(row(manage.mBinding.llDefaultChannel, "Pulsa") != null)
        val gopay = row(manage.mBinding.llChannelsList, "GoPay")!!
        assertTrue(row(manage.mBinding.llChannelsList, "OVO") == null)
        gopay.performClick()
        assertTrue(waitFor { server.account.walletsOf(n).single { it.isDefault }.channelId == "gopay" })
        assertTrue(waitFor { main.visibleFragment is TokenizationChannelListingFragment })
    }

    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun `a wallet connects once the customer approves on its page and becomes the default`() {
        val n = "6281200000302"
        SelvifenSession.signedIn(n)
        server.account.walletsOf(n).apply {
            add(Wallet("balance", "Pulsa", "g1", "Balance", 1, 1, connected = true, isDefault = true))
            add(Wallet("ovo", "OVO", "g2", "E-Wallet", 2, 1))
        }
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "PAYMENT_MANAGE", null)
        val listing = page<TokenizationChannelListingFragment>(main)
        assertTrue(waitFor { row(listing.requireView().findViewById(R.id.llChannelsList), "OVO") != null })
        row(listing.requireView().findViewById(R.id.llChannelsList), "OVO")!!.findViewById<View>(R.id.cvRow).performClick()
        val connect = page<TokenizationChannelConnectFragment>(main)
        connect.requireView().findViewById<TextView>(R.id.etMobileNumber).text = "81200000302"
        val button = connect.requireView().findViewById<View>(R.id.btnConnect)
        assertTrue(button.isEnabled)
        button.performClick()
        val browser = page<BrowserFragment>(main)
        val transId = server.account.walletConnects.keys.single()
        var web: WebView? = null
        assertTrue(waitFor { web = webView(browser.requireView()); web?.let { shadowOf(it).webViewClient } != null })
        assertTrue(server.account.walletApproves(transId))
        shadowOf(web!!).webViewClient.shouldOverrideUrlLoading(web!!, "https://wallet-return.example/tokenization?success=true")
        val ovo = server.account.walletsOf(n).single { it.channelId == "ovo" }
        assertTrue(waitFor { ovo.connected && ovo.isDefault })
    }
}
