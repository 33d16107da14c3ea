package com.selvifen.modules.contractrenewal

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customtabs.CustomTabLayout
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.modules.authentication.fragments.OtpFragment
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.modules.buy.PacksListFragment
import com.selvifen.modules.emailverfication.EmailVerificationFragment
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Contract renewal: stopping the postpaid contract is confirmed by an email OTP (/emailotp/send, /emailotp/validate); a new plan is picked from the renewal categories' packages (/packages/getpackagecategory). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class ContractRenewalTest : SelvifenPagesTest() {
    @Test
    fun `stopping the contract is confirmed with the code sent to the email`() {
        val n = "6281200000361"
        val main = openConfirmed(n, "stoppostpaidservice", "Stop postpaid", "Your plan stops when the contract ends", "Stop") { it.tvStopPostPaid }
        val otp = emailCode(main, "line361@mail.example")
        // single fails if no code, or more than one, was stored for this line, so it also checks
        // that exactly one email was sent.
        val sent = server.usage.emailOtps.values.single { it.msisdn == n }
        assertEquals("line361@mail.example", sent.email)
        // Entering the code the server stored is the only path to the status page.
        otp.mBinding.etOtpView.setText(sent.code)
        otp.mBinding.btnVerify.performClick()
        // Success is measured by the nav controller reaching navigate_status; the message shows
        // the requests made.
        assertTrue(server.requests.toString(), waitFor { main.navController?.currentDestination?.id == R.id.navigate_status })
        // contractStops maps the line to the address the code was sent to.
        assertEquals("line361@mail.example", server.usage.contractStops[n])
        main.finish()
    }

    @Test
    fun `the third wrong email code in a row locks the code page, Verify off and no new code offered`() {
        val main = openConfirmed("6281200000363", "stoppostpaidservice", "Stop postpaid", "Your plan stops when the contract ends", "Stop") { it.tvStopPostPaid }
        val otp = emailCode(main, "line363@mail.example")
        // Picks a wrong code that cannot equal the stored one: 222222 if the stored code is
        // 111111, otherwise 111111.
        val wrong = if (server.usage.emailOtps.values.single { it.msisdn == "6281200000363" }.code == "111111") "222222" else "111111"
        // The first two wrong codes (it = 0 and 1) must each show "Wrong OTP"; the third is
        // checked by the lock state that follows.
        repeat(3) {
            otp.mBinding.etOtpView.setText(wrong) // hides the last refusal
            otp.mBinding.btnVerify.performClick()
            if (it < 2) assertTrue(waitFor { "Wrong OTP" in BuyJourney.texts(otp.requireView()) })
        }
        // the answer shows Verify again (hidden while it checks), now off, and no resend
        assertTrue(server.requests.toString(), waitFor { otp.mBinding.btnVerify.visibility == View.VISIBLE && !otp.mBinding.btnVerify.isEnabled })
        // The resend row must be INVISIBLE, so this assertion treats GONE as a failure too.
        assertEquals(View.INVISIBLE, otp.mBinding.llResendCode.visibility)
        main.finish()
    }

    @Test
    fun `a new plan's packages are listed by renewal category, and the category tab chosen shows its packages`() {
        // Two packs, each listed under its own category id, which the child categories' URLs
        // request.
        server.buyState.apply {
            add(SelvifenBuyState.Pack("R10", "Renewal Basic 10GB", 100000.0)); listed["cr1"] = listOf("R10")
            add(SelvifenBuyState.Pack("R50", "Renewal Max 50GB", 250000.0)); listed["cr2"] = listOf("R50")
            // The existing categories are replaced by a single "renewal" parent whose two children
            // become the package page's tabs.
            categories.apply { clear(); add(SelvifenBuyState.Category("renewal", "Renewal", "", listOf(
                SelvifenBuyState.Category("cr1", "Basic", "/packages/getpackagelist?catid=cr1"),
                SelvifenBuyState.Category("cr2", "Max", "/packages/getpackagelist?catid=cr2")))) }
        }
        val main = openConfirmed("6281200000362", "contractselectnewplan", "Choose a new plan", "Your new plan starts when the contract ends", "Choose") { it.cvSelectNewPlan }
        val packages = page<ContractRenewalPackageFragment>(main)
        val tabs = packages.requireView().findViewById<CustomTabLayout>(R.id.tlRenewalPackage)
        // One tab per child category: Basic at index 0, Max at index 1.
        assertTrue(server.requests.toString(), waitFor { tabs.tabCount == 2 })
        tabs.getTabAt(1)!!.select()
        // Both must hold at once: the pager is on page 1, and a resumed PacksListFragment lists
        // exactly R50; the isResumed filter picks the page on screen among the ones the pager
        // holds.
        assertTrue(server.requests.toString(), waitFor {
            packages.requireView().findViewById<ViewPager2>(R.id.vpCRP).currentItem == 1 &&
                packages.childFragmentManager.fragments.filterIsInstance<PacksListFragment>()
                    .any { it.isResumed && it.mAdapter?.mItems?.map { p -> p.pvrCode } == listOf("R50") }
        })
        main.finish()
    }

    @Test
    fun `an email address edited into an invalid one turns Continue off`() {
        val main = openConfirmed("6281200000364", "stoppostpaidservice", "Stop postpaid", "Your plan stops when the contract ends", "Stop") { it.tvStopPostPaid }
        val email = page<EmailVerificationFragment>(main).requireView()
        email.findViewById<EditText>(R.id.etEmail).setText("line364@mail.example")
        email.findViewById<CheckBox>(R.id.cbTermsAndConditions).isChecked = true
        // Continue is enabled once the address is valid and the terms box is checked.
        assertTrue(email.findViewById<View>(R.id.btnContinue).isEnabled)
        // Dropping the top-level part of the domain makes the address invalid, which must turn
        // Continue off even though the box stays checked.
        email.findViewById<EditText>(R.id.etEmail).setText("line364@mail")
        assertFalse(email.findViewById<View>(R.id.btnContinue).isEnabled)
        main.finish()
    }

    /** Sends the renewal's email code to [address] from the email page and returns the code page. */
    private fun emailCode(main: MainActivity, address: String): OtpFragment {
        val email = page<EmailVerificationFragment>(main).requireView()
        email.findViewById<EditText>(R.id.etEmail).setText(address)
        email.findViewById<CheckBox>(R.id.cbTermsAndConditions).isChecked = true
        // Asserting that Continue is enabled before clicking makes a refused form fail here rather
        // than at the OtpFragment lookup.
        email.findViewById<View>(R.id.btnContinue).apply { assertTrue(isEnabled) }.performClick()
        return page(main)
    }

    /**
     * Opens contract renewal on postpaid line [n], taps the view [tap] picks, and confirms the popup [key] it opens
     * (its [title], [desc] and [positive] button).
     */
    private fun openConfirmed(n: String, key: String, title: String, desc: String, positive: String,
                              tap: (com.ixranix.bimatri.databinding.FragmentConstractRenewalBinding) -> View): MainActivity {
        // The line type POSTPAID is passed in, since contract renewal is opened on a postpaid
        // line.
        SelvifenSession.signedIn(n, "POSTPAID")
        // The entry is written under key, the popup the tapped option opens, with Cancel as its
        // negative button.
        SelvifenSession.pageEntry("popup.json", key, """{"icon":"","title":"$title","desc":"$desc","desc2":"",
            "hint":{"desc":"","icon":"","title":""},"negativebuttontitle":"Cancel","positivebuttontitle":"$positive"}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "CONTRACTRENEWAL", null)
        tap(page<ContractRenewalFragment>(main).mBinding).performClick()
        var dialog: BottomCommonDialog? = null
        // Waits for the first BottomCommonDialog whose view exists, because its button can only be
        // clicked once the view is built.
        assertTrue(waitFor { dialog = main.supportFragmentManager.fragments.filterIsInstance<BottomCommonDialog>().firstOrNull { it.view != null }; dialog != null })
        dialog!!.requireView().findViewById<View>(R.id.btnPositive).performClick()
        return main
    }
}
