/*
 * Drives the account-area jobs of the app end to end under Robolectric. Each test signs in with
 * b.login, seeds what it needs in b.server.more, opens MainActivity through b, taps the real
 * views, and polls with b.waitFor until the expected screen or server state appears. The fragment
 * lookups walk the whole fragment tree of main, so main must be set, by account() or b.main(),
 * before any shown call. Server-side effects are checked on the same state objects the test
 * seeded. b.start and b.stop bracket every test.
 */
package com.ixranix.bimatri.presentation.fragment

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.CloseAccountResultDialog
import com.ixranix.bimatri.presentation.dialogs.OneTimePasswordConfirmationDialog
import com.ixranix.bimatri.presentation.dialogs.ReviewBottomDialogFragment
import com.ixranix.bimatri.presentation.dialogs.SurveyDialog
import com.ixranix.bimatri.presentation.fragment.account.AccountFragment
import com.ixranix.bimatri.presentation.fragment.account.CheckVoucherFragment
import com.ixranix.bimatri.presentation.fragment.account.ProfileFragment
import com.ixranix.bimatri.presentation.fragment.home.views.videoslider.VideoSliderFragment
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment
import com.ixranix.bimatri.presentation.texts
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

/** Bimatri jobs, each from the route MainActivity takes, the stand-in server answering. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AccountMoreJobsTest {
    /**
     * One harness per test instance. JUnit makes a fresh instance for each test, and start and
     * stop below bracket each one.
     */
    private val b = BimatriApp()
    /**
     * This is the activity the fragment lookups search. It is assigned by account() or directly
     * from b.main(), and shown reads it, so it must be set before shown is called or lateinit
     * throws.
     */
    private lateinit var main: MainActivity

    @Before fun start() { b.start() }

    @After fun stop() { b.stop() }

    /**
     * Returns the last fragment of type F in the tree that is attached and has a view, or null so
     * waitFor keeps polling. Taking the last means the most recently added instance wins when an
     * older one of the same type is still held by a manager.
     */
    private inline fun <reified F : Fragment> shown(): F? =
        all(main.supportFragmentManager.fragments).filterIsInstance<F>().lastOrNull { it.isAdded && it.view != null }

    /**
     * Flattens the fragment tree depth first, each fragment before its children. For example, a
     * host with child A, whose own child is B, gives [host, A, B]. Without the recursion, pages
     * held by child managers would never be found.
     */
    private fun all(l: List<Fragment>): List<Fragment> = l.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * Clicks a view by id inside the fragment's own view. requireView throws if the fragment has
     * no view yet, so callers first get the fragment from waitFor.
     */
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Row [i] of a list, laid out first so it is bound. */
    private fun RecyclerView.row(i: Int): View = also { it.texts() }.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Finds the newest dialog still showing whose tvTitle reads exactly title. Dialogs without
     * that view give null text and are skipped, and a null result lets waitFor retry.
     */
    private fun dialogTitled(title: String) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == title }

    /** Opens the Account tab of the bottom navigation. */
    private fun account(): AccountFragment {
        // Each call takes main afresh from b.main() and stores it, so later shown calls search
        // this activity.
        main = b.main()
        // Setting the selected item acts like a tap on the Account item, so the bottom
        // navigation's own listener switches the tab.
        main.binding.bottomNavigation.selectedItemId = R.id.menuAkun
        return b.waitFor("account tab") { shown<AccountFragment>() }
    }

    @Test
    fun closingTheAccountWithItsOtpEndsTheSessionAndRestartsAtLogin() {
        val me = b.login()
        account().click(R.id.llMenuProfile)
        b.waitFor("profile") { shown<ProfileFragment>() }.click(R.id.btnCloseAccount)
        val close = b.waitFor("close account page") { shown<CloseAccountFragment>() }
        close.requireView().findViewById<android.widget.CompoundButton>(R.id.rdo_tnc).isChecked = true
        close.click(R.id.btn_submit)
        // Submitting opens a confirmation dialog, taken here as the latest dialog. Its positive
        // button leads on to the OTP step awaited below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        val dialog = b.waitFor("otp dialog") { shown<OneTimePasswordConfirmationDialog>() }
        // Reads the code the server recorded for this number. The wait ends only once the OTP
        // request has reached the server.
        val otp = b.waitFor("otp sent") { b.server.more.otps[me.msisdn] }
        // Only the code is typed and no button is pressed. Entering it is enough for the close to
        // reach the server and for the result dialog to show.
        dialog.requireView().findViewById<EditText>(R.id.pinOTP).setText(otp)
        val result = b.waitFor("account closed") { shown<CloseAccountResultDialog>() }
        assertTrue(me.msisdn in b.server.more.closed)
        result.click(R.id.btnOk)
        // After OK the session must end on three counts: the saved user's status is false, this
        // activity is finishing, and a new MainActivity is started with the login deep link in
        // HAS_DEEPLINK_URL.
        assertEquals(false, b.prefs.getUser().status)
        assertTrue(main.isFinishing)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("http://mobile-app.example/login", next.getStringExtra("HAS_DEEPLINK_URL"))
    }

    @Test
    fun transactionNotificationOpensItsDetailAndThenItsHistoryTab() {
        val me = b.login()
        val topUp = BimatriMoreState.Trx(me.msisdn, "Pulsa 10.000", 10_000, "PULSA")
        // Two transactions of different categories are seeded, but only the top-up is tied to the
        // note. The history opened later must therefore list exactly one row.
        b.server.more.history.addAll(listOf(topUp, BimatriMoreState.Trx(me.msisdn, "Data 5 GB", 25_000, "PAKET")))
        b.server.more.notes.add(BimatriMoreState.Note("7", me.msisdn, "Top-up succeeded", "Your credit was topped up", trx = topUp))
        main = b.main()
        // The inbox is reached through the notification deep link, not through the Account tab.
        main.executeDeeplink("http://app.example/notification")
        // texts() lays the page out first, and the chain stays null until the list holds exactly
        // the one note, which keeps the wait going.
        val inbox = b.waitFor("inbox") { shown<NotificationFragment>()?.requireView()?.also { it.texts() }?.findViewById<RecyclerView>(R.id.rvNotifListData)?.takeIf { it.adapter?.itemCount == 1 } }
        inbox.row(0).findViewById<View>(R.id.constParent).performClick()
        val detail = b.waitFor("transaction detail") { shown<TransactionDetailFragment>() }
        // The status is compared with the app's own string resource, so the check holds whatever
        // the wording is.
        assertEquals(detail.getString(R.string.status_successful_transaction), detail.requireView().findViewById<TextView>(R.id.tvPaymentStatus).text.toString())
        detail.click(R.id.btnViewTransactionHistory)
        // A count of 1 out of the two seeded transactions shows the history opened on the top-up's
        // category, with the package purchase filtered out.
        val history = b.waitFor("history of the top-up's tab") {
            shown<TransactionHistoryContainerFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvTransaction)?.takeIf { it.adapter?.itemCount == 1 }
        }
        // The list's texts are passed as the failure message, so a miss prints what the rows did
        // show.
        assertTrue(history.texts().toString(), history.texts().contains("Pulsa 10.000"))
    }

    @Test
    fun inboxReadsOneDeletesOneThenDeletesAll() {
        val me = b.login()
        // Three notes with ids 1 to 3 and titles Promo 1 to Promo 3. They are kept as objects so
        // their read flags can be checked after the app calls the server.
        val notes = (1..3).map { BimatriMoreState.Note("$it", me.msisdn, "Promo $it", "Body $it") }
        b.server.more.notes.addAll(notes)
        account().click(R.id.imgNotification)
        val inbox = b.waitFor("inbox") { shown<NotificationFragment>() }
        val list = b.waitFor("three notes") { inbox.requireView().also { it.texts() }.findViewById<RecyclerView>(R.id.rvNotifListData).takeIf { it.adapter?.itemCount == 3 } }
        // The first row's title is read rather than assumed, because no sort order is fixed here.
        // That title picks which seeded note must turn read.
        val first = list.row(0).findViewById<TextView>(R.id.tvNotifTitle).text.toString()
        list.row(0).findViewById<View>(R.id.constParent).performClick()
        b.waitFor("read on the server") { notes.single { it.title == first }.read }
        // A long press on the second row opens an options dialog. Its lnDeleteAll view removes
        // only that row's note, as the size going from 3 to 2 shows.
        list.row(1).findViewById<View>(R.id.constParent).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lnDeleteAll).performClick()
        b.waitFor("one deleted") { b.server.more.notes.size == 2 }
        // The on-screen list must also drop to two, checked on the same RecyclerView object as
        // before.
        assertEquals(2, list.adapter?.itemCount)
        // The toolbar option opens a second dialog whose lnDeleteAll empties the whole inbox. The
        // server must empty first, then the list.
        inbox.click(R.id.ivOption)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lnDeleteAll).performClick()
        b.waitFor("all deleted") { b.server.more.notes.isEmpty() }
        b.waitFor("list emptied") { list.adapter?.itemCount == 0 }
    }

    @Test
    fun pullingTheInboxDownShowsTheNotificationsThatCameSince() {
        val me = b.login()
        b.server.more.notes.add(BimatriMoreState.Note("1", me.msisdn, "Promo 1", "Body 1"))
        account().click(R.id.imgNotification)
        val inbox = b.waitFor("inbox") { shown<NotificationFragment>() }
        fun list() = inbox.requireView().also { it.texts() }.findViewById<RecyclerView>(R.id.rvNotifListData)
        b.waitFor("one note") { list().adapter?.itemCount == 1 }
        b.server.more.notes.add(BimatriMoreState.Note("2", me.msisdn, "Promo 2", "Body 2"))
        // The pull's gesture needs a list inside the refresh layout, which this layout lacks; its refresh is what the pull starts.
        val swipe = inbox.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeMain)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Two rows show the refresh fetched Promo 2, which was added only after the first load.
        b.waitFor("two notes after the refresh") { list().adapter?.itemCount == 2 }
        assertTrue(list().texts().toString(), list().texts().contains("Promo 2"))
        // Once the new rows are in, the refresh indicator must be off.
        assertEquals(false, swipe.isRefreshing)
    }

    @Test
    fun checkVoucherShowsATypedSerialsValidityAndRejectsAnUnknownOne() {
        b.login()
        b.server.more.vouchers.add(BimatriMoreState.Voucher("412345678901", "8888", 10_000, expiry = "31/12/2027"))
        account().click(R.id.llMenuCheckVoucher)
        val check = b.waitFor("check voucher page") { shown<CheckVoucherFragment>() }
        // The scanner is opened and then left with its back button. This checks that leaving it
        // returns to the same check page, whose views are used below.
        check.click(R.id.btnScanBarcode)
        val scanner = b.waitFor("scanner") { shown<BarcodeScannerFragment>() }
        scanner.click(R.id.imgBack)
        // Waits until no scanner with a view is left anywhere in the tree.
        b.waitFor("back from the scanner") { shown<BarcodeScannerFragment>() == null }
        val serial = check.requireView().findViewById<EditText>(R.id.etVoucher)
        serial.setText("412345678901")
        check.click(R.id.btnCheckVoucher)
        // The serial echoed in textSerialNo marks the answer as arrived. The detail block and the
        // expiry are then checked on the same view.
        b.waitFor("voucher details") { check.requireView().findViewById<TextView>(R.id.textSerialNo).text.toString() == "412345678901" }
        assertTrue(check.requireView().findViewById<View>(R.id.linVoucherDetail).isShown)
        assertEquals("31/12/2027", check.requireView().findViewById<TextView>(R.id.textExpirationCode).text.toString())
        // A serial with no seeded voucher must show the invalid-serial string and hide the details
        // shown a moment earlier.
        serial.setText("499999999999")
        check.click(R.id.btnCheckVoucher)
        b.waitFor("unknown serial refused") { check.requireView().findViewById<TextView>(R.id.textError).text.toString() == check.getString(R.string.invalid_serial_no) }
        assertEquals(false, check.requireView().findViewById<View>(R.id.linVoucherDetail).isShown)
    }

    /** Saves the profile, which asks the server whether its survey is due; the survey dialog that answers. */
    private fun surveyAfterProfileSave(): SurveyDialog {
        // Marks the survey for this trigger name as due on the server. The same string must later
        // come back as the answer's trigger.
        b.server.more.csatDue.add("Update Profile & Social Connect")
        account().click(R.id.llMenuProfile)
        val profile = b.waitFor("profile") { shown<ProfileFragment>() }
        profile.click(R.id.btnEdit)
        profile.click(R.id.btnSave)
        // Waits for the dialog window to be showing, not just for the fragment to be added, so
        // later clicks land on a visible popup.
        return b.waitFor("survey popup") { shown<SurveyDialog>()?.takeIf { it.dialog?.isShowing == true } }
    }

    @Test
    fun surveyFromTheProfileIsRatedAndSubmitted() {
        val me = b.login()
        val survey = surveyAfterProfileSave()
        survey.click(R.id.btnSurveyContent)
        // Waits both for the form and for its ratings request to reach the server, so the category
        // lists are being loaded.
        val form = b.waitFor("survey form") { shown<CustomerSurveyFragment>()?.takeIf { b.server.requests.any { it.contains("csat/get-ratings") } } }
        // b.settle() runs before the rows below are tapped, so the lists filled from that request
        // are in place.
        b.settle()
        // The float rating 2f is expected to reach the server as the integer 2.
        form.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        // Chooses the first category row, then the first answer row. The server's data must map
        // these to NETWORK and Slow data for the assertion below.
        form.requireView().findViewById<RecyclerView>(R.id.rvSurveyCategory).row(0).performClick()
        form.requireView().findViewById<RecyclerView>(R.id.rvSurveyCategoryAnswer).row(0).performClick()
        form.click(R.id.btnSave)
        val answer = b.waitFor("survey kept") { b.server.more.csatAnswers.firstOrNull() }
        assertEquals(listOf(me.msisdn, 2, "NETWORK", "Slow data", "Update Profile & Social Connect"),
            listOf(answer.msisdn, answer.rating, answer.topic, answer.answer, answer.trigger))
        // The thanks screen reuses PaymentResultFragment, and its status line is matched by
        // literal text.
        b.waitFor("thanks page") { shown<PaymentResultFragment>()?.requireView()?.findViewById<TextView>(R.id.tvStatus)?.text?.toString() == "Thank you" }
    }

    @Test
    fun skippedSurveyIsNotAskedAgain() {
        val me = b.login()
        // btnLater skips the survey. The server must then hold exactly one skip record.
        surveyAfterProfileSave().click(R.id.btnLater)
        b.waitFor("skip kept") { b.server.more.csatSkipped.singleOrNull() }
        // The skip is answered by a dialog, found here by its title.
        val info = b.waitFor("skip answer") { dialogTitled("Maybe next time") }
        info.findViewById<View>(R.id.ivClose).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // the popup closes half a second after the answer
        b.waitFor("survey closed") { shown<SurveyDialog>()?.dialog?.isShowing != true }
        // Counts the popup requests made so far, so the second save below can be shown to ask
        // again.
        val asked = b.server.requests.count { it.contains("csat/popup") }
        shown<ProfileFragment>()!!.click(R.id.btnEdit)
        shown<ProfileFragment>()!!.click(R.id.btnSave)
        // The second save must send a new popup request, yet no survey may show after it.
        b.waitFor("asked again") { b.server.requests.count { it.contains("csat/popup") } > asked }
        b.settle()
        assertEquals(null, shown<SurveyDialog>()?.dialog?.takeIf { it.isShowing })
        // The skip stays a single record for this number and trigger, not a second one.
        assertEquals(me.msisdn to "Update Profile & Social Connect", b.server.more.csatSkipped.single())
    }

    @Test
    fun reviewSheetAMinuteIntoTheThirdDayOfUseSendsTheRating() {
        val me = b.login()
        // day is 86,400,000 ms, which is 24 hours. The saved dates are now minus two days, now
        // minus one day, and now, giving three distinct days.
        val day = 86_400_000L; val now = System.currentTimeMillis()
        listOf(now - 2 * day, now - day, now).forEach { b.prefs.saveAppUsedDate(it) } // the starts of three days this week
        main = b.main()
        // The review date request must reach the server before the timer below is waited on.
        b.waitFor("review date asked") { b.server.requests.any { it.contains("review/get-review") } }
        // InAppReviewHelper's home timer (a java.util.Timer, one minute of real time) shows the sheet
        val sheet = b.waitFor("review sheet", 90_000) { shown<ReviewBottomDialogFragment>()?.takeIf { it.dialog?.isShowing == true } }
        sheet.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 3f
        sheet.click(R.id.btnSubmit)
        // reviews maps the number to a pair whose first value is the rating, so 3f on the bar must
        // arrive as 3.
        assertEquals(3, b.waitFor("review kept") { b.server.more.reviews[me.msisdn] }.first)
        b.waitFor("thanks sheet") { dialogTitled(sheet.getString(R.string.wow_thanks_for_the_star)) }
    }

    @Test
    fun homeVideoBannerPlaysAndItsPlayersEndWithTheActivity() {
        b.login()
        // One seeded video, whose title the slider must show before the play button is used.
        b.server.more.videos.add(BimatriMoreState.Video("v1", "Launch film", "http://127.0.0.1:1/v1.mp4", "Buy now", "http://app.example/buy"))
        // Lists live player threads by the playback thread's name.
        fun players() = Thread.getAllStackTraces().keys.filter { it.name == "ExoPlayer:Playback" && it.isAlive }
        // Threads already running before this activity are set aside, so only players it created
        // are judged.
        val before = players().toSet()
        main = b.main()
        val slider = b.waitFor("video banner") { shown<VideoSliderFragment>()?.takeIf { it.requireView().texts().contains("Launch film") } }
        val pager = slider.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpVideoSlider)
        pager.findViewById<View>(R.id.imgPlay).performClick()
        // The play tap must have bound a player to the view, and its media item's URI must be the
        // seeded address.
        val player = pager.findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.videoPlayer).player!!
        assertEquals("http://127.0.0.1:1/v1.mp4", player.currentMediaItem?.localConfiguration?.uri.toString())
        // The video's action button follows its link, which must land on the Buy tab.
        pager.findViewById<View>(R.id.btnVideo).performClick()
        b.waitFor("buy tab") { main.binding.bottomNavigation.selectedItemId == R.id.menuBeli }
        // The harness is stopped here, before @After, so the player threads can be checked once
        // the activity is gone.
        b.stop()
        (players() - before).forEach { it.join(5_000) }
        assertEquals(emptyList<Thread>(), players() - before)
    }
}
