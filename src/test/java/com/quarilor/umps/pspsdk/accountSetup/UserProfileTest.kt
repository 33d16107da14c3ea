/*
 * Exercises UserProfileActivity against a server whose ecosystem bank list is filled before each
 * test with two active banks and one inactive one. Each test opens the profile screen for a bic
 * through proceed and checks where that leads. An active bank leads to an AddAccount screen
 * carrying the server's new account-linking transaction id. An inactive bank leads to a CANCELED
 * finish with no transaction. A customer who already has accounts gets a dialog listing them. One
 * test carries AddAccount on to the OTP page and shows the account exists only after the
 * transaction's OTP is entered.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.pspsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Customer profile: the linked accounts, then the PSP's ecosystem banks and the account-linking transaction it opens;
 * the OTP page of a bank that confirms the new account with an OTP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileTest {
    private val env = PaymentTestEnv()
    @After fun tearDown() = env.stop()

    @Before fun banks() {
        // OLDBID is the only entry with active false, and aBankThePspNoLongerOffersIsRefused
        // depends on that. BNINID and VICNID are active.
        env.server.payment.ecosystemBanks += listOf(mapOf("bic" to "BNINID", "name" to "BNI", "active" to true, "isRefUrl" to false),
            mapOf("bic" to "OLDBID", "name" to "Bank Lama", "active" to false, "isRefUrl" to false),
            mapOf("bic" to "VICNID", "name" to "Bank Victoria", "active" to true, "isRefUrl" to false))
    }

    /**
     * Builds the profile screen with the bic as an extra and presses proceed. The outcome depends
     * on the bank's active flag and on whether the customer already has linked accounts.
     */
    private fun proceed(bic: String): UserProfileActivity {
        val screen = env.build(UserProfileActivity::class.java,
            Intent(env.activity, UserProfileActivity::class.java).putExtra("bic", bic))
        screen.findViewById<Button>(R.id.btn_profile_proceed).performClick()
        return screen
    }

    @Test fun linkingAnEcosystemBankOpensAccountEntryForThePspsTransaction() {
        env.registered("81234567890")
        val entry = env.next(proceed("BNINID"))
        assertEquals(AddAccount::class.java.name, entry.component?.className)
        // single() also checks that the click created exactly one account transaction on the
        // server.
        val txn = env.server.payment.accountTxns.values.single()
        assertEquals(txn.txnId, entry.getStringExtra("txn_id"))
        assertEquals("BNINID", txn.bic)
    }

    @Test fun anAccountAtABankThatSendsAnOtpIsLinkedOnlyWithTheOtp() {
        val customer = env.deviceRegistered("81234567890")
        val entry = env.build(AddAccount::class.java, env.next(proceed("VICNID")))
        entry.findViewById<EditText>(R.id.editAccountNumber).setText("0123456789")
        entry.findViewById<EditText>(R.id.editAccountHolderName).setText("Ana")
        entry.findViewById<Button>(R.id.btn_profile_proceed).performClick()
        val (_, otpPage) = env.forResult(entry, otpAuthActivityAddAccount::class.java)
        val txn = env.server.payment.accountTxns.values.single()
        // Until the OTP is submitted the customer has no account, so entering the account details
        // alone does not link it.
        assertTrue(customer.accounts.isEmpty())
        otpPage.findViewById<EditText>(R.id.txt_otp_mpin).setText(txn.otp)
        otpPage.findViewById<Button>(R.id.button_continue_mpin).performClick()
        env.until { entry.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(entry).resultCode)
        // The entered number 0123456789 is stored masked down to its last four digits, giving
        // ****6789.
        assertEquals("****6789", customer.accounts.single()["maskedAccountNumber"])
    }

    @Test fun aBankThePspNoLongerOffersIsRefused() {
        env.registered("81234567890")
        val screen = proceed("OLDBID")
        env.until { screen.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(env.server.payment.accountTxns.isEmpty())
    }

    @Test fun aCustomerWithLinkedAccountsSeesThemAndMayStop() {
        env.registered("81234567890").accounts +=
            mapOf("bic" to "MPGNID", "maskedAccountNumber" to "****1234", "accountTokenId" to 11, "isDefault" to true, "cardType" to "ACCOUNT")
        val screen = proceed("BNINID")
        env.until { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog's list holds one item, matching the single account added to the customer
        // above.
        assertEquals(1, dialog.findViewById<RecyclerView>(R.id.rv_acc_list_container).adapter!!.itemCount)
        // Cancelling still ends the screen with RESULT_OK, and no linking transaction is started.
        dialog.findViewById<Button>(R.id.cancel_button_alert).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(env.server.payment.accountTxns.isEmpty())
    }
}
