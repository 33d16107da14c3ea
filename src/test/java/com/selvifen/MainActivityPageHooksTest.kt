/*
 * Robolectric tests in which a server-defined page, a deep link or a page button makes
 * MainActivity answer a page's call, then check the screen the shell shows, the activity or
 * service it starts, or what the test server recorded. Helpers hold the shared setups: billDetails
 * adds an invoice to the server and opens its billing detail page, paidStatus stores a settled
 * payment and opens the waiting page that turns into the status page, and walletCard builds on
 * paidStatus to return the wallet card shown over it. Popups are matched by title through
 * shownPopup, and asynchronous results are polled with waitFor. Several tests take two steps on
 * the same shell or session to show a state change, such as the terms page before and after
 * joining, or a held wallet card that shows only once.
 */
package com.selvifen

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenUsageState
import com.ixranix.standin.SelvifenAccountState
import com.ixranix.standin.SelvifenBuyState
import com.ixranix.standin.loadFirstState
import com.selvifen.common.ContainerScriptInterface
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.dialogs.TeBusDialog
import com.selvifen.modules.browser.BrowserFragment
import com.selvifen.modules.payment.StatusFragment
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.PaymentObject
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.model.SendPaymentResp
import com.selvifen.modules.tokenisation.ChannelDetailsFragment
import com.selvifen.modules.tokenisation.TokenizationManageChannelsFragment
import java.security.MessageDigest
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.paymentlib.views.ManagePaymentActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.modules.BlankFragment
import com.selvifen.modules.billinghistory.BillingHistoryDetailsFragment
import com.selvifen.modules.billinghistory.model.InvoicesList
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.modules.contactretrival.Myim3PhoneBookFragment
import com.selvifen.modules.contactretrival.adapter.ManageNumberAdapter
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.modules.payment.PaymentConfirmationFragment
import com.selvifen.modules.siminformation.SIMInformationFragment
import com.selvifen.modules.transactionhistory.TransactionDetailsFragment
import com.selvifen.modules.ucanallbank.UcanAlloBankTCFragment
import com.selvifen.services.PDFDownloadService
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.app
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/** The pages' calls into the shell that MainActivity answers (lifestyle cards, permissions, payment reminders, bills, the payment SDK), each driven from its page or link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class MainActivityPageHooksTest : SelvifenPagesTest() {

    /**
     * Finds the common dialog by its class-name tag and returns its view only when the title
     * matches, so a popup with another title counts as absent and waitFor keeps polling.
     */
    private fun shownPopup(main: MainActivity, title: String): View? =
        (main.supportFragmentManager.findFragmentByTag(BottomCommonDialog::class.java.name) as? BottomCommonDialog)?.view
            ?.takeIf { it.findViewById<TextView>(R.id.tvTitle).text.toString() == title }

    /**
     * Popup JSON with an empty icon and description and a single OK button.
     */
    private fun popup(title: String) = """{"icon":"","title":"$title","desc":"","positivebuttontitle":"OK"}"""

    @Test
    fun `a tap on a partner card's banner on a server-defined page opens the card's link`() {
        SelvifenSession.signedIn("6281200000701")
        // One tab whose item has type SIMCARE and url PUK; the test expects that url to reach the
        // SIM page as its option argument.
        val tabs = """[{"itemid":"9","ruleid":"ALL","items":[{"title":"Services","short_description":"Help with your SIM",""" +
            """"items":[{"title":"SIM help","type":"SIMCARE","url":"PUK","ruleid":"ALL"}]}]}]"""
        // partners.json holds the same tabs for both languages, and sim-care.json is a page with
        // one datacollection module whose datasource is partners.json.
        SelvifenSession.pages("partners.json" to """{"data":{"en":$tabs,"id":$tabs}}""",
            "sim-care.json" to """{"data":[{"id":9,"moduleid":3006,"name":"Partners","datatype":"datacollection","sourceid":9,""" +
                """"datasource":"partners.json","ruleid":"ALL","position":1,"meta":{"en":{"title":"Partners"},"id":{"title":"Partners"}}}]}""")
        val main = SelvifenSession.main()
        // The dpage link names sim-care, so the shell builds the page from sim-care.json and its
        // partners module.
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=sim-care&title=SIM")
        val blank = page<BlankFragment>(main)
        assertTrue(server.requests.toString(), waitFor { blank.view?.findViewById<View>(R.id.ivMfs) != null })
        blank.requireView().findViewById<View>(R.id.ivMfs).performClick()
        assertEquals("PUK", page<SIMInformationFragment>(main).arguments?.getString("option"))
    }

    /** The device's address book: one contact with one number. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * MatrixCursor rows must be as long as the projection, so these rows hold only when the
         * app asks for two columns from the phone URI and four from any other URI; any other
         * length makes addRow throw IllegalArgumentException.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString()))
                MatrixCursor(projection).apply { addRow(arrayOf<Any?>(1L, "0895 1234 5678")) }
            else MatrixCursor(projection).apply { addRow(arrayOf<Any?>(1L, "Budi", null, null)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun `the phone book asks for the contacts and, allowed, lists them instead of the permission card`() {
        // Registered under the contacts authority, so the app's contact queries reach this
        // provider.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        // The permission is granted beforehand, so the page can skip its permission card.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        SelvifenSession.signedIn("6281200000702")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "MYIM3PHONEBOOK", Bundle())
        val book = page<Myim3PhoneBookFragment>(main)
        val list = book.binding.rvContactNumberList
        assertTrue(waitFor { list.rvCustomList?.adapter?.itemCount == 1 })
        // measure(0, 0) is unspecified on both axes; the layout that follows binds the rows so
        // their texts can be read.
        list.rvCustomList!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertTrue(BuyJourney.texts(list).toString(), BuyJourney.texts(list).any { "Budi" in it })
        assertEquals(View.GONE, book.binding.mcvPermission.visibility)
    }

    @Test
    fun `a phone-book number row reused after a failed picture shows the next number's picture, not the old initials`() {
        SelvifenSession.signedIn("6281200000704")
        val main = SelvifenSession.main()
        // Writes a real 8 by 8 PNG to the cache, so the second row has a file to load.
        val picture = java.io.File(app.cacheDir, "budi.png").apply { outputStream().use {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        // The first number has an empty picture path and the second points at the file.
        val rows = ManageNumberAdapter(main).apply { setItems(arrayListOf(
            OtherNumberListItemData("6281200000705", false, "PREPAID", "Ani Lestari", "", "PREPAID"),
            OtherNumberListItemData("6281200000706", false, "PREPAID", "Budi", picture.path, "PREPAID"))) }
        // One holder bound to two positions in turn, the way a recycled row is.
        val holder = rows.onCreateViewHolder(android.widget.FrameLayout(main), 0)
        val row = holder.itemView.apply { measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)); layout(0, 0, 800, 200) }
        val pic = row.findViewById<View>(R.id.ivUserPic)
        val initials = row.findViewById<TextView>(R.id.tvNamePlaceHolder)
        // The assertions below read these same view references after the row is rebound, so they
        // observe what each bind changed.
        rows.onBindViewHolder(holder, 0) // no picture: the initials
        assertTrue(waitFor { initials.visibility == View.VISIBLE && pic.visibility == View.GONE })
        rows.onBindViewHolder(holder, 1) // the row scrolled out and reused for a number with a picture
        assertTrue(waitFor { row.findViewById<View>(R.id.sflIcon).visibility == View.GONE }) // the picture loaded
        assertEquals(View.VISIBLE, pic.visibility)
        assertEquals(View.GONE, initials.visibility)
    }

    @Test
    fun `a pending payment's reminder whose time ran out opens the transaction's details`() {
        val n = "6281200000703"
        // A pending transaction T-703; the reminder link names the same tid.
        server.usage.transactionsOf(n).add(mapOf("tid" to "T-703", "productname" to "Data 10GB", "status" to "PENDING",
            "transactiontype" to "PACKAGE", "operationtype" to "BUY", "diplay_price" to "Rp25.000", "price" to "25000",
            "transdate" to "01/11/2026", "datetime" to "2026-11-01 10:00:00", "expirytime" to 15, "auto_renew" to 0))
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "PAYMENTREMAINDER", Bundle().apply { putString("transactionId", "T-703") })
        val details = page<TransactionDetailsFragment>(main)
        assertTrue(waitFor { details.binding.tvName.text.toString() == "Data 10GB" })
        // Also requires that the details were fetched by id from the server.
        assertTrue(server.requests.toString(), server.requests.any { it.contains("/transaction/getbyid") })
    }

    /** The details page of the signed-in postpaid line [n]'s invoice of 1 Nov 2026 in [status] ("1" unpaid, "2" paid), as the billing history opens it. */
    private fun billDetails(n: String, status: String): BillingHistoryDetailsFragment {
        // The server's invoice and the bundle below share the invoice number and amount, so the
        // page's own requests find a matching bill.
        server.usage.invoicesOf(n).add(SelvifenUsageState.Invoice("INV-$n", 175000, status, "01/11/2026", "20/11/2026"))
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "BILLINGHISTORYDETAILS", Bundle().apply {
            putParcelable("detail", InvoicesList(amount = "175000", invoiceDate = "01/11/2026", dueDate = "20/11/2026",
                invoiceNumber = "INV-$n", status = status, isInvoiceGenerated = true))
        })
        // The fragment type is inferred from the declared return type.
        return page(main)
    }

    @Test
    fun `paying an unpaid bill from its details opens the bill payment with what the line owes`() {
        SelvifenSession.signedIn("6281200000704", "POSTPAID")
        val details = billDetails("6281200000704", "1")
        // On an unpaid bill, btnRetry is the pay button.
        details.requireView().findViewById<View>(R.id.btnRetry).performClick()
        val pay = page<PaymentConfirmationFragment>(details.requireActivity() as MainActivity)
        assertTrue(server.requests.toString(), waitFor { "Bill to pay" in BuyJourney.texts(pay.view) })
        // The owed amount 175000 is expected with a dot as the thousands separator.
        assertTrue(BuyJourney.texts(pay.view).toString(), BuyJourney.texts(pay.view).any { it.contains("175.000") })
    }

    @Test
    fun `send to email on a bill mails it to the line's verified address and shows the sent popup, or the failed one without an address`() {
        SelvifenSession.signedIn("6281200000705", "POSTPAID")
        // Adds sendbillsuccess and sendbillfailed in both languages while keeping the existing
        // popup entries; with no popup.json on the server it starts from an empty object.
        val popups = JsonParser.parseString(server.pages["popup.json"] ?: "{}").asJsonObject.apply {
            add("sendbillsuccess", JsonParser.parseString("""{"en":${popup("Bill sent to your email")},"id":${popup("Bill sent to your email")}}"""))
            add("sendbillfailed", JsonParser.parseString("""{"en":${popup("Bill not sent")},"id":${popup("Bill not sent")}}"""))
        }
        SelvifenSession.pages("popup.json" to popups.toString())
        // Only the first line's profile gets an email, so the second line takes the failed path.
        server.account.profile("6281200000705").apply { addProperty("email", "ana@mail.example"); addProperty("evf", 1) }
        val sent = billDetails("6281200000705", "2")
        sent.requireView().findViewById<View>(R.id.btnSeeBillStatement).performClick()
        assertTrue(server.requests.toString(), waitFor { shownPopup(sent.requireActivity() as MainActivity, "Bill sent to your email") != null })
        // The server records each mailed bill's address by invoice number.
        assertEquals("ana@mail.example", server.usage.mailedBills["INV-6281200000705"])
        // Ends the first line's session before the second line signs in.
        SelvifenSession.end()

        SelvifenSession.signedIn("6281200000706", "POSTPAID") // no email on this line
        val failed = billDetails("6281200000706", "2")
        failed.requireView().findViewById<View>(R.id.btnSeeBillStatement).performClick()
        assertTrue(server.requests.toString(), waitFor { shownPopup(failed.requireActivity() as MainActivity, "Bill not sent") != null })
    }

    @Test
    fun `the download bill link downloads the newest invoice, and the popup's OK opens the PDF`() {
        val n = "6281200000707"
        server.usage.invoicesOf(n).add(SelvifenUsageState.Invoice("INV-707", 175000, "2", "01/11/2026", "20/11/2026"))
        SelvifenSession.signedIn(n, "POSTPAID")
        SelvifenSession.pageEntry("popup.json", "billdownloadsuccess", popup("Bill downloaded"))
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, DeeplinkObject("DOWNLOAD_BILL"))
        var download: android.content.Intent? = null
        // Robolectric records a started service without running it, so the intent is captured here
        // and the service is built and sent onStartCommand by hand.
        assertTrue(server.requests.toString(), waitFor { shadowOf(app).nextStartedService?.also { download = it } != null })
        val service = Robolectric.buildService(PDFDownloadService::class.java, download).create().startCommand(0, 1)
        try {
            assertTrue(waitFor { shownPopup(main, "Bill downloaded") != null })
            shownPopup(main, "Bill downloaded")!!.findViewById<View>(R.id.btnPositive).performClick()
            // Reads started activities until none is left, looking for one with type
            // application/pdf.
            assertTrue(waitFor { generateSequence { shadowOf(main).nextStartedActivity }.any { it.type == "application/pdf" } })
        } finally {
            // The service is destroyed even when a wait fails.
            service.destroy()
        }
    }

    /** A line without that consent gets the terms page; joining records its consent, so the link then opens the SDK without the terms. */
    @Test
    fun `the Quarilor link shows its terms to a line that has not agreed, and once joined opens the payment SDK`() {
        // A separate payment SDK environment, stopped in finally.
        val env = PaymentTestEnv()
        try {
            val n = "6281200000709"
            // The SDK line is the number with its leading 62 removed.
            env.registered("81200000709")
            SelvifenSession.signedIn(n)
            val main = SelvifenSession.main()
            DeeplinkHandler.redirectToPage(main, DeeplinkObject("/QUARILOR"))
            val terms = page<UcanAlloBankTCFragment>(main)
            val join = terms.requireView().findViewById<View>(R.id.tvJoinAllowBank)
            assertEquals(false, join.isEnabled) // until the terms are ticked
            terms.requireView().findViewById<View>(R.id.cbTermsConditions).performClick()
            join.performClick()
            // Runs the payment activity from the intent the shell started, as the join step leads
            // to it.
            env.build(ManagePaymentActivity::class.java, env.started(main, ManagePaymentActivity::class.java))
            assertTrue(waitFor { main.visibleFragment !is UcanAlloBankTCFragment })

            DeeplinkHandler.redirectToPage(main, DeeplinkObject("/QUARILOR")) // the joined line goes straight to the SDK
            env.build(ManagePaymentActivity::class.java, env.started(main, ManagePaymentActivity::class.java))
            // No wait here: the second redirect is expected not to show the terms page at any
            // point.
            assertTrue(main.visibleFragment !is UcanAlloBankTCFragment)
        } finally {
            env.stop()
        }
    }

    // The links the server resolves, the game after a payment, the wallet card and the wallet link.

    @Test
    fun `a link the app does not know opens the page the server names for it, and one the server does not know either shows chatboterror`() {
        val known = "https://links.example/open?action=simhelp&src=sms"
        // The server resolves this otherwise unknown link to PUK.
        server.account.deeplinks[known] = "PUK"
        SelvifenSession.signedIn("6281200000710")
        SelvifenSession.firstStatePopups()
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, known)
        assertEquals("PUK", page<SIMInformationFragment>(main).arguments?.getString("option"))

        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=nosuchpage")
        // The popup is matched by its title alone.
        assertTrue(server.requests.toString(), waitFor { shownPopup(main, "Link not available") != null })
    }

    @Test
    fun `the wallet link of a connected default wallet opens its details page`() {
        val n = "6281200000711"
        // A connected default wallet with a balance for the line.
        server.account.walletsOf(n).add(SelvifenAccountState.Wallet("GOPAY", "GoPay", "EWALLET", "E-wallet", 1, 1,
            connected = true, isDefault = true, msisdn = "081200000711", balance = 75000))
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=page&pagename=gopay_dashboard&channel=GOPAY")
        page<ChannelDetailsFragment>(main)
        // The toolbar shows the wallet's name.
        assertEquals("GoPay", main.getToolBarLayout()?.tvText?.text.toString())
        assertTrue(server.requests.toString(), server.requests.any { it.contains("/wallets/balance") })
    }

    /** The status page of [pay], a bank payment its bank already settled, as the waiting page opens it once its check finds it paid. */
    private fun paidStatus(pay: SelvifenBuyState.Payment): StatusFragment {
        // The payment is stored as SUCCESS before the waiting page opens, so the page's first
        // check finds it paid; apply also changes the object passed in.
        server.buyState.payments[pay.transId] = pay.apply { status = "SUCCESS" }
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "PAYMENT_WAITING", Bundle().apply {
            putParcelable("channel", Channel(channelId = "VA_BCA", groupId = "VIRTUAL", name = "BCA Virtual Account"))
            putParcelable("purchaseObject", PurchaseObject(offerType = "package", transType = "buy", packCode = "P100", tariff = 50000.0, aMSISDN = pay.msisdn))
            // The last field of the payment response is the payment's transId, which ties the
            // waiting page to the stored payment.
            putParcelable("paymentObject", PaymentObject("", SendPaymentResp("VA[BCA[${pay.transId}[8808123456789]", "VA", "50000", 15, null, pay.transId)))
            putString("countIntervals", "10||1")
        })
        return page(main)
    }

    /** The wallet card (rule WALLET_LINK) that [n]'s paid payment brings, shown over its status page. */
    private fun walletCard(n: String): ViewGroup {
        SelvifenSession.signedIn(n)
        val status = paidStatus(SelvifenBuyState.Payment("PAY$n", n, 50000.0, walletCard = mapOf("rule" to "WALLET_LINK",
            "title" to "Pay faster with GoPay", "description" to "Connect GoPay to pay in one tap", "buttontext" to "Connect",
            "cancel" to "Later", "pageurl" to "MANAGEPAYMENTCHANNELS")))
        // The card is looked up in the activity's layout, not in the status fragment's view.
        val card = status.requireActivity().findViewById<ViewGroup>(R.id.flTokenization)
        // Waits for both the visible card and its title, since the card can show before its texts
        // are set.
        assertTrue(waitFor { card.visibility == View.VISIBLE && "Pay faster with GoPay" in BuyJourney.texts(card) })
        assertTrue(BuyJourney.texts(card).toString(), "Connect GoPay to pay in one tap" in BuyJourney.texts(card))
        return card
    }

    @Test
    fun `a paid payment's wallet card shows over the status page and its button opens the wallet page`() {
        val card = walletCard("6281200000712")
        card.findViewById<View>(R.id.btnPositive).performClick()
        // page finding the wallet channels fragment is the check that the button opened it.
        page<TokenizationManageChannelsFragment>(card.context as MainActivity)
        assertEquals(View.GONE, card.visibility)
    }

    @Test
    fun `the wallet card's later closes it and tells where the wallet can be set later`() {
        val card = walletCard("6281200000714")
        card.findViewById<View>(R.id.btnNegative).performClick()
        assertEquals(View.GONE, card.visibility)
        val screen = (card.context as MainActivity).window.decorView
        // Searches the whole window, since the hint is not inside the card.
        assertTrue(waitFor { "You can change your default payment method anytime" in BuyJourney.texts(screen) })
    }

    @Test
    fun `a held wallet card shows once, when the shell next shows its home page`() {
        val n = "6281200000715"
        SelvifenSession.signedIn(n)
        // With hold set to true, the card is expected not to show over the status page but only
        // later on the home page.
        val status = paidStatus(SelvifenBuyState.Payment("PAY$n", n, 50000.0, walletCard = mapOf("rule" to "WALLET_LINK",
            "title" to "Pay faster with GoPay", "buttontext" to "Connect", "cancel" to "Later", "pageurl" to "MANAGEPAYMENTCHANNELS", "hold" to "true")))
        val main = status.requireActivity() as MainActivity
        val card = main.findViewById<ViewGroup>(R.id.flTokenization)
        val close = status.requireView().findViewById<View>(R.id.cbClose)
        // Waits for the close button, which shows once the status page is done.
        assertTrue(waitFor { close.isShown })
        assertTrue(BuyJourney.texts(card).toString(), "Pay faster with GoPay" !in BuyJourney.texts(card))
        close.performClick()
        // After close the shell must be on the home destination with the card shown and titled.
        assertTrue(waitFor { main.navController?.currentDestination?.id == R.id.navigation_my_im3 && card.isShown && "Pay faster with GoPay" in BuyJourney.texts(card) })
        card.findViewById<View>(R.id.btnNegative).performClick()
        // Going home again after dismissing checks that the card does not come back, so it showed
        // only once.
        DeeplinkHandler.redirectToPage(main, "HOME", null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, card.visibility)
    }

    @Test
    fun `a paid payment's game opens from the status page's popup, and taking its offer shows the won texts`() {
        // Gives the WebView a current package, so the game page's WebView has one; it is reset at
        // the end.
        ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        val n = "6281200000713"
        val token = SelvifenSession.signedIn(n)
        // Texts come in pairs split by ||; the test expects the first half, "You won 1GB", to be
        // shown.
        server.buyState.tebusTexts.putAll(mapOf("success" to "You won 1GB||Kamu menang 1GB", "fail" to "Try again||Coba lagi"))
        val status = paidStatus(SelvifenBuyState.Payment("PAY713", n, 50000.0, tebus = mapOf("title" to "Play and win",
            "button" to "Play now", "title_success" to "Congratulations||Selamat", "button3" to "OK||OK",
            "action_url" to "https://games.example/tebus")))
        val main = status.requireActivity() as MainActivity
        // Waits for the game popup the paid payment brings.
        assertTrue(waitFor { (main.supportFragmentManager.findFragmentByTag(TeBusDialog::class.java.name) as? TeBusDialog)?.view != null })
        val popup = (main.supportFragmentManager.findFragmentByTag(TeBusDialog::class.java.name) as TeBusDialog).requireView()
        assertEquals("Play and win", popup.findViewById<TextView>(R.id.tvTitle).text.toString())
        popup.findViewById<View>(R.id.btnPlayNow).performClick()
        // The WebView inside the browser fragment's wrapper, whose loads and script interface the
        // test reads.
        val web = page<BrowserFragment>(main).requireView().findViewById<CustomWebViewWrapper>(R.id.cvw).getCustomWebView()!!
        assertTrue(waitFor { shadowOf(web).lastLoadedUrl == "https://games.example/tebus" })

        // the game page's script, signed with the promo's transaction as the game's server signs it, takes the offer
        val salt = token.filterIndexed { i, _ -> i % 2 == 0 }
        // The salt is the session token's characters at even positions, so a token "abcdef" gives
        // "ace"; the SHA-512 of "PAY713&SALT=" plus the salt becomes 128 lowercase hex characters,
        // two per byte.
        val hash = MessageDigest.getInstance("SHA-512").digest("PAY713&SALT=$salt".toByteArray()).joinToString("") { "%02x".format(it) }
        (shadowOf(web).getJavascriptInterface("jsInterface") as ContainerScriptInterface)
            .exec("myim3", "tebusofferactivation", """{"hash":"$hash"}""")
        // Waits for the popup's description to switch to the won text once the server accepts the
        // hash.
        assertTrue(server.requests.toString(), waitFor {
            (main.supportFragmentManager.findFragmentByTag(TeBusDialog::class.java.name) as? TeBusDialog)?.view
                ?.findViewById<TextView>(R.id.tvDesciption)?.text.toString() == "You won 1GB"
        })
        // The server must have recorded PAY713 as taken.
        assertTrue(server.buyState.tebusTaken.toString(), "PAY713" in server.buyState.tebusTaken)
        // Resets the WebView package this test set.
        ShadowWebView.setCurrentWebViewPackage(null)
    }
}
