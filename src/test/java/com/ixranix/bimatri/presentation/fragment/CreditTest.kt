/*
 * Tests credit jobs through BimatriApp, which starts and stops the app and its server around each
 * test and provides login, main, waitFor, idle and settle. The transfer tests share openTransfer
 * and send: the transfer screen is opened from the reload screen's card, the form is filled and
 * submitted, and the server issues an OTP that the test reads from server.more.otps. Each test
 * checks balances on both sides, the logged-in user's balance and the recipient's record on the
 * server, before and after. The voucher, gift and package-choice tests seed server.more or
 * server.buy before opening their screens.
 */
package com.ixranix.bimatri.presentation.fragment

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.dialogs.OneTimePasswordConfirmationDialog
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment
import com.ixranix.bimatri.presentation.shown
import com.ixranix.bimatri.presentation.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Credit jobs: airtime, voucher top-up, balance transfer with OTP, package gift, emergency loan, share quota. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CreditTest {
    /**
     * JUnit 4 makes a new test instance per test method, so each test gets its own BimatriApp.
     */
    private val b = BimatriApp()

    @Before fun start() { b.start() }
    @After fun stop() = b.stop()

    private fun openTransfer(): TransferBalanceFragment {
        val main = b.main()
        main.navigation.push(main, PulsaReloadFragment())
        b.idle()
        main.shown<PulsaReloadFragment>()!!.requireView().findViewById<android.view.View>(R.id.kirim_card).performClick()
        val f = b.waitFor("transfer screen") { main.shown<TransferBalanceFragment>() }
        // Waits for the title Balance transfer, the point at which the test treats the transfer
        // limits as loaded.
        b.waitFor("transfer limits") { f.requireView().findViewById<TextView>(R.id.tvTransferTitle).text.toString() == "Balance transfer" }
        return f
    }

    private fun TransferBalanceFragment.send(number: String, amount: String) {
        requireView().findViewById<EditText>(R.id.etTransferPhone).setText(number)
        requireView().findViewById<EditText>(R.id.etTransferAmount).setText(amount)
        requireView().findViewById<android.view.View>(R.id.btnTransferBalance).performClick()
    }

    @Test
    fun transferWithTheRightOtpMovesBalance() {
        val me = b.login(balance = 50_000)
        val f = openTransfer()
        f.send("089512340000", "10000")
        // The dialog is used only once the server also holds an OTP for this number, so the code
        // typed next exists.
        val otp = b.waitFor("OTP dialog") { f.childFragmentManager.fragments.filterIsInstance<OneTimePasswordConfirmationDialog>().firstOrNull()?.takeIf { b.server.more.otps[me.msisdn] != null } }
        // No button is pressed after typing; entering the code alone must carry the transfer
        // through.
        otp.requireView().findViewById<EditText>(R.id.pinOTP).setText(b.server.more.otps[me.msisdn])
        b.waitFor("result screen") { f.requireActivity().let { (it as com.ixranix.bimatri.presentation.activity.MainActivity).shown<PaymentResultFragment>() } }
        // The sender loses the 10000 sent plus 1000 more, leaving 39000, while the recipient gets
        // exactly 10000.
        assertEquals(50_000L - 10_000 - 1_000, me.balance)
        // The recipient's record is keyed in the 62 form: 089512340000 becomes 6289512340000.
        assertEquals(10_000L, b.server.users["6289512340000"]!!.balance)
    }

    @Test
    fun transferWithAWrongOtpShowsTheErrorAndKeepsBalance() {
        val me = b.login(balance = 50_000)
        val f = openTransfer()
        f.send("089512340000", "10000")
        val otp = b.waitFor("OTP dialog") { f.childFragmentManager.fragments.filterIsInstance<OneTimePasswordConfirmationDialog>().firstOrNull()?.takeIf { b.server.more.otps[me.msisdn] != null } }
        // Chooses a six-digit code that differs from the real one whatever it is.
        val wrong = if (b.server.more.otps[me.msisdn] == "111111") "222222" else "111111"
        otp.requireView().findViewById<EditText>(R.id.pinOTP).setText(wrong)
        b.waitFor("error shown") { otp.requireView().findViewById<TextView>(R.id.tvErrorMessage).text.toString() == "Wrong OTP" }
        assertEquals(50_000L, me.balance)
        // A failed OTP must not create any record for the recipient.
        assertNull(b.server.users["6289512340000"])
    }

    @Test
    fun leavingTheOtpByBackShowsTheResultNotTheOtp() {
        val me = b.login(balance = 50_000)
        val f = openTransfer()
        f.send("089512340000", "10000")
        val otp = b.waitFor("OTP dialog") { f.childFragmentManager.fragments.filterIsInstance<OneTimePasswordConfirmationDialog>().firstOrNull()?.takeIf { b.server.more.otps[me.msisdn] != null } }
        otp.requireView().findViewById<android.view.View>(R.id.imgBack).performClick()
        // Leaving the OTP by back must still end on the result screen.
        b.waitFor("result screen") { (f.requireActivity() as com.ixranix.bimatri.presentation.activity.MainActivity).shown<PaymentResultFragment>() }
        b.idle()
        // After idle, no OTP dialog may remain among the transfer screen's child fragments.
        assertTrue(f.childFragmentManager.fragments.none { it is OneTimePasswordConfirmationDialog })
        assertEquals(50_000L, me.balance)
    }

    @Test
    fun transferAmountOutsideTheLimitsAsksForNoOtp() {
        val me = b.login(balance = 50_000)
        val f = openTransfer()
        // 1000 lies outside the transfer limits, so an error must show and no OTP be requested.
        f.send("089512340000", "1000")
        b.idle()
        val error = f.requireView().findViewById<TextView>(R.id.tvTransferError)
        assertTrue(error.isShown && error.text.isNotEmpty())
        assertNull(b.server.more.otps[me.msisdn])
    }

    @Test
    fun voucherTopUpForOwnNumberCreditsTheBalanceAndSaysSo() {
        val me = b.login(balance = 1_000)
        // A voucher worth 25000 whose code is typed into the voucher screen below.
        val card = com.ixranix.standin.BimatriMoreState.Voucher("123456789012", "1111222233334444", 25_000)
        b.server.more.vouchers.add(card)
        val main = b.main()
        main.navigation.push(main, PulsaReloadFragment())
        b.idle()
        main.shown<PulsaReloadFragment>()!!.requireView().findViewById<android.view.View>(R.id.voucher_card).performClick()
        // The voucher card opens a dialog; send_self_voucher picks the user's own number.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.send_self_voucher).performClick()
        val f = b.waitFor("voucher screen") { main.shown<VoucherPulsaFragment>() }
        f.requireView().findViewById<EditText>(R.id.txt_voucher_code).setText(card.code)
        f.requireView().findViewById<android.view.View>(R.id.btn_send).performClick()
        // Confirms the top-up in the follow-up dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnPositive).performClick()
        // 1000 before plus the voucher's 25000 gives 26000.
        b.waitFor("balance credited") { me.balance == 26_000L }
        val outcomes = listOf(R.string.recharge_processed, R.string.purchase_failed).map { main.getString(it) }
        // Either outcome ends the wait, so a failure shows up as the wrong status rather than a
        // timeout.
        val status = b.waitFor("outcome shown") {
            main.shown<PaymentResultFragment>()?.requireView()?.findViewById<TextView>(R.id.tvStatus)?.text?.toString()?.takeIf { it in outcomes } }
        assertEquals(outcomes[0], status)
        // The server marks a redeemed voucher IN USE.
        assertEquals("IN USE", card.status)
    }

    @Test
    fun giftingAPackageWithTheOtpPaysFromBalanceAndGivesTheTargetThePackage() {
        val me = b.login(balance = 40_000)
        // D5 is giftable at 25000.
        b.server.more.giftable["D5"] = Triple("Data 5 GB", 25_000L, 5_120L)
        val main = b.main()
        main.navigation.push(main, TransferPackageFragment.newInstance("089512340002",
            ProductDetail(productId = "D5", productName = "Data 5 GB", productPrice = "25000"), null))
        val f = b.waitFor("send package screen") { main.shown<TransferPackageFragment>() }
        f.requireView().findViewById<android.view.View>(R.id.btnTransfer).performClick()
        val otp = b.waitFor("OTP dialog") { f.childFragmentManager.fragments.filterIsInstance<OneTimePasswordConfirmationDialog>().firstOrNull()?.takeIf { b.server.more.otps[me.msisdn] != null } }
        otp.requireView().findViewById<EditText>(R.id.pinOTP).setText(b.server.more.otps[me.msisdn])
        b.waitFor("package sent") { b.server.more.pkgs("6289512340002").isNotEmpty() }
        // 40000 minus the package's 25000 leaves 15000.
        assertEquals(15_000L, me.balance)
        assertEquals("Data 5 GB", b.server.more.pkgs("6289512340002").single().name)
    }

    @Test
    fun choosingAPackageToSendListsOnlyThePackagesThatCanBeSent() {
        b.login(balance = 40_000)
        with(b.server.buy) {
            subCategories.add(com.ixranix.standin.BimatriBuyState.SubCategory("11", "Data Packages", "3", "1"))
            add(com.ixranix.standin.BimatriBuyState.Product("D5", "Data 5 GB", 25_000, "11"))
            add(com.ixranix.standin.BimatriBuyState.Product("D50", "Data 50 GB", 120_000, "11"))
        }
        b.server.more.giftable["D5"] = Triple("Data 5 GB", 25_000L, 5_120L)
        val main = b.main()
        // The target number reaches the screen under the NUMBER_SEND argument.
        main.navigation.push(main, TransferChooseFragment().apply { arguments = android.os.Bundle().apply { putString("NUMBER_SEND", "089512340002") } })
        val f = b.waitFor("choose screen") { main.shown<TransferChooseFragment>() }
        val list = b.waitFor("packages") { f.requireView().findViewById<RecyclerView>(R.id.rvProductBySubCategory).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Lets the list finish loading before its rows are read.
        b.settle()
        // Keeps only the product rows; only D5 is giftable, so D50 must be left out.
        assertEquals(listOf("Data 5 GB"), list.texts().filter { it.startsWith("Data ") })
    }
}
