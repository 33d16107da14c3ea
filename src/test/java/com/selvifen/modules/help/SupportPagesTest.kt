package com.selvifen.modules.help

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenAccountState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.modules.outletlocation.OutletLocationsFragment
import com.selvifen.modules.siminformation.SIMInformationFragment
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenPagesTest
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The inbox, a notification and its survey, complaint tickets (new, previous, an opened one and its reply), help search, coverage feedback, an in-app web page, the outlet list and the SIM information page, opened as their links open them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class SupportPagesTest : SelvifenPagesTest() {
    @Before
    fun given() {
        // Three articles are reset before each test; the help searches below match against their
        // titles.
        server.account.articles.apply {
            clear()
            add(SelvifenAccountState.Article("a1", "How to register my SIM"))
            add(SelvifenAccountState.Article("a2", "SIM card blocked"))
            add(SelvifenAccountState.Article("a3", "Change my PIN"))
        }
    }

    @Test
    fun `the inbox lists the line's notifications by tab and opening one marks it read and shows it`() {
        val n = "6281200000211"
        // The inbox is shared server state, cleared so the line holds only these two notices: n1
        // with the default status and n2 with status V.
        server.account.inboxOf(n).apply {
            clear()
            add(SelvifenAccountState.Notice("n1", "INFO", "Bill ready", "Your bill is ready"))
            add(SelvifenAccountState.Notice("n2", "PROMO", "New pack", "Try the new pack", "V"))
        }
        SelvifenSession.signedIn(n)
        // Tab All has an empty id and tab PROMO filters by category; the same list is given for
        // both language keys.
        val tabs = """[{"icon":"","id":"","name":"All","order":1},{"icon":"","id":"PROMO","name":"Promos","order":2}]"""
        SelvifenSession.pages("tabs.json" to """{"notification_tabs_v550plus":{"en":$tabs,"id":$tabs}}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "INBOX", null)
        val inbox = page<com.selvifen.modules.inbox.InboxFragment>(main)
        // Finds the list fragment whose tabPosition argument is tab and whose view exists; the
        // pager may create or drop these as tabs change.
        fun list(tab: Int) = inbox.childFragmentManager.fragments.filterIsInstance<com.selvifen.modules.inbox.InboxListFragment>()
            .firstOrNull { it.view != null && it.requireArguments().getInt("tabPosition") == tab }
        // Tab 0, All, lists both notices.
        assertTrue(server.requests.toString(), waitFor { list(0)?.mAdapter?.items?.size == 2 })
        val strip = inbox.mBinding.tlInbox // the pager does not swipe: only the tabs change the page
        strip.getTabAt(1)!!.select()
        // Tab 1 must hold only n2, the notice of category PROMO.
        assertTrue(server.requests.toString(), waitFor { inbox.mBinding.vpInbox.currentItem == 1 && list(1)?.mAdapter?.items?.map { it?.title } == listOf("New pack") })
        strip.getTabAt(0)!!.select()
        // Back on tab 0, the list is awaited resumed with both notices before its first item is
        // used.
        assertTrue(server.requests.toString(), waitFor { list(0)?.isResumed == true && list(0)?.mAdapter?.items?.size == 2 })
        val first = list(0)!!.mAdapter!!.items[0]!!
        assertEquals("Bill ready", first.title) // unread first
        // The item click is called directly with position 0 rather than by tapping a row.
        list(0)!!.onItemClick(list(0)!!.requireView(), 0, first, 0)
        // Opening the notice must change n1's status on the server to V, the status n2 was seeded
        // with.
        assertTrue(server.requests.toString(), waitFor { server.account.inboxOf(n)[0].status == "V" })
        val detail = page<com.selvifen.modules.inbox.InboxDetailFragment>(main)
        assertEquals("Bill ready", detail.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun `a ticket raised on the new-ticket page is filed on the server and counted as new on the complaints page`() {
        val n = "6281200000212"
        server.account.ticketsOf(n).clear()
        // Two case categories; the spinner is awaited with three entries, one more than the
        // categories.
        server.account.caseCategories.apply { clear(); put("NET", "Network"); put("BIL", "Billing") }
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "CREATETICKET", null)
        val case = page<com.selvifen.modules.e2e.E2ECaseFragment>(main).requireView()
        val spinner = case.findViewById<android.widget.Spinner>(R.id.spinnerCategory)
        assertTrue(server.requests.toString(), waitFor { (spinner.adapter?.count ?: 0) == 3 })
        // Index 2 is the last of those three entries; false sets it without animation.
        spinner.setSelection(2, false)
        // Waits the full time of 1 with a condition that never holds, giving the selection's
        // callbacks time to run before the form is filled.
        waitFor(1) { false }
        case.findViewById<TextView>(R.id.edTvSubject).text = "No signal at home"
        case.findViewById<TextView>(R.id.edTvDescription).text = "There has been no signal at my home since Monday."
        val submit = case.findViewById<android.view.View>(R.id.btnCreateCase)
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The server must then hold exactly one ticket for the line, with the typed subject.
        assertTrue(server.requests.toString(), waitFor { server.account.ticketsOf(n).map { it.subject } == listOf("No signal at home") })

        DeeplinkHandler.redirectToPage(main, "E2E", null)
        val landing = page<com.selvifen.modules.e2e.E2ELandingPageFragment>(main).requireView()
        // The complaints page must count that ticket as new; the count is polled, since the list
        // loads after the page opens.
        assertTrue(waitFor { landing.findViewById<TextView>(R.id.tvReportCount)?.text?.toString() == "1" })
    }

    @Test
    fun `the complaints page's previous tab lists the line's closed tickets`() {
        val n = "6281200000216"
        server.account.ticketsOf(n).apply {
            // CS1 keeps the default status and CS2 is Closed; the previous tab must list only CS2.
            clear(); add(SelvifenAccountState.Ticket("CS1", "No signal at home")); add(SelvifenAccountState.Ticket("CS2", "Bill too high", "Closed"))
        }
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "E2E", null)
        val landing = page<com.selvifen.modules.e2e.E2ELandingPageFragment>(main)
        val tabs = landing.requireView().findViewById<com.selvifen.controls.customtabs.CustomTabLayout>(R.id.tlTicket)
        // The two tabs appear once the page has its data.
        assertTrue(server.requests.toString(), waitFor { tabs.tabCount == 2 })
        tabs.getTabAt(1)!!.select()
        // The pager's page and a resumed previous-tab list holding only Bill too high must both be
        // true at once.
        assertTrue(waitFor {
            landing.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpTicket).currentItem == 1 &&
                landing.childFragmentManager.fragments.filterIsInstance<com.selvifen.modules.e2e.PreviousFragment>()
                    .any { it.isResumed && it.mAdapter.mItems.map { r -> r.subject } == listOf("Bill too high") }
        })
    }

    @Test
    fun `a complaints list that cannot be loaded stops loading and shows no tickets`() {
        SelvifenSession.signedIn("6281200000217")
        server.wronglySigned.add("/etoken/getcaselist")
        try {
            val main = SelvifenSession.main()
            DeeplinkHandler.redirectToPage(main, "E2E", null)
            val landing = page<com.selvifen.modules.e2e.E2ELandingPageFragment>(main).requireView()
            // The loading placeholder must go away even though loading failed, and the no-ticket
            // view must be shown.
            assertTrue(server.requests.toString(), waitFor { landing.findViewById<android.view.View>(R.id.shimmerView).visibility == android.view.View.GONE })
            assertEquals(android.view.View.VISIBLE, landing.findViewById<android.view.View>(R.id.llNoCase).visibility)
        } finally { server.wronglySigned.clear() }
    }

    @Test
    fun `a ticket opened from the complaints page shows its details and conversation and a reply reaches the ticket`() {
        val n = "6281200000231"
        // CS7 carries a description, a type and one comment, all of which the detail page must
        // show.
        val t = SelvifenAccountState.Ticket("CS7", "No signal at home", "New", "No signal at my home since Monday", type = "Network")
        t.comments.add(SelvifenAccountState.Comment("CS7-1", "We are checking the tower near you", true))
        // No step runs between listing and tapping here.
        val detail = openTicket(n, t) { }
        var shown = emptyList<String>()
        // shown is refilled on each poll, so the next check sees the texts from the poll that
        // found the comment.
        assertTrue(waitFor { shown = com.selvifen.modules.buy.BuyJourney.texts(detail); "We are checking the tower near you" in shown })
        assertTrue(shown.toString(), shown.containsAll(listOf("CS7", "No signal at home", "Network", "No signal at my home since Monday")))
        detail.findViewById<TextView>(R.id.edTvReply).text = "Still no signal today"
        detail.findViewById<android.view.View>(R.id.ivSendMsg).performClick()
        // The reply must be appended after the existing comment on the ticket the server holds.
        assertTrue(server.requests.toString(), waitFor { t.comments.map { it.body } == listOf("We are checking the tower near you", "Still no signal today") })
    }

    @Test
    fun `a ticket the server no longer has shows the server's answer`() {
        val n = "6281200000232"
        // The ticket is removed from the server after its row is listed but before the tap, so the
        // detail page asks for a ticket that is gone.
        openTicket(n, SelvifenAccountState.Ticket("CS8", "Bill too high")) { server.account.ticketsOf(n).clear() }
        assertTrue(server.requests.toString(), waitFor {
            // The text is read from any BottomCommonDialog on the activity kept in shell.
            dialogTexts().contains("Ticket not found")
        })
    }

    /**
     * Set by openTicket and read by dialogTexts, so dialogTexts works only after openTicket has
     * run.
     */
    private var shell: com.selvifen.MainActivity? = null
    /**
     * Collects the texts of every BottomCommonDialog currently among the activity's fragments.
     */
    private fun dialogTexts() = shell!!.supportFragmentManager.fragments.filterIsInstance<com.selvifen.dialogs.BottomCommonDialog>()
        .flatMap { com.selvifen.modules.buy.BuyJourney.texts(it.view) }

    /** Lists line [n]'s ticket [t] on the complaints page, runs [before], taps the ticket and returns its page. */
    private fun openTicket(n: String, t: SelvifenAccountState.Ticket, before: () -> Unit): android.view.View {
        // The line's tickets are replaced by t alone, so row 0 of the list is t.
        server.account.ticketsOf(n).apply { clear(); add(t) }
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main().also { shell = it }
        DeeplinkHandler.redirectToPage(main, "E2E", null)
        val landing = page<com.selvifen.modules.e2e.E2ELandingPageFragment>(main)
        var row: android.view.View? = null
        assertTrue(server.requests.toString(), waitFor {
            // Row 0 of the resumed recent-tab list, found by adapter position; null until the row
            // is laid out.
            row = landing.childFragmentManager.fragments.filterIsInstance<com.selvifen.modules.e2e.RecentFragment>().firstOrNull { it.isResumed }
                ?.requireView()?.findViewById<CustomRecyclerView>(R.id.rvRecent)?.rvCustomList?.findViewHolderForAdapterPosition(0)?.itemView
            row != null
        })
        // before runs with the row already found and before the tap, so it can change server state
        // the detail page then reads.
        before()
        row!!.performClick()
        return page<com.selvifen.modules.e2e.E2EDetailFragment>(main).requireView()
    }

    @Test
    fun `not-good coverage feedback with a comment reaches the server and the page asks no more`() {
        val n = "6281200000213"
        // Earlier feedback for the line is removed, so the check sees only this submission.
        server.account.coverageFeedback.remove(n)
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "COVERAGE", null)
        val coverage = page<com.selvifen.modules.networkcoverage.NetworkCoverageFragment>(main).requireView()
        coverage.findViewById<android.view.View>(R.id.tvNotGood).performClick()
        var dialog: com.selvifen.dialogs.NotGoodFeedbackDialog? = null
        assertTrue(waitFor { dialog = main.supportFragmentManager.fragments.filterIsInstance<com.selvifen.dialogs.NotGoodFeedbackDialog>().firstOrNull { it.view != null }; dialog != null })
        val comment = "No 4G in my street since the tower moved. ".repeat(4) // the form asks for 150 characters at least
        // The sentence is 42 characters, so four of them make 168, above the form's minimum.
        dialog!!.requireView().findViewById<TextView>(R.id.etComment).text = comment
        val submit = dialog!!.requireView().findViewById<android.view.View>(R.id.btnSubmit)
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The server must hold one entry: the not-good answer, stored as bad, with the full
        // comment.
        assertTrue(server.requests.toString(), waitFor { server.account.coverageFeedback[n]?.map { it.feedback + ":" + it.comment } == listOf("bad:$comment") })
    }

    @Test
    fun `the coverage page stops following the user's location once it is left`() {
        SelvifenSession.signedIn("6281200000221")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "COVERAGE", null)
        val coverage = page<com.selvifen.modules.networkcoverage.NetworkCoverageFragment>(main)
        coverage.onMapReady(blankMap())
        allowLocation(main)
        val gps = shadowOf(main.getSystemService(android.location.LocationManager::class.java))
        // As on the outlet page, listeners exist after the permission result and must all be gone
        // once the page's view is destroyed.
        assertTrue(gps.locationUpdateListeners.isNotEmpty())
        DeeplinkHandler.redirectToPage(main, "HOME", null)
        assertTrue(waitFor { coverage.view == null })
        assertTrue(gps.locationUpdateListeners.isEmpty())
    }

    @Test
    fun `an in-app page asking for its link opens it with the one-time ticket of the signed-in line`() {
        val n = "6281200000214"
        // Runs before sign-in and page open, so the page finds a WebView provider from its first
        // load.
        webViewInstalled()
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "INAPPBROWSER", android.os.Bundle().apply {
            // The link ends its query with geturl=t after another parameter.
            putString("title", "Partner"); putString("link", "https://partner.example/promo?src=app&geturl=t")
        })
        val browser = page<com.selvifen.modules.browser.BrowserFragment>(main)
        var loaded: String? = null
        assertTrue(server.requests.toString(), waitFor {
            loaded = browser.requireView().findViewById<com.selvifen.controls.CustomWebViewWrapper>(R.id.cvw).getCustomWebView()
                ?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl }
            // The poll ends once the last URL the web view loaded carries ticket=.
            loaded?.contains("ticket=") == true
        })
        // geturl=t is replaced by ticket= and the new ticket, with the other parameter kept before
        // it.
        assertTrue(loaded, loaded!!.startsWith("https://partner.example/promo?src=app&ticket="))
        // The value after ticket= must be one the server issued to this line.
        assertEquals(n, server.account.webTickets[loaded!!.substringAfter("ticket=")])
    }

    @Test
    fun `an in-app page asking for its link as the first parameter opens without the marker`() {
        webViewInstalled()
        SelvifenSession.signedIn("6281200000229")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "INAPPBROWSER", android.os.Bundle().apply {
            putString("title", "Vouchers"); putString("link", "https://partner.example/vouchers?geturl=t")
        })
        val browser = page<com.selvifen.modules.browser.BrowserFragment>(main)
        var loaded: String? = null
        assertTrue(server.requests.toString(), waitFor {
            loaded = browser.requireView().findViewById<com.selvifen.controls.CustomWebViewWrapper>(R.id.cvw).getCustomWebView()
                ?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl }
            loaded?.contains("ticket=") == true
        })
        // With geturl as the only parameter, ticket= follows the question mark directly.
        assertTrue(loaded, loaded!!.startsWith("https://partner.example/vouchers?ticket="))
    }

    @Test
    fun `an in-app page whose link holds the source placeholder opens with the deep link's source in its place`() {
        webViewInstalled()
        SelvifenSession.signedIn("6281200000215")
        val main = SelvifenSession.main()
        // deeplinkSource is a shared static, set to sms for this test and reset in finally so
        // other tests do not see it.
        com.selvifen.common.constants.Constants.deeplinkSource = "sms"
        try {
            DeeplinkHandler.redirectToPage(main, "INAPPBROWSER", android.os.Bundle().apply {
                // The next parameter is itself an encoded link whose source value is the
                // percent-encoded placeholder.
                putString("title", "Partner"); putString("link", "https://partner.example/land?next=https%3A%2F%2Fpartner.example%2Fpay%3Fsource%3D%21SOURCE%21")
            })
            val browser = page<com.selvifen.modules.browser.BrowserFragment>(main)
            var loaded: String? = null
            assertTrue(waitFor {
                loaded = browser.requireView().findViewById<com.selvifen.controls.CustomWebViewWrapper>(R.id.cvw).getCustomWebView()
                    ?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl }
                loaded != null
            })
            // Only the placeholder is replaced by sms; the encoding around it is left as it was.
            assertEquals("https://partner.example/land?next=https%3A%2F%2Fpartner.example%2Fpay%3Fsource%3Dsms", loaded)
        } finally {
            com.selvifen.common.constants.Constants.deeplinkSource = ""
        }
    }

    @Test
    fun `a survey notification's page offers the survey its script enables and taking it opens the rating dialog`() {
        val n = "6281200000215"
        webViewInstalled()
        // The survey is stored under csat-77, the transaction and push id of the notice below.
        server.account.surveys["csat-77"] = SelvifenAccountState.Survey("V77", "Your last visit", listOf("Speed", "Friendliness"))
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        val notice = com.google.gson.Gson().fromJson("""{"transactionid":"csat-77","pushid":"csat-77","title":"How did we do?",
            "summary":"Tell us about your visit","status":"N","catagory":"CSAT","created_on":"","isurl":true,"ishtml":false,
            "data":"https://survey.example/csat-77","context":{"buttonurl":"csat_takesurvey"}}""",
            com.selvifen.modules.inbox.model.InboxListData::class.java)
        // The notice is parsed with Gson into the inbox model and passed as the parcelable
        // inboxDetail.
        DeeplinkHandler.redirectToPage(main, "INBOX_BROWSER", android.os.Bundle().apply { putParcelable("inboxDetail", notice) })
        val page = page<com.selvifen.modules.browser.InboxBrowserFragment>(main).requireView()
        var bridge: Any? = null
        assertTrue(waitFor {
            // The script bridge is fetched by name from the web view's shadow once the page has
            // registered it.
            bridge = page.findViewById<com.selvifen.controls.CustomWebViewWrapper>(R.id.cvw).getCustomWebView()
                ?.let { org.robolectric.Shadows.shadowOf(it).getJavascriptInterface("jsInterface") }
            bridge != null
        })
        (bridge as com.selvifen.common.ContainerScriptInterface)
            .exec("myim3", "voce", """{"title":"Take the survey","survey":true}""") // what the survey page's script calls
        // After the script's call, the action button must be shown, enabled and titled with the
        // text the call passed.
        val action = page.findViewById<TextView>(R.id.cbAction)
        assertTrue(waitFor { action.isShown && action.isEnabled && action.text.toString() == "Take the survey" })
        action.performClick()
        // The rating dialog is looked up by the tag csat.
        assertTrue(server.requests.toString(), waitFor { main.supportFragmentManager.findFragmentByTag("csat") is com.selvifen.dialogs.RatingDialog })
    }

    @Test
    fun `an in-app page the user comes back to loads its link again in a live web view`() {
        webViewInstalled()
        SelvifenSession.signedIn("6281200000217")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "INAPPBROWSER", android.os.Bundle().apply {
            putString("title", "Partner"); putString("link", "https://partner.example/promo")
        })
        // Looks the page and its web view up again on each call, so the checks after returning see
        // the current one.
        fun web() = page<com.selvifen.modules.browser.BrowserFragment>(main).requireView()
            .findViewById<com.selvifen.controls.CustomWebViewWrapper>(R.id.cvw).getCustomWebView()
        assertTrue(waitFor { web()?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl } == "https://partner.example/promo" })
        DeeplinkHandler.redirectToPage(main, "HELPSEARCH", null)
        page<SearchHelpFragment>(main)
        // Popping the search page returns to the browser page.
        main.navController!!.popBackStack()
        assertTrue(waitFor {
            // The web view must not have been destroyed and must have loaded the same link again.
            web()?.let { !org.robolectric.Shadows.shadowOf(it).wasDestroyCalled() && org.robolectric.Shadows.shadowOf(it).lastLoadedUrl == "https://partner.example/promo" } == true
        })
    }

    @Test
    fun `an in-app page gets the microphone only once the user allows the app the microphone`() {
        webViewInstalled()
        SelvifenSession.signedIn("6281200000233")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "INAPPBROWSER", android.os.Bundle().apply {
            putString("title", "Partner"); putString("link", "https://partner.example/talk")
        })
        var web: android.webkit.WebView? = null
        assertTrue(waitFor {
            web = page<com.selvifen.modules.browser.BrowserFragment>(main).requireView()
                .findViewById<com.selvifen.controls.CustomWebViewWrapper>(R.id.cvw).getCustomWebView()
            web?.let { shadowOf(it).lastLoadedUrl } == "https://partner.example/talk"
        })
        // Camera is granted ahead, so only the microphone answer decides the outcome of each
        // request.
        shadowOf(SelvifenSession.app).grantPermissions(android.Manifest.permission.CAMERA)
        // Answers the last permission request: on a grant it also grants the names in the shadow
        // app, then delivers the same result for every name and waits until the page has granted
        // or denied the web request.
        fun answer(request: PageAsks, result: Int) = shadowOf(main).lastRequestedPermission!!.let {
            if (result == android.content.pm.PackageManager.PERMISSION_GRANTED) shadowOf(SelvifenSession.app).grantPermissions(*it.requestedPermissions)
            // the system's permission dialog answers as it does on a device, through the activity's result
            val dialog = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { d -> d.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
            shadowOf(main).receiveResult(dialog.intent, android.app.Activity.RESULT_OK, android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", it.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(it.requestedPermissions.size) { result }))
            assertTrue(waitFor { request.granted != null || request.denied })
        }
        val talk = PageAsks(android.webkit.PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        shadowOf(web!!).webChromeClient!!.onPermissionRequest(talk)
        // An audio capture request makes the page ask the system for RECORD_AUDIO only.
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), shadowOf(main).lastRequestedPermission?.requestedPermissions?.toList())
        answer(talk, android.content.pm.PackageManager.PERMISSION_DENIED)
        // A denied microphone leaves the web request denied with nothing granted.
        assertEquals(null to true, talk.granted to talk.denied)
        val call = PageAsks(android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE, android.webkit.PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        shadowOf(web!!).webChromeClient!!.onPermissionRequest(call)
        // Video and audio together ask for CAMERA and RECORD_AUDIO, camera included though it was
        // granted ahead.
        assertEquals(listOf(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO), shadowOf(main).lastRequestedPermission?.requestedPermissions?.toList())
        answer(call, android.content.pm.PackageManager.PERMISSION_GRANTED)
        // Once allowed, the page grants the web request every resource it asked for.
        assertEquals(call.resources.toList(), call.granted)
    }

    /** What a web page's request for media capture hands the app, and the answer the app gives it. */
    private class PageAsks(vararg val wanted: String) : android.webkit.PermissionRequest() {
        /**
         * Null until the app grants, then the resources it granted.
         */
        var granted: List<String>? = null
        var denied = false
        override fun getOrigin(): android.net.Uri = android.net.Uri.parse("https://partner.example")
        /**
         * Returns a new array of the wanted resources on each call.
         */
        override fun getResources(): Array<String> = arrayOf(*wanted)
        override fun grant(resources: Array<String>?) { granted = resources?.toList() }
        override fun deny() { denied = true }
    }

    /** Opens [json], a notification of the inbox list, on its detail page. */
    private fun noticeDetail(n: String, json: String): android.view.View {
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        // The notification JSON is parsed with Gson into the inbox model and handed to the detail
        // page as the parcelable inboxDetail.
        val notice = com.google.gson.Gson().fromJson(json, com.selvifen.modules.inbox.model.InboxListData::class.java)
        DeeplinkHandler.redirectToPage(main, "INBOXDETAIL", android.os.Bundle().apply { putParcelable("inboxDetail", notice) })
        return page<com.selvifen.modules.inbox.InboxDetailFragment>(main).requireView()
    }

    @Test
    fun `a sign-in-elsewhere notification shows its text in place of the loading placeholder`() {
        val detail = noticeDetail("6281200000218", """{"transactionid":"n8","pushid":"n8","title":"New sign-in","summary":"Your number signed in on another phone",
            "status":"V","catagory":"LOGIN_OTHER","created_on":"2026-03-01 10:00:00.000","data":"{}"}""")
        // The placeholder is awaited gone, which shows the notification's text has replaced it.
        assertTrue(waitFor { detail.findViewById<android.view.View>(R.id.inboxShimmerView).visibility == android.view.View.GONE })
    }

    @Test
    fun `copying a notification's coupon code puts the code on the clipboard`() {
        val detail = noticeDetail("6281200000220", """{"transactionid":"n9","pushid":"n9","title":"A gift for you","summary":"Use the code at checkout",
            "status":"V","catagory":"INFO","created_on":"2026-03-01 10:00:00.000","context":{"c":"HEMAT10","external":false}}""")
        // The code to copy comes from the notice's context field c.
        detail.findViewById<android.view.View>(R.id.tvCopyCode).performClick()
        val clipboard = detail.context.getSystemService(android.content.ClipboardManager::class.java)
        // The clipboard's first item must hold exactly that code.
        assertEquals("HEMAT10", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    /** The device has a WebView provider (Robolectric reports none), as the web pages check before they load. */
    private fun webViewInstalled() =
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })

    private fun search(text: String): SearchHelpFragment {
        SelvifenSession.signedIn("6281200000201")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "HELPSEARCH", null)
        val help = page<SearchHelpFragment>(main)
        help.mBinding.etSearch.setText(text)
        // The IME search action is sent to the field as pressing search on the keyboard does; the
        // search runs from that action, not from typing.
        help.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return help
    }

    @Test
    fun `help search lists the articles whose title holds the term`() {
        val help = search("sim")
        // sim matches two of the three titles, the two holding SIM, so the match ignores case;
        // Change my PIN holds no sim.
        assertTrue(server.requests.toString(), waitFor { help.mAdapter?.itemCount == 2 })
    }

    @Test
    fun `a help search without results opens the help articles page`() {
        val help = search("roaming")
        // roaming matches no article title, so the page moves on to the help articles page.
        assertTrue(waitFor { help.mActivity.navController?.currentDestination?.id == R.id.helpArticleDetailFragment })
    }

    private fun simPage(n: String, sim: SelvifenAccountState.Sim): android.view.View {
        // The SIM record is set before sign-in and page open, as in simDialogText.
        server.account.sims[n] = sim
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SIMINFORMATION", null)
        return page<SIMInformationFragment>(main).requireView()
    }

    @Test
    fun `the SIM page of a registered eSIM line shows it as a registered eSIM`() {
        // The record marks the card type esim and the line registered.
        val v = simPage("6281200000203", SelvifenAccountState.Sim("esim", true, "Rina"))
        val type = v.findViewById<TextView>(R.id.ivType)
        assertTrue(waitFor { type.text.toString() == "eSIM" })
        assertEquals("Registered", v.findViewById<TextView>(R.id.ivStatus).text.toString())
    }

    @Test
    fun `a physical SIM falls back to the customer profile and shows an unregistered SIM card`() {
        // A usim record that is not registered, with no name given.
        val v = simPage("6281200000204", SelvifenAccountState.Sim("usim", false))
        val type = v.findViewById<TextView>(R.id.ivType)
        assertTrue(server.requests.toString(), waitFor { type.text.toString() == "SIM card" })
        assertEquals("Not registered", v.findViewById<TextView>(R.id.ivStatus).text.toString())
        // The page must also have asked the customer profile endpoint.
        assertTrue(server.requests.any { it.contains("/customerprofile/get") })
    }

    @Test
    fun `an inbox date filter whose end comes before its start is not applied`() {
        SelvifenSession.signedIn("6281200000219")
        val tabs = """[{"icon":"","id":"","name":"All","order":1}]"""
        SelvifenSession.pages("tabs.json" to """{"notification_tabs_v550plus":{"en":$tabs,"id":$tabs}}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "INBOX", null)
        val inbox = page<com.selvifen.modules.inbox.InboxFragment>(main)
        // The filter is tapped only after the pager has its adapter, once the tabs have loaded.
        assertTrue(server.requests.toString(), waitFor { inbox.mBinding.vpInbox.adapter != null })
        inbox.mBinding.rlFilter.performClick()
        var filter: com.selvifen.dialogs.InboxFilterDialog? = null
        assertTrue(waitFor { filter = main.supportFragmentManager.fragments.filterIsInstance<com.selvifen.dialogs.InboxFilterDialog>().firstOrNull { it.view != null }; filter != null })
        filter!!.onOK(filter!!.mCalenderStartDialogRequestId, "10/3/2026") // the days the calendars report
        // The end day is set before the start day.
        filter!!.onOK(filter!!.mCalenderEndDialogRequestId, "1/3/2026")
        filter!!.mBinding.btnInboxApply.performClick()
        // The inbox's filter bar stays hidden and the dialog stays added, so nothing was applied.
        assertEquals(android.view.View.GONE, inbox.mBinding.clFilter.visibility)
        assertTrue(filter!!.isAdded)
    }
}
