/*
 * Drives MainActivity under Robolectric through whole user journeys, using the BimatriApp harness
 * and the server state that each test seeds before the activity opens. These include buying from
 * balance, airtime top-up, emergency loans, quota sharing, podcasts, missions, referral and deep
 * links. Most tests run in the same order: log a line in with b.login, add catalogue or account
 * data to b.server, call open(), push a fragment or run a deeplink, then poll with b.waitFor until
 * the expected fragment, list size or server record appears. The shown and all helpers find
 * fragments anywhere in the fragment tree, and laidOut forces a RecyclerView to create its rows.
 * Assertions check both the screen and what the server recorded.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ConfigurationResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.account.AccountFragment
import com.ixranix.bimatri.presentation.fragment.account.ActivePackagesFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.MissionFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.RewardFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.AudioPlayerManager
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodcastDetailFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodcastListFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodcastPlayerFragment
import com.ixranix.bimatri.presentation.fragment.finansial.pulsa.EmergencyPackageFragment
import com.ixranix.bimatri.presentation.fragment.finansial.pulsa.EmergencyPackageHistoryFragment
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment
import com.ixranix.bimatri.presentation.fragment.referral.ReferralDetailsFragment
import com.ixranix.bimatri.presentation.fragment.sharequota.AddMemberFragment
import com.ixranix.bimatri.presentation.fragment.sharequota.ShareQuotaFragment
import com.ixranix.standin.BimatriBuyState
import com.ixranix.standin.BimatriMoreState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Bimatri jobs, each from the route MainActivity takes, the stand-in server answering. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BimatriJobsTest {
    /**
     * JUnit creates a new instance of this class for every test method, so each test gets its own
     * harness and server state.
     */
    private val b = BimatriApp()
    /**
     * Only open() assigns this, so a test must call open() before shown(); otherwise the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /**
     * Paired with stop() below, so every test starts and ends the harness even when an assertion
     * fails.
     */
    @Before fun start() { b.start() }

    @After fun stop() { b.stop() }

    /**
     * Stores the activity in main as a side effect, so later helpers can reach its fragment
     * manager.
     */
    private fun open(): MainActivity = b.main().also { main = it }

    /**
     * Keeps only the fragments of type F that are added and have a view, and returns the last one
     * in the order given by all(). It returns null when none qualify, which lets it be used inside
     * b.waitFor as "not yet".
     */
    private inline fun <reified F : androidx.fragment.app.Fragment> shown(): F? =
        all(main.supportFragmentManager.fragments).filterIsInstance<F>().lastOrNull { it.isAdded && it.view != null }

    /**
     * Walks the tree depth first, listing each fragment before its own descendants: for top-level
     * A (with child C) and B the result is [A, C, B]. An empty list gives an empty result.
     */
    private fun all(l: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> = l.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * Measures the list at exactly 1080 px wide and at most 2000 px tall, then lays it out at the
     * measured height. This makes the adapter bind and attach rows, so getChildAt returns views;
     * rows that fall below the measured height are not attached.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /**
     * Returns 0 while no adapter is set, so checks such as count() > 0 keep waiting instead of
     * throwing.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** Opens the payment methods for a 25.000 data package payable from balance, as the product screens do, and picks the balance. */
    private fun chooseBalanceFor25k(): PaymentMethodFragment {
        // Registers product 101 at 25,000 in sub-category 11 on the server, so the purchase
        // request later has a matching product to charge.
        b.server.buy.add(BimatriBuyState.Product("101", "Data 5 GB", 25_000, "11"))
        open()
        // Opens the payment methods directly through productHelper, with "00" as the product's
        // only payment entry.
        main.productHelper.goToPaymentMethod(main, ProductDetail(productId = "101", productName = "Data 5 GB", productPrice = "25000",
            paymentList = listOf(PaymentDetail("00", "Pulsa"))))
        // The lambda gives null until the fragment is attached with a view.
        val pm = b.waitFor("payment methods") { shown<PaymentMethodFragment>() }
        // rvTri fills asynchronously, so this waits for at least one row and then lays the list
        // out so that row 0 exists to be clicked.
        val tri = b.waitFor("balance method") { pm.requireView().findViewById<RecyclerView>(R.id.rvTri).takeIf { it.count() > 0 } }.laidOut()
        tri.getChildAt(0).performClick()
        // Idling after the row click lets the selection's main-thread work run before the buy
        // button reads it.
        b.idle()
        pm.requireView().findViewById<View>(R.id.btnBuyProduct).performClick()
        // After this step the tests below expect one of two outcomes: a confirmation dialog when
        // the balance covers the price, or a toast when it does not.
        b.idle()
        return pm
    }

    @Test
    fun payingFromBalanceBuysTheProductAndShowsTheResult() {
        // login returns the server-side user, whose balance the server changes; 50,000 minus the
        // 25,000 price leaves the 25,000 checked below.
        val me = b.login(balance = 50_000)
        chooseBalanceFor25k()
        // The latest dialog is the confirmation opened by the buy button, and its btnPay sends the
        // purchase.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPay).performClick()
        b.waitFor("result screen") { shown<PaymentResultFragment>() }
        // Polled rather than asserted, because the server updates the balance on another thread.
        b.waitFor("paid from balance") { me.balance == 25_000L }
        // single() also fails the test unless exactly one purchase was recorded.
        assertEquals("SUCCESS", b.server.buy.purchases.single().status)
    }

    @Test
    fun theResultScreenShowsThePriceOfWhatWasBought() {
        b.login(balance = 50_000)
        chooseBalanceFor25k()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPay).performClick()
        val result = b.waitFor("result screen") { shown<PaymentResultFragment>() }
        val price = result.requireView().findViewById<TextView>(R.id.tvPrice)
        // Formats the expected price with the app's own toIDR, so the test does not fix the
        // currency format by hand.
        assertEquals(25_000.toIDR(), price.text.toString())
        assertEquals(View.VISIBLE, price.visibility)
    }

    @Test
    fun aBalanceBelowThePriceCannotBeChosenSoNothingIsBought() {
        // 1,000 is below the 25,000 price, so chooseBalanceFor25k ends at the toast and no dialog
        // is clicked.
        b.login(balance = 1_000)
        val pm = chooseBalanceFor25k()
        assertTrue(ShadowToast.showedToast(pm.getString(R.string.message_empty_payment_method)))
        // Checked once, right after the helper's final idle, rather than polled.
        assertEquals(null, shown<PaymentResultFragment>())
        assertTrue(b.server.buy.purchases.isEmpty())
    }

    @Test
    fun airtimeVoucherOpensThePaymentMethodsAsATopUp() {
        b.login(balance = 5_000)
        // The pair is the voucher's product id and its price.
        b.server.more.pulsaProducts.add("P10" to 10_000L)
        open()
        main.navigation.push(main, PulsaReloadFragment())
        val f = b.waitFor("airtime screen") { shown<PulsaReloadFragment>() }
        // Waits for exactly one row, matching the single voucher added above.
        val list = b.waitFor("vouchers") { f.requireView().findViewById<RecyclerView>(R.id.lst_pulsa).takeIf { it.count() == 1 } }.laidOut()
        list.getChildAt(0).performClick()
        b.idle()
        f.requireView().findViewById<View>(R.id.btn_pulsa_buy).performClick()
        val pm = b.waitFor("payment methods") { shown<PaymentMethodFragment>() }
        // The voucher purchase is expected to reach payment methods as a balance top-up that
        // carries the voucher's id.
        assertEquals(TransactionType.TOPUP_BALANCE, pm.transactionType)
        assertEquals("P10", pm.product?.productId)
    }

    @Test
    fun emergencyCreditLoanIsGrantedAndListedInTheHistory() {
        // Starting from 0, the balance after the loan equals the offer's 5,000, which is asserted
        // below.
        val me = b.login(balance = 0)
        b.server.more.loanOffers.add(BimatriMoreState.LoanOffer("L5", "pulsa", 5_000, 1_000))
        open()
        main.navigation.push(main, EmergencyPackageFragment(), null)
        val f = b.waitFor("emergency screen") { shown<EmergencyPackageFragment>() }
        val list = b.waitFor("offers") { f.requireView().findViewById<RecyclerView>(R.id.rvLoan).takeIf { it.count() == 1 } }.laidOut()
        list.getChildAt(0).performClick()
        b.idle()
        // btnGet opens a confirmation dialog, and its btnGetPackage is what submits the loan.
        f.requireView().findViewById<View>(R.id.btnGet).performClick()
        b.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGetPackage).performClick()
        // Waits until the server holds a debt entry for this line's msisdn.
        b.waitFor("loan granted") { b.server.more.loanDebts[me.msisdn] }
        assertEquals(5_000L, me.balance)
        // Tapping the success dialog's positive button is what leads to the history screen.
        b.waitFor("success dialog") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive) }.performClick()
        val history = b.waitFor("loan history") { shown<EmergencyPackageHistoryFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvLoanHistory)?.takeIf { it.count() == 1 } }
        // The transaction id comes from the server; !! and single() require exactly one loan for
        // this line.
        val trx = b.server.more.loans[me.msisdn]!!.single().transId
        // The history row shows the id with a "TRX ID " prefix.
        assertEquals("TRX ID $trx", history.laidOut().getChildAt(0).findViewById<TextView>(R.id.tvHistoryID).text.toString())
        // Reuses the layout done on the previous line, so row 0 is already attached.
        history.getChildAt(0).performClick()
        // Safe calls because there may be no dialog yet; the e-invoice must show the same
        // transaction id as its serial number.
        b.waitFor("the loan's e-invoice") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_serial_number)?.takeIf { it.text.toString() == trx } }
    }

    @Test
    fun shareQuotaAddsAMemberWithTheChosenSize() {
        val me = b.login()
        // shareable = true is what the package row needs in order to offer sharing.
        b.server.more.pkgs(me.msisdn).add(BimatriMoreState.Pkg("F1", "Family 20 GB", 20_480, 20_480, "31/12/2026", shareable = true))
        // This deeplink lands on the account tab, which lists the active packages.
        open().executeDeeplink("http://app.example/account")
        val packages = b.waitFor("the account tab's package") { shown<AccountFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvActivePackages)?.takeIf { it.count() == 1 } }
        packages.laidOut().getChildAt(0).findViewById<View>(R.id.tvShareQuota).performClick()
        // Also waits for a recorded request containing "profile/account", so that the screen's
        // data call has been made before a member is added.
        val f = b.waitFor("share quota screen") { shown<ShareQuotaFragment>()?.takeIf { b.server.requests.any { it.contains("profile/account") } } }
        b.idle()
        f.requireView().findViewById<View>(R.id.btnAddMember).performClick()
        val add = b.waitFor("add member screen") { shown<AddMemberFragment>() }
        // Entered in local form; the assertion below expects the server to store it with the
        // leading 0 replaced by 62 (089512340001 → 6289512340001).
        add.requireView().findViewById<EditText>(R.id.etPhone).setText("089512340001")
        // Focusing the quota field opens the size options dialog; the first option is expected to
        // give 1024.
        add.requireView().findViewById<View>(R.id.etSelectQuota).requestFocus()
        b.idle()
        val sizes = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvOptionList).laidOut()
        sizes.getChildAt(0).performClick()
        add.requireView().findViewById<View>(R.id.btnAddMember).performClick()
        // firstOrNull stays null until the server records the member.
        val member = b.waitFor("member added") { b.server.more.pkgs(me.msisdn).single().members.firstOrNull() }
        assertEquals("6289512340001" to 1024L, member)
    }

    @Test
    fun shareQuotaListsTheMembersAndRemovesOne() {
        val me = b.login()
        // The package is kept in a local so the test can check the server's member list directly,
        // and it is seeded with one member.
        val pkg = BimatriMoreState.Pkg("F1", "Family 20 GB", 19_456, 20_480, "31/12/2026", shareable = true).apply { members.add("6289512340001" to 1024L) }
        b.server.more.pkgs(me.msisdn).add(pkg)
        open().executeDeeplink("http://app.example/account")
        b.waitFor("the account tab's package") { shown<AccountFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvActivePackages)?.takeIf { it.count() == 1 } }
        // The account tab's see-detail link opens the active packages list.
        shown<AccountFragment>()!!.requireView().findViewById<View>(R.id.tvSeeDetail).performClick()
        val packages = b.waitFor("active packages") { shown<ActivePackagesFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvPackageGroup)?.takeIf { it.count() == 1 } }
        packages.laidOut().getChildAt(0).findViewById<View>(R.id.tvSeeDetail).performClick()
        val f = b.waitFor("share quota screen") { shown<ShareQuotaFragment>() }
        // Also requires isShown, because the list can exist while still hidden during loading.
        val members = b.waitFor("member listed") { f.requireView().findViewById<RecyclerView>(R.id.rvMember).takeIf { it.isShown && it.count() == 1 } }.laidOut()
        assertEquals("6289512340001", members.getChildAt(0).findViewById<TextView>(R.id.tvMsisdn).text.toString())
        members.getChildAt(0).findViewById<View>(R.id.imgRemove).performClick()
        // Confirms the removal in the dialog opened by the remove icon.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        // The message view is what the screen shows once no members remain.
        b.waitFor("no members left") { f.requireView().findViewById<View>(R.id.tvMessage).takeIf { it.isShown } }
        assertTrue(pkg.members.isEmpty())
    }

    @Test
    fun podcastListOpensTheDetailWhoseEpisodeOpensThePlayer() {
        b.login()
        b.server.more.contents.add(BimatriMoreState.Content("PODCAST", "pc1", "Morning Talk", "Radio One", ""))
        // A CopyOnWriteArrayList lets server threads read the episodes while the test thread
        // writes them. The episodes are added in the order 3, 2, 1, so "Episode 3" comes first.
        b.server.more.episodes["pc1"] = java.util.concurrent.CopyOnWriteArrayList(listOf(3, 2, 1).map {
            BimatriMoreState.Content("EPISODE", "pc1-$it", "Episode $it", "Radio One", "http://127.0.0.1:1/pc1-$it.mp3") })
        open()
        main.navigation.push(main, PodcastListFragment.newInstance("Latest", 1, "Podcast"))
        val list = b.waitFor("podcast list") { shown<PodcastListFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.recycleList)?.takeIf { it.count() == 1 } }.laidOut()
        list.getChildAt(0).performClick()
        val detail = b.waitFor("podcast detail") { shown<PodcastDetailFragment>() }
        val episodes = b.waitFor("episodes") { detail.requireView().findViewById<RecyclerView>(R.id.rvEpisodeList).takeIf { it.count() > 0 } }
        // The header shows the first episode in the list, which is "Episode 3".
        assertEquals("Episode 3", detail.requireView().findViewById<TextView>(R.id.tvEpisodeName).text.toString())
        assertEquals(3, episodes.count())
        // AudioPlayerManager is a shared object that outlives the test, so the finally block stops
        // and releases its player even when an assertion fails.
        try {
            // Row 1 is the second episode, Episode 2, so the player's media must be its pc1-2
            // address.
            episodes.laidOut().getChildAt(1).findViewById<View>(R.id.itemRow).performClick()
            b.waitFor("player") { shown<PodcastPlayerFragment>() }
            assertEquals("http://127.0.0.1:1/pc1-2.mp3", AudioPlayerManager.player?.currentMediaItem?.localConfiguration?.uri.toString())
        } finally {
            AudioPlayerManager.stopPlayer()
            AudioPlayerManager.releasePlayer()
        }
    }

    @Test
    fun podcastPlayerShowsPauseWhilePlayingAndPlayWhilePaused() {
        b.login()
        b.server.more.contents.add(BimatriMoreState.Content("PODCAST", "pc1", "Morning Talk", "Radio One", ""))
        b.server.more.episodes["pc1"] = java.util.concurrent.CopyOnWriteArrayList(listOf(3, 2, 1).map {
            BimatriMoreState.Content("EPISODE", "pc1-$it", "Episode $it", "Radio One", "http://127.0.0.1:1/pc1-$it.mp3") })
        open()
        main.navigation.push(main, PodcastListFragment.newInstance("Latest", 1, "Podcast"))
        b.waitFor("podcast list") { shown<PodcastListFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.recycleList)?.takeIf { it.count() == 1 } }.laidOut().getChildAt(0).performClick()
        val episodes = b.waitFor("episodes") { shown<PodcastDetailFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvEpisodeList)?.takeIf { it.count() == 3 } }
        try {
            episodes.laidOut().getChildAt(1).findViewById<View>(R.id.itemRow).performClick()
            val player = b.waitFor("player") { shown<PodcastPlayerFragment>() }
            // The lambda re-reads the current drawable on each call; createdFromResId gives the
            // resource that drawable came from.
            val icon = { shadowOf(player.requireView().findViewById<android.widget.ImageView>(R.id.imgPausePlay).drawable).createdFromResId }
            player.onIsPlayingChanged(true)   // what the player reports when playback starts, e.g. from the notification
            assertEquals(R.drawable.icon_pause_podcast, icon())
            // Reporting that playback stopped must switch the icon back to play.
            player.onIsPlayingChanged(false)
            assertEquals(R.drawable.icon_play_podcast, icon())
        } finally {
            AudioPlayerManager.stopPlayer()
            AudioPlayerManager.releasePlayer()
        }
    }

    @Test
    fun missionTabShowsTheMissionAndJoinsIt() {
        val me = b.login()
        b.prefs.saveConfiguration(ConfigurationResponse(hideMissionTab = "0")) // the server's configuration, as the splash saves it
        open()
        main.navigation.push(main, RewardFragment.newInstance(1))
        // Waits until the mission fragment shows the seeded mission title.
        val m = b.waitFor("mission") { shown<MissionFragment>()?.takeIf { it.requireView().findViewById<TextView>(R.id.tvMissionTitle).text == "Spend and win" } }
        b.waitFor("terms in the line's language (English)") { m.requireView().findViewById<TextView>(R.id.tvTncTitle).text.toString().takeIf { it == "Spend and win: terms" } }
        b.idle()
        // The join button sits on the parent RewardFragment, not on MissionFragment.
        shown<RewardFragment>()!!.requireView().findViewById<View>(R.id.btn_right).performClick()
        // Waits until the server records a join for this line.
        b.waitFor("joined") { b.server.more.missionJoined[me.msisdn] }
        b.waitFor("join confirmed") { ShadowToast.showedToast(m.getString(R.string.mission_joined_success)) }
    }

    @Test
    fun referralLinkOpensTheCodeAndSharesIt() {
        val me = b.login()
        open()
        main.executeDeeplink("http://app.example/mgm")
        val f = b.waitFor("referral screen") { shown<ReferralDetailsFragment>() }
        f.requireView().findViewById<View>(R.id.btnInviteYourFriends).performClick()
        // nextStartedActivity returns the intent the share click started; it is a chooser wrapping
        // the share intent.
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, sent.action)
        val text = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The share text must contain "R" followed by the line's cid; the text is passed as the
        // failure message.
        assertTrue(text, text.contains("R" + me.cid))
    }

    @Test
    fun spinWheelLinkOpensTheGameSignedInWithTheLinesToken() {
        val me = b.login()
        open()
        main.executeDeeplink("http://app.example/gamification")
        val f = b.waitFor("spin wheel page") { shown<WebViewFragment>() }
        // lastLoadedUrl stays null until the page load starts.
        val url = b.waitFor("page loaded") { shadowOf(f.requireView().findViewById<android.webkit.WebView>(R.id.wvPurchase)).lastLoadedUrl }
        // The token after "token=" must be one the server issued for this line's msisdn. If the
        // URL has no token, substringAfter returns the whole URL and the lookup fails.
        assertEquals(me.msisdn, b.server.more.pageTokens[url.substringAfter("token=")])
    }

    @Test
    fun surveyLinkShowsTheSurveyThatIsDue() {
        b.login()
        // Marks a survey as due for the PURCHASE trigger, which is the trigger the link below
        // names.
        b.server.more.csatDue.add("PURCHASE")
        open()
        main.executeDeeplink("http://app.example/csat?trigger=PURCHASE&notificationId=7")
        val f = b.waitFor("survey") { shown<SurveyDetailFragment>() }
        assertEquals("How was your experience?", f.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun webLinkOpensTheInAppPageWhichHandsAppLinksToTheApp() {
        b.login()
        open()
        main.executeDeeplink("http://app.example/web?url=https://help.example/tnc")
        val f = b.waitFor("web page") { shown<WebViewFragment>() }
        val web = f.requireView().findViewById<android.webkit.WebView>(R.id.wvPurchase)
        assertEquals("https://help.example/tnc", shadowOf(web).lastLoadedUrl)
        // Calls the page's WebViewClient directly with a hand-made request; a true result means
        // the app handled the link itself.
        fun tap(url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // A link on the app's own domain is handled inside the app and opens the referral screen.
        assertTrue(tap("http://app.example/mgm"))
        b.waitFor("referral screen from the page") { shown<ReferralDetailsFragment>() }
        // A link with a non-web scheme is handed to another activity, and that activity's scheme
        // is checked next.
        assertTrue(tap("whatsapp://send?text=hi"))
        assertEquals("whatsapp", shadowOf(main).nextStartedActivity.data?.scheme)
    }
}
