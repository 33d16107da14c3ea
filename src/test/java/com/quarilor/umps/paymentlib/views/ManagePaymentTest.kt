/*
 * Covers the sources-of-funds screen opened through the helper's openSOF. Its bank tab lists the
 * accounts linked at the server, and the row menu's make-primary and delete actions change those
 * accounts there. A PSP request the screen makes runs only when the test builds the
 * AccountManagement activity that the screen started. So after an action, each test builds one
 * such activity to send the change and another to reload the list. linked() reads the server's
 * accounts back as token ids, with * marking the default.
 */
package com.quarilor.umps.paymentlib.views

import android.app.Application
import android.content.DialogInterface
import android.view.View
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.standin.PaymentStandIn
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.views.fragments.BankFragment
import com.quarilor.umps.pspsdk.accountSetup.AccountManagement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Manage sources of funds from bimatri's openSOF, the linked accounts read at the PSP, set primary and delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManagePaymentTest {
    private val env = PaymentTestEnv()
    private lateinit var customer: PaymentStandIn.Customer
    @After fun tearDown() = env.stop()

    /**
     * Three accounts are linked: 11 is the default, 12 is a second ACCOUNT, and 13 is a CREDIT
     * entry. A user with an msisdn and profile name is saved through SharedPrefs before the screen
     * opens.
     */
    @Before fun customer() {
        customer = env.registered("81234567890")
        customer.accounts += mapOf("bic" to "MPGNID", "maskedAccountNumber" to "****1234", "accountTokenId" to 11, "isDefault" to true, "cardType" to "ACCOUNT")
        customer.accounts += mapOf("bic" to "BNINID", "maskedAccountNumber" to "****9876", "accountTokenId" to 12, "cardType" to "ACCOUNT")
        customer.accounts += mapOf("bic" to "MPGNID", "maskedAccountNumber" to "****4242", "accountTokenId" to 13, "cardType" to "CREDIT")
        SharedPrefs(env.activity).saveUser(LoginEmailResponse(msisdn = "6281234567890", profileName = "Ana"))
    }

    /** Runs the PSP request the screen started through AccountManagement. */
    private fun accountManagement(from: android.app.Activity) {
        env.build(AccountManagement::class.java, env.started(from, AccountManagement::class.java))
    }

    /**
     * Returns the screen and its single BankFragment once the tab's list has an adapter. The
     * window is sized exactly 1080 by 1920 before the first request is run.
     */
    private fun bankTab(): Pair<ManagePaymentActivity, BankFragment> {
        env.helper.openSOF()
        val screen = env.build(ManagePaymentActivity::class.java, env.started(env.activity, ManagePaymentActivity::class.java))
        screen.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        accountManagement(screen)
        val bank = screen.supportFragmentManager.fragments.filterIsInstance<BankFragment>().single()
        env.until { bank.binding?.bankRecyclerView?.adapter != null }
        return screen to bank
    }

    /** Chooses Edit (make primary) or Delete in the row menu of account [tokenId]: the menu hands the row's account to the tab. */
    private fun choose(bank: BankFragment, tokenId: Long, menuItem: Int) {
        // A token id that is not in the list makes indexOfFirst return -1, and the next line then
        // throws IndexOutOfBoundsException.
        val position = bank.mappedBankList.indexOfFirst { it.accountTokenId == tokenId }
        val account = bank.mappedBankList[position]
        // the row menu is appcompat's PopupMenu, which Robolectric does not shadow: its item click is what runs here
        if (menuItem == R.id.menu_option1) bank.onItemEditClick(position, account) else bank.onItemDeleteClick(position, account)
    }

    /**
     * For example, accounts 11 (default), 12 and 13 give ["11*", "12", "13"].
     */
    private fun linked() = customer.accounts.map { "${it["accountTokenId"]}${if (it["isDefault"] == true) "*" else ""}" }

    /**
     * Only the two ACCOUNT entries appear, with token 12 first and then 11. The CREDIT entry 13 is
     * not in the tab, and the default flag stays with token 11.
     */
    @Test fun sourcesOfFundsListTheBankAccountsLinkedAtThePsp() {
        val (_, bank) = bankTab()
        assertEquals(listOf(12L, 11L), bank.mappedBankList.map { it.accountTokenId })
        assertEquals(listOf(false, true), bank.mappedBankList.map { it.isDefault })
        assertEquals(View.VISIBLE, bank.binding!!.bankRecyclerView.visibility)
    }

    /**
     * The first AccountManagement build sends the primary change, after which the server lists 12
     * as default and 11 unmarked. The second build reloads the tab, whose default then becomes 12.
     */
    @Test fun anotherAccountMadePrimaryIsThePrimaryAtThePspAndInTheList() {
        val (screen, bank) = bankTab()
        choose(bank, 12, R.id.menu_option1)
        accountManagement(screen)
        env.until { linked() == listOf("11", "12*", "13") }
        accountManagement(screen)
        env.until { bank.mappedBankList.firstOrNull { it.isDefault }?.accountTokenId == 12L }
    }

    /**
     * Confirming the dialog's positive button sends the delete. The server then keeps 11 as
     * default along with 13, and after the reload the tab lists only 11.
     */
    @Test fun aDeletedAccountIsGoneAtThePspAndFromTheList() {
        val (screen, bank) = bankTab()
        choose(bank, 12, R.id.menu_option2)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        accountManagement(screen)
        env.until { linked() == listOf("11*", "13") }
        accountManagement(screen)
        env.until { bank.mappedBankList.map { it.accountTokenId } == listOf(11L) }
    }

    /**
     * Deleting the default while other accounts are linked stops at a toast and no request is
     * started. The server's list therefore keeps all three accounts, with 11 still marked as
     * default.
     */
    @Test fun thePrimaryAccountIsNotDeletedWhileOthersAreLinked() {
        val (_, bank) = bankTab()
        choose(bank, 11, R.id.menu_option2)
        assertTrue(ShadowToast.showedToast("Cannot delete primary account"))
        assertEquals(listOf("11*", "12", "13"), linked())
    }
}
