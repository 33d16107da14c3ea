package com.selvifen.modules.tokenisation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenAccountState.Wallet
import com.selvifen.common.DeeplinkHandler
import com.selvifen.modules.browser.BrowserFragment
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dialogs.BottomCommonDialog
import org.robolectric.Shadows.shadowOf
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Manage e-wallets (PAYMENT_MANAGE, its manage page, a new default), connect one through its consent page, a connected wallet's page and its disconnection, and a wrongly signed answer refused (ApiService), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class EWalletTest : SelvifenPagesTest() {
    /** The channel row of [list] whose name reads [name]. */
    private fun row(list: ViewGroup, name: String): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tvChannelName)?.text?.toString() == name }

    @Test
    fun `a connected e-wallet picked on the manage page becomes the default payment`() {
        // A number used by this test only, so its wallet list starts empty.
        val n = "6281200000301"
        SelvifenSession.signedIn(n)
        server.account.walletsOf(n).apply {
            // Pulsa is connected and default, GoPay is connected, OVO is not; the manage page's
            // list is expected to show GoPay and leave OVO out.
            add(Wallet("balance", "Pulsa", "g1", "Balance", 1, 1, connected = true, isDefault = true))
            add(Wallet("gopay", "GoPay", "g2", "E-Wallet", 2, 1, connected = true, msisdn = "081200000301"))
            add(Wallet("ovo", "OVO", "g2", "E-Wallet", 2, 2))
        }
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "PAYMENT_MANAGE", null)
        val listing = page<TokenizationChannelListingFragment>(main)
        // Looked up right away but only checked after the default channel's row appears.
        val manageLink = listing.requireView().findViewById<View>(R.id.tvManage)
        // the link shows before the channels arrive: wait for the default channel's row
        assertTrue(waitFor { row(listing.requireView().findViewById(R.id.llDefaultChannel), "Pulsa") != null })
        assertEquals(View.VISIBLE, manageLink.visibility)
        manageLink.performClick()
        val manage = page<TokenizationManageChannelsFragment>(main)
        assertEquals(View.VISIBLE, manage.mBinding.clDefaultLayout.visibility)
        // The manage page repeats the default channel, Pulsa, in its own default section.
        assertTrue(row(manage.mBinding.llDefaultChannel, "Pulsa") != null)
        val gopay = row(manage.mBinding.llChannelsList, "GoPay")!!
        assertTrue(row(manage.mBinding.llChannelsList, "OVO") == null)
        // Tapping a connected wallet that is not the default should make it the default on the
        // server and return to the listing.
        gopay.performClick()
        // single also fails if more than one wallet is marked default.
        assertTrue(waitFor { server.account.walletsOf(n).single { it.isDefault }.channelId == "gopay" })
        assertTrue(waitFor { main.visibleFragment is TokenizationChannelListingFragment })
    }

    @Test
    fun `an answer whose signature does not match its body is refused, and the page shows no channels from it`() {
        val n = "6281200000303"
        SelvifenSession.signedIn(n)
        server.account.walletsOf(n).add(Wallet("balance", "Pulsa", "g1", "Balance", 1, 1, connected = true, isDefault = true))
        // Answers for this path come back with a signature that does not match their body.
        server.wronglySigned.add("/payment/mangechannels")
        try {
            val main = SelvifenSession.main()
            DeeplinkHandler.redirectToPage(main, "PAYMENT_MANAGE", null)
            val listing = page<TokenizationChannelListingFragment>(main).requireView()
            // The shimmer hiding marks the answer as handled.
            assertTrue(waitFor { listing.findViewById<View>(R.id.shimmerView).visibility == View.GONE }) // the answer is in
            assertTrue(server.requests.any { it.contains("/payment/mangechannels") })
            // The empty view shows and no Pulsa row appears, although the server holds a connected
            // default Pulsa wallet.
            assertEquals(View.VISIBLE, listing.findViewById<View>(R.id.noData).visibility)
            assertEquals(null, row(listing.findViewById(R.id.llDefaultChannel), "Pulsa"))
        } finally { server.wronglySigned.clear() }
    }

    /** Row [i] of [list], laid out as the page shows it. */
    private fun shownRow(list: RecyclerView, i: Int): View {
        // Measured and laid out at 800 by 800 pixels so row i has a bound view holder; the !!
        // fails the test if it does not.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun `a connected wallet's page shows the wallet, and its disconnect option disconnects it once confirmed`() {
        val n = "6281200000304"
        SelvifenSession.signedIn(n)
        server.account.walletsOf(n).apply {
            add(Wallet("balance", "Pulsa", "g1", "Balance", 1, 1, connected = true, isDefault = true))
            add(Wallet("gopay", "GoPay", "g2", "E-Wallet", 2, 1, connected = true, msisdn = "081200000304"))
        }
        // Confirmation popup whose positive button reads "Disconnect"; the test later checks the
        // sheet's button text to prove this entry was used.
        val confirm = """{"icon":"","title":"Disconnect GoPay?","desc":"","desc2":"","hint":{"desc":"You can connect it again"},""" +
            """"negativebuttontitle":"Cancel","positivebuttontitle":"Disconnect"}"""
        SelvifenSession.pageEntry("popup.json", "gopaydisconnect_nondefaultpaymentmetod", confirm)
        // the wallet page (walletGetPageModules): the wallet's card (3521) and an options list (3149) from a data collection
        val options = """[{"itemid":"7","ruleid":"ALL","items":[{"title":"Account","items":[{"title":"Disconnect GoPay","url":"disconnect_channel","ruleid":"ALL","position":"1"}]}]}]"""
        SelvifenSession.pages("bima-gopay-dashboard.json" to """{"data":[{"id":1,"moduleid":3521,"name":"GoPay","position":0},
            {"id":2,"moduleid":3149,"name":"Options","datatype":"datacollection","sourceid":7,"datasource":"gopayoptions.json","position":1}]}""",
            "gopayoptions.json" to """{"data":{"en":$options,"id":$options}}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "PAYMENT_MANAGE", null)
        val listing = page<TokenizationChannelListingFragment>(main).requireView()
        assertTrue(waitFor { row(listing.findViewById(R.id.llChannelsList), "GoPay") != null })
        // The tap goes to the row's cvRow view.
        row(listing.findViewById(R.id.llChannelsList), "GoPay")!!.findViewById<View>(R.id.cvRow).performClick()
        val modules = page<ChannelDetailsFragment>(main).mBinding.llTokenizationChannelContainer
        assertTrue(server.requests.toString(), waitFor { modules.findViewById<TextView>(R.id.tvName)?.text?.toString() == "GoPay" })
        // The card shows the msisdn given to the GoPay wallet.
        assertEquals("081200000304", modules.findViewById<TextView>(R.id.tvChannelID).text.toString())
        // One option in the data collection gives one row.
        assertTrue(waitFor { modules.findViewById<RecyclerView>(R.id.rvAccount)?.adapter?.itemCount == 1 })
        shownRow(modules.findViewById(R.id.rvAccount), 0).performClick()
        val tag = BottomCommonDialog::class.java.name
        assertTrue(waitFor { main.supportFragmentManager.findFragmentByTag(tag)?.view != null })
        val sheet = main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        val disconnect = sheet.findViewById<TextView>(R.id.btnPositive)
        assertEquals("Disconnect", disconnect.text.toString()) // the confirmation of popup.json
        disconnect.performClick()
        // Fetched once from the server state; the wait below polls its connected flag.
        val gopay = server.account.walletsOf(n).single { it.channelId == "gopay" }
        assertTrue(server.requests.toString(), waitFor { !gopay.connected })
        assertTrue(waitFor { main.visibleFragment is TokenizationChannelListingFragment })
    }

    /**
     * Depth-first search returning the first WebView in the tree, or null when there is none.
     */
    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun `a wallet connects once the customer approves on its page and becomes the default`() {
        val n = "6281200000302"
        SelvifenSession.signedIn(n)
        server.account.walletsOf(n).apply {
            add(Wallet("balance", "Pulsa", "g1", "Balance", 1, 1, connected = true, isDefault = true))
            add(Wallet("ovo", "OVO", "g2", "E-Wallet", 2, 1))
        }
        // A current WebView package is set for Robolectric before the browser page builds its
        // WebView.
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "PAYMENT_MANAGE", null)
        val listing = page<TokenizationChannelListingFragment>(main)
        assertTrue(waitFor { row(listing.requireView().findViewById(R.id.llChannelsList), "OVO") != null })
        row(listing.requireView().findViewById(R.id.llChannelsList), "OVO")!!.findViewById<View>(R.id.cvRow).performClick()
        val connect = page<TokenizationChannelConnectFragment>(main)
        // The signed-in number 6281200000302 without its leading 62.
        connect.requireView().findViewById<TextView>(R.id.etMobileNumber).text = "81200000302"
        val button = connect.requireView().findViewById<View>(R.id.btnConnect)
        // The button is enabled once a number is entered.
        assertTrue(button.isEnabled)
        button.performClick()
        val browser = page<BrowserFragment>(main)
        // The connect request left exactly one transaction on the server; its key is the id
        // approved below.
        val transId = server.account.walletConnects.keys.single()
        var web: WebView? = null
        // The WebView is kept from inside the wait, which ends once the page has set a client on
        // it.
        assertTrue(waitFor { web = webView(browser.requireView()); web?.let { shadowOf(it).webViewClient } != null })
        // The server records the customer's approval for that transaction.
        assertTrue(server.account.walletApproves(transId))
        // Hands the page's client the return URL with success=true, as if the wallet's page
        // redirected back.
        shadowOf(web!!).webViewClient.shouldOverrideUrlLoading(web!!, "https://wallet-return.example/tokenization?success=true")
        val ovo = server.account.walletsOf(n).single { it.channelId == "ovo" }
        // After the return, OVO is both connected and the default.
        assertTrue(waitFor { ovo.connected && ovo.isDefault })
    }
}
