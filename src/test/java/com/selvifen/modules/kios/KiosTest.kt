/*
 * Robolectric tests drive the Kios reseller screens through deeplinks against the in-process
 * `server`, then check both the widgets and the server's stored state. Each test signs a line in,
 * opens `MainActivity`, jumps to a page with `DeeplinkHandler.redirectToPage`, and polls with
 * `waitFor` because requests and fragment changes finish asynchronously. `reseller` seeds a
 * finished registration, so most flows start at the dashboard or a sale. `given` snapshots the
 * server's pages and `restore` puts them back, along with the balance flag and the open activity,
 * so one test's page edits or failure mode do not leak into the next.
 */
package com.selvifen.modules.kios

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenKiosState
import com.ixranix.standin.StandInServer
import com.melrelor.wbcooperation.WBCMainActivity
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.controls.customtabs.CustomTabLayout
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.modules.kios.model.QuestionData
import com.selvifen.modules.payment.StatusFragment
import com.selvifen.modules.ucanallbank.UcanAlloBankTCFragment
import com.selvifen.modules.ucanallobank.Terms
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Partner-bank and payment-SDK terms, Kios registration (PIN, security questions, answers by email), the reseller's dashboard and
 * history, selling airtime and data packages with the PIN, and resetting the PIN with a security question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class KiosTest : SelvifenPagesTest() {
    companion object {
        /**
         * Builds one popup entry with only a title and an "OK" positive button, which is enough
         * for `positive` to find and press.
         */
        private fun popup(title: String) = """{"icon":"","title":"$title","desc":"","desc2":"","hint":{},"negativebuttontitle":"","positivebuttontitle":"OK"}"""
        /**
         * App-config popups keyed by id, with the same entry under both the "en" and "id"
         * languages, so the popups after creating or changing a PIN can be shown whatever the
         * app's language.
         */
        private val POPUPS = """{"pincreatedsuccess":{"en":${popup("PIN created")},"id":${popup("PIN created")}},""" +
            """"pinchangedsuccess":{"en":${popup("PIN changed")},"id":${popup("PIN changed")}}}"""
    }

    /**
     * Copy of `server.pages` taken before each test, so pages a test overwrites (for example with
     * `pageEntry`) can be written back afterwards.
     */
    private val savedPages = HashMap<String, String>()
    /**
     * The activity opened by `open`, kept so `restore` can finish it; it stays null in tests that
     * never open one.
     */
    private var main: MainActivity? = null

    @Before
    fun given() {
        // Must run before the test body so the snapshot holds the pages as they were, not as a
        // test changed them.
        savedPages.putAll(server.pages)
    }

    @After
    fun restore() {
        // The safe call skips tests that never opened the shell.
        main?.finish()
        // Only the balance-failure test sets this, but it is reset every time so later tests get
        // working balance requests.
        server.kios.balanceDown = false
        // Writes each saved page back over whatever the test left under that name.
        savedPages.forEach { (n, t) -> server.putPage(n, t) }
    }

    /** The main shell of line [n], already a reseller with [balance] on its Kios balance and PIN 123456 (profile step "4": done). */
    private fun reseller(n: String, balance: Long = 50000): SelvifenKiosState.Reseller {
        SelvifenSession.signedIn(n)
        // Step "4" with `p2p_status` true makes the app treat the line as fully registered, so the
        // "KIOS" deeplink lands on the dashboard instead of the about or PIN pages.
        server.account.profile(n).apply { addProperty("p2p_status", true); addProperty("p2p_step", "4") }
        // The same `Reseller` object is returned and stored on the server, so tests can read its
        // balance, sales, PIN and OTP directly after the app's requests change them.
        return SelvifenKiosState.Reseller(n).apply { this.balance = balance; pin = "123456" }.also { server.kios.resellers[n] = it }
    }

    /**
     * Records the activity for `restore` as well as returning it.
     */
    private fun open(): MainActivity = SelvifenSession.main().also { main = it }

    private fun positive(main: MainActivity) {
        // Written inside the `waitFor` lambda, so it holds the dialog found on the final
        // successful poll.
        var d: BottomCommonDialog? = null
        // Takes the last `BottomCommonDialog` in the manager's list whose view exists, so a dialog
        // whose view is gone is not picked; fails if none appears in time.
        assertTrue(waitFor { d = main.supportFragmentManager.fragments.filterIsInstance<BottomCommonDialog>().lastOrNull { it.view != null }; d != null })
        d!!.requireView().findViewById<View>(R.id.btnPositive).performClick()
    }

    private fun KiosPinFragment.enter(code: String) {
        // Verify enables only once the field holds an acceptable code, so the wait below also
        // proves the code was taken in.
        mBinding.etOtpView.setText(code)
        assertTrue(waitFor { mBinding.btnVerify.isEnabled })
        // Called in turn for the SMS code, the new PIN and its confirmation; each click moves the
        // same `KiosPinFragment` to its next step or to the next page.
        mBinding.btnVerify.performClick()
    }

    /** The row at [i], laid out. */
    private fun RecyclerView.row(i: Int): View {
        // Robolectric does not lay out lists on its own, so a measure at a fixed width and a
        // height of up to 4000 px creates the view holders; without it
        // `findViewHolderForAdapterPosition` returns null and the `!!` throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun `a partner bank's new user reads its terms and joining opens the partner's SDK`() {
        val n = "6281200000831"
        SelvifenSession.signedIn(n)
        val main = open()
        // Opens the partner-bank terms page for a new user.
        DeeplinkHandler.redirectToPage(main, "/FINANCIAL/UCAN", null)
        val terms = page<UcanAlloBankTCFragment>(main)
        assertEquals("Join ucan", terms.binding.tvTopTitle.text.toString())
        // Join stays disabled until the terms checkbox is ticked.
        assertTrue(!terms.binding.tvJoinAllowBank.isEnabled)
        terms.binding.cbTermsConditions.isChecked = true
        terms.binding.tvJoinAllowBank.performClick()
        // Joining starts the partner's SDK activity instead of a fragment, so the check reads the
        // next started intent.
        val sdk = shadowOf(main).nextStartedActivity
        assertEquals(WBCMainActivity::class.java.name, sdk.component!!.className)
        // The SDK gets the line number prefixed with "U", here "U6281200000831".
        assertEquals("U$n", sdk.getStringExtra("user_id"))
    }

    @Test
    fun `the payment SDK's terms accepted become the line's consent and the terms page closes`() {
        val n = "6281200000832"
        SelvifenSession.signedIn(n)
        val main = open()
        // A full `Terms` object is passed in the bundle, so the page's title comes from it instead
        // of from the server.
        val terms = Terms("Terms", "", "Pay with Quarilor", "About", "Pay from your bank account.", "Terms and conditions",
            "Your number (MSISDN) is shared with the payment provider.", "I agree", "Agree")
        DeeplinkHandler.redirectToPage(main, "TNCINDEPAY", bundleOf("bankType" to "quarilor", "terms" to terms))
        val page = page<UcanAlloBankTCFragment>(main)
        assertEquals("Pay with Quarilor", page.binding.tvTopTitle.text.toString())
        page.binding.cbTermsConditions.isChecked = true
        page.binding.tvJoinAllowBank.performClick()
        // Accepting adds exactly one entry to the profile's `consent` array; the request list is
        // printed if it never arrives.
        assertTrue(server.requests.toString(), waitFor { server.account.profile(n).getAsJsonArray("consent")?.size() == 1 })
        // The page removes itself once the consent is saved.
        assertTrue(waitFor { !page.isAdded })
    }

    @Test
    fun `a line registers as reseller, creates its PIN with the SMS code, sets its questions and gets the answers by email`() {
        val n = "6281200000841"
        SelvifenSession.signedIn(n)
        // Loads `POPUPS` so the "PIN created" popup exists for `positive` further on.
        SelvifenSession.firstStateAppConfig("popup.json" to POPUPS)
        val main = open()
        DeeplinkHandler.redirectToPage(main, "KIOS", null)
        val about = page<DescriptionFragment>(main)
        // The simulation button turning visible is the sign that the about page's content has
        // loaded, and only after that are the checkbox and button used.
        assertTrue(server.requests.toString(), waitFor { about.mBinding.btnTransSimulation.visibility == View.VISIBLE })
        about.mBinding.cbTermsAndConditions.isChecked = true
        about.mBinding.btnPositive.performClick()
        // Registration is done once the server holds a reseller for the line and the app's profile
        // reports step "1".
        assertTrue(server.requests.toString(), waitFor { server.kios.reseller(n) != null && main.mSharedViewModel.profileData?.p2pStep == "1" })
        assertTrue("the about page closes once registered: " + main.visibleFragment, waitFor { !about.isAdded })
        // Closing the about page pops back to home instead of leaving the navigator on a removed
        // destination.
        assertEquals("home stays on record once the about page closes", R.id.navigation_my_im3, main.navController?.currentDestination?.id)

        // With step "1" the same deeplink now opens PIN creation instead of the about page.
        DeeplinkHandler.redirectToPage(main, "KIOS", null)
        val pin = page<KiosPinFragment>(main)
        // the answer's toast: the app restarts the countdown when the OTP's request answers
        assertTrue(waitFor { pin.mBinding.errorView.text == main.getString(R.string.otp_successfully_sent) })
        assertEquals(main.getString(R.string.resend_otp_in), pin.mBinding.tvResendCode.text.toString())
        shadowOf(main.mainLooper).idleFor(Duration.ofMinutes(5)) // the resend countdown (OTP_RESEND_TIME) runs out
        // After the five-minute idle the countdown text is replaced by the resend label and the
        // link enables.
        assertEquals(main.getString(R.string.resend_otp), pin.mBinding.tvResendCode.text.toString())
        assertTrue(pin.mBinding.tvResendCode.isEnabled)
        // Three entries in order: the SMS code from the server, the new PIN, and the same PIN
        // again to confirm it.
        pin.enter(server.lastOtp(n)!!)
        pin.enter("246810")
        pin.enter("246810")
        assertTrue(server.requests.toString(), waitFor { server.kios.reseller(n)!!.pin == "246810" })
        positive(main)

        val questions = page<KiosSecurityQuestionFragment>(main)
        val b = questions.mBinding
        // More than two entries are needed so that index 2 exists for the second spinner.
        assertTrue(waitFor { (b.question1.spinner.adapter?.count ?: 0) > 2 })
        // `setSelection` alone does not reach the fragment's listener at once under Robolectric,
        // so the listener is called directly with the same position.
        b.question1.spinner.setSelection(1); questions.spinnerOneListener.onItemSelected(b.question1.spinner, null, 1, 1)
        b.question2.spinner.setSelection(2); questions.spinnerSecondQuestionListener.onItemSelected(b.question2.spinner, null, 2, 2)
        b.answer1.editText.setText("Elm school"); b.retypeAnswer1.editText.setText("Elm school")
        b.answer2.editText.setText("Rendang"); b.retypeAnswer2.editText.setText("Rendang")
        assertTrue(waitFor { b.btnVerify.isEnabled })
        b.btnVerify.performClick()
        questions.onOK(1, null) // the confirmation popup's save button
        val done = page<KiosRegistrationSuccessFragment>(main)
        // Both question and answer pairs are stored on the reseller.
        assertEquals(2, server.kios.reseller(n)!!.questions.size)
        done.onOK(1, "me@example.com") // the send-email popup with the address typed
        assertTrue(server.requests.toString(), waitFor { server.kios.reseller(n)!!.email == "me@example.com" })
        // The button's label changes to "back to Kios" once the email request succeeds.
        assertTrue(waitFor { done.mBinding.btnPositive.text == main.getString(R.string.back_to_kios) })
    }

    @Test
    fun `a balance that fails after registering is asked three times, then the page offers to try again`() {
        val n = "6281200000842"
        SelvifenSession.signedIn(n)
        SelvifenSession.firstStateAppConfig()
        val main = open()
        DeeplinkHandler.redirectToPage(main, "KIOS", null)
        val about = page<DescriptionFragment>(main)
        assertTrue(server.requests.toString(), waitFor { about.mBinding.btnTransSimulation.visibility == View.VISIBLE })
        // Every balance request fails from here on, while the earlier content requests have
        // already succeeded.
        server.kios.balanceDown = true
        // Counting requests from this point leaves out any balance call made before registering.
        val before = server.requests.size
        about.mBinding.cbTermsAndConditions.isChecked = true
        about.mBinding.btnPositive.performClick()
        var title: TextView? = null
        assertTrue(server.requests.toString(), waitFor {
            // Waits for a bottom dialog's title, which only appears after the retries give up.
            title = main.supportFragmentManager.fragments.filterIsInstance<BottomCommonDialog>().lastOrNull { it.view != null }
                ?.requireView()?.findViewById(R.id.tvTitle); title != null })
        assertEquals(main.getString(R.string.failed_to_load_content), title!!.text.toString())
        // Exactly three balance requests are made after registering before the error popup
        // appears.
        assertEquals(3, server.requests.drop(before).count { it.contains("/p2p/balance") })
        // The about page stays open so the user can try again.
        assertTrue(about.isAdded)
    }

    @Test
    fun `the dashboard shows the Kios balance and today's sales, all sales under the history page's sales tab`() {
        val n = "6281200000851"
        val k = reseller(n, balance = 75000)
        // A timestamp in the server's `yyyyMMddHHmmss` form taken now, so the sale counts as
        // today's on the dashboard.
        val today = java.text.SimpleDateFormat("yyyyMMddHHmmss").format(java.util.Date())
        k.sales.add(SelvifenKiosState.Sale("KT1", "2", "Credit 10k", "089512000852", 10000, 500, today))
        // Two history tabs; their ids "0" and "1" become the `status` argument of each list
        // fragment.
        SelvifenSession.pageEntry("tabs.json", "kioshistory_tabs",
            """[{"icon":"","id":"0","name":"Balance","order":1},{"icon":"","id":"1","name":"Sales","order":2}]""")
        val main = open()
        DeeplinkHandler.redirectToPage(main, "KIOS", null)
        val dash = page<KiosMainFragment>(main)
        val balance = dash.mBinding.kiosBalance.findViewById<TextView>(R.id.tvCreditPrice)
        // The balance is checked by its digits, since the shown text is formatted.
        assertTrue(server.requests.toString(), waitFor { balance.text.contains("75") })
        val list = dash.mBinding.rvHistory.rvCustomList!!
        // Today's single sale fills the dashboard list.
        assertTrue(server.requests.toString(), waitFor { list.adapter?.itemCount == 1 })
        dash.mBinding.tvSeeAll.performClick()
        val kios = page<KiosHistoryFragment>(main)
        val history = kios.requireView()
        val tabs = history.findViewById<CustomTabLayout>(R.id.tlHistory)
        // Both tabs must exist and the loading shimmer must be gone before a tab is tapped.
        assertTrue(server.requests.toString(), waitFor { tabs.tabCount == 2 && history.findViewById<View>(R.id.shimmerView).visibility == View.GONE })
        tabs.getTabAt(1)!!.view.performClick()
        assertTrue(waitFor { history.findViewById<ViewPager2>(R.id.vpBilling).currentItem == 1 })
        // Among the pager's child fragments, the resumed one for status "1" (the Sales tab) must
        // list the one sale.
        assertTrue(waitFor { kios.childFragmentManager.fragments.filterIsInstance<KiosHistoryListFragment>()
            .firstOrNull { it.isResumed && it.requireArguments().getString("status") == "1" }
            ?.view?.findViewById<CustomRecyclerView>(R.id.rvBillingList)?.rvCustomList?.adapter?.itemCount == 1 })
    }

    @Test
    fun `airtime sold with the PIN comes off the Kios balance less the reseller's share, a wrong PIN sells nothing`() {
        val n = "6281200000861"
        val to = "6289512000862"
        val k = reseller(n)
        // The buyer's line exists with a zero balance, so the top-up shows up as its new balance.
        server.users[to] = StandInServer.User(to, "C-$to")
        server.kios.denoms.clear()
        server.kios.denoms.add(SelvifenKiosState.Denom("D10", "Credit 10k", 10000, "5"))
        val main = open()
        DeeplinkHandler.redirectToPage(main, "P2PSELLAIRTIME", null)
        val packs = page<KiosPacksFragment>(main)
        // The number is typed in local form; the buyer's balance check at the end shows it reaches
        // the line stored as "6289512000862".
        packs.mBinding.rnMobileNumber.getBinding().etMobile.setText("089512000862")
        val credit = packs.mBinding.rvKiosCredit.rvCustomList!!
        assertTrue(server.requests.toString(), waitFor { credit.adapter?.itemCount == 1 })
        // Tapping the row's `constraint` view picks the denomination and opens the top-up details.
        credit.row(0).findViewById<View>(R.id.constraint).performClick()
        page<TopupDetailsFragment>(main).mBinding.btnPayNow.performClick()

        val pin = page<KiosPinFragment>(main)
        pin.enter("000000")
        assertTrue(server.requests.toString(), waitFor { pin.mBinding.errorView.visibility == View.VISIBLE })
        // A wrong PIN shows the error and leaves the balance untouched.
        assertEquals(50000L, k.balance)
        pin.enter("123456")
        val status = page<StatusFragment>(main)
        assertEquals("SUCCESS", status.requireArguments().getString("status"))
        // The 10000 credit takes only 9500 off the Kios balance, so the reseller keeps 500: 50000
        // becomes 40500.
        assertEquals(50000L - 9500, k.balance)
        assertEquals(10000L, server.users[to]!!.balance)
        // One sale is recorded, with type "2", the same type the dashboard test seeds for airtime.
        assertEquals(listOf("2"), k.sales.map { it.type })
    }

    @Test
    fun `verify tapped twice while the airtime sale is pending sells once`() {
        val n = "6281200000863"
        val to = "6289512000864"
        val k = reseller(n)
        server.users[to] = StandInServer.User(to, "C-$to")
        server.kios.denoms.clear()
        server.kios.denoms.add(SelvifenKiosState.Denom("D10", "Credit 10k", 10000, "5"))
        val main = open()
        DeeplinkHandler.redirectToPage(main, "P2PSELLAIRTIME", null)
        val packs = page<KiosPacksFragment>(main)
        packs.mBinding.rnMobileNumber.getBinding().etMobile.setText("089512000864")
        val credit = packs.mBinding.rvKiosCredit.rvCustomList!!
        assertTrue(server.requests.toString(), waitFor { credit.adapter?.itemCount == 1 })
        credit.row(0).findViewById<View>(R.id.constraint).performClick()
        page<TopupDetailsFragment>(main).mBinding.btnPayNow.performClick()
        val pin = page<KiosPinFragment>(main)
        pin.mBinding.etOtpView.setText("123456")
        assertTrue(waitFor { pin.mBinding.btnVerify.isEnabled })
        // The second tap only happens if Verify is still enabled, just as a real tap would; the
        // sale must not run twice either way.
        repeat(2) { if (pin.mBinding.btnVerify.isEnabled) pin.mBinding.btnVerify.performClick() } // a tap reaches only an enabled button
        assertEquals("SUCCESS", page<StatusFragment>(main).requireArguments().getString("status"))
        // Gives a possible second sale two chances to appear; the result is ignored and the
        // asserts below decide.
        waitFor(2) { k.sales.size > 1 }
        assertEquals(1, k.sales.size)
        // One deduction of 9500, not two.
        assertEquals(50000L - 9500, k.balance)
    }

    @Test
    fun `the first question shown is the one saved after the second question is picked from above it`() {
        val n = "6281200000844"
        reseller(n)
        // Step "3" lets the security-question page open directly.
        server.account.profile(n).addProperty("p2p_step", "3")
        val main = open()
        DeeplinkHandler.redirectToPage(main, "KIOSSECURITYQUESTION", null)
        val questions = page<KiosSecurityQuestionFragment>(main)
        val b = questions.mBinding
        // At least four entries, so indexes 1 and 2 are both real questions.
        assertTrue(waitFor { (b.question1.spinner.adapter?.count ?: 0) > 3 })
        // The first spinner takes index 2 and the second takes index 1, a question listed above
        // the first one's choice.
        b.question1.spinner.setSelection(2); questions.spinnerOneListener.onItemSelected(b.question1.spinner, null, 2, 2)
        b.question2.spinner.setSelection(1); questions.spinnerSecondQuestionListener.onItemSelected(b.question2.spinner, null, 1, 1)
        // Lets any change the fragment makes to the first spinner after the second choice finish
        // before it is read.
        shadowOf(main.mainLooper).idle()
        // The question actually shown after that change, which is the one the answer must be saved
        // under.
        val shown = (b.question1.spinner.selectedItem as QuestionData).question
        b.answer1.editText.setText("Sari"); b.retypeAnswer1.editText.setText("Sari")
        b.answer2.editText.setText("Elm school"); b.retypeAnswer2.editText.setText("Elm school")
        assertTrue(waitFor { b.btnVerify.isEnabled })
        b.btnVerify.performClick()
        questions.onOK(1, null) // the confirmation popup's save button
        assertTrue(server.requests.toString(), waitFor { server.kios.reseller(n)!!.questions.size == 2 })
        // The first answer is saved under the shown question, whatever index was set first.
        assertEquals("Sari", server.kios.reseller(n)!!.questions[shown])
    }

    @Test
    fun `a data package sold with the PIN goes to the buyer's line and off the Kios balance`() {
        val n = "6281200000871"
        val to = "6289512000872"
        val k = reseller(n)
        server.kios.dataPacks.clear()
        // One monthly pack, which yields one category tab and one subcategory tab.
        server.kios.dataPacks.add(SelvifenKiosState.DataPack("PVR5G", "Data 5GB", 20000, "Monthly"))
        val main = open()
        DeeplinkHandler.redirectToPage(main, "P2PSELLPACKAGE", null)
        val packs = page<KiosPacksFragment>(main)
        packs.mBinding.rnMobileNumber.getBinding().etMobile.setText("089512000872")
        assertTrue(server.requests.toString(), waitFor { packs.mBinding.tlCategory.tabCount == 1 })
        packs.mBinding.tlCategory.getTabAt(0)!!.select()
        // `select()` alone is not relied on to load subcategories, so the fragment's tab callback
        // is called directly.
        packs.onTabSelected(R.id.tlCategory, packs.mBinding.tlCategory.getTabAt(0))
        assertTrue(waitFor { packs.mBinding.tlSubCategory.tabCount == 1 })
        packs.onTabSelected(R.id.tlSubCategory, packs.mBinding.tlSubCategory.getTabAt(0))
        var list: KiosSubcategoryResultListFragment? = null
        assertTrue(server.requests.toString(), waitFor {
            // The result list is a child fragment created after the subcategory loads; it is
            // polled until its view exists.
            list = packs.childFragmentManager.fragments.filterIsInstance<KiosSubcategoryResultListFragment>().firstOrNull { it.view != null }; list != null })
        val rows = list!!.requireView().findViewById<com.selvifen.controls.customrecycler.CustomRecyclerView>(R.id.rvList).rvCustomList!!
        assertTrue(waitFor { rows.adapter?.itemCount == 1 })
        rows.row(0).findViewById<View>(R.id.mainConstraint).performClick()
        page<KiosPacksDetailsFragment>(main).requireView().findViewById<View>(R.id.btnContinue).performClick()
        page<TopupDetailsFragment>(main).mBinding.btnPayNow.performClick()
        val pin = page<KiosPinFragment>(main)
        pin.enter("123456")
        assertEquals("SUCCESS", page<StatusFragment>(main).requireArguments().getString("status"))
        // The 20000 pack takes 19000 off: 50000 becomes 31000.
        assertEquals(50000L - 19000, k.balance)
        // The pack's code is now among the buyer's packs.
        assertEquals(listOf("PVR5G"), server.usage.packsOf(to).map { it.code })
    }

    @Test
    fun `a forgotten PIN is reset after the security answer and the SMS code`() {
        val n = "6281200000881"
        val k = reseller(n)
        // The reseller has a single saved question, which the reset page must show.
        k.questions["Your first school?"] = "Elm school"
        val main = open()
        DeeplinkHandler.redirectToPage(main, "KIOSRESETPIN", null)
        val reset = page<ResetPinFragment>(main)
        assertTrue(server.requests.toString(), waitFor { reset.mBinding.question.editText.text.toString() == "Your first school?" })
        reset.mBinding.answer.editText.setText("Oak school")
        reset.mBinding.btnSubmit.performClick()
        // A wrong answer shows the field's error and does not move on.
        assertTrue(waitFor { reset.mBinding.answer.tvError.visibility == View.VISIBLE })
        // The lower-case answer is accepted against the stored "Elm school", so the comparison
        // ignores case.
        reset.mBinding.answer.editText.setText("elm school")
        reset.mBinding.btnSubmit.performClick()

        val pin = page<KiosPinFragment>(main)
        // The SMS code is only read once the server has set one for the reseller.
        assertTrue(server.requests.toString(), waitFor { k.otp != null })
        pin.enter(server.lastOtp(n)!!)
        pin.enter("135790")
        pin.enter("135790")
        // The new PIN replaces "123456" on the server.
        assertTrue(server.requests.toString(), waitFor { k.pin == "135790" })
        positive(main)
        // After the "PIN changed" popup the app returns to the Kios dashboard.
        page<KiosMainFragment>(main)
    }
}
