/*
 * Checks the bank-picking screen against a bank list served from the test environment. @Before
 * adds five banks, and open() starts bank registration through PaymentLib and then builds the
 * BankListActivity that this starts. The tests compare the item counts of the popular grid and the
 * sectioned list, and check the intent the screen starts when a bank is picked.
 */
package com.quarilor.umps.paymentlib.views

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.pspsdk.dynamic.DynamicApiBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pick a bank: the gateway's bank list (popular grid and sections), and linking the chosen bank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankListTest {
    private val env = PaymentTestEnv()
    @After fun tearDown() = env.stop()

    /**
     * Builds one bank record. The bic serves as both its id and its metadata biccode, and the logo
     * points at the env server. By default a bank allows bank accounts and not cards.
     */
    private fun bank(name: String, bic: String, popular: Boolean, card: Boolean = false, account: Boolean = true) = mapOf("id" to bic, "name" to name,
        "active" to true, "popular" to popular, "isAllowedCard" to card, "isAllowedBankAccount" to account, "metadata" to mapOf("biccode" to bic), "logo" to "${env.server.url}/logo/$bic.png")

    @Before fun banks() {
        env.server.payment.banks += listOf(bank("Bank Mega", "MEGAID", true), bank("BNI", "BNINID", true),
            bank("Bank Jago", "JAGOID", false), bank("CIMB", "CIMBID", false, card = true), bank("Visa Kartu", "VISAID", false, card = true, account = false))
    }

    private fun open(): BankListActivity {
        env.registered("81234567890")
        PaymentLib.startBankRegistration(env.activity, "Ana", "Putri", "081234567890", "+62", env.listener)
        val intent = env.next(env.activity)
        assertEquals(BankListActivity::class.java.name, intent.component?.className)
        return env.build(BankListActivity::class.java, intent)
    }

    /**
     * The popular grid holds Bank Mega and BNI, so position 1 is BNI, and picking it starts
     * DynamicApiBinding with BIC BNINID and intention BINDING. Visa Kartu has accounts turned off,
     * so it is left out of the sections.
     */
    @Test fun linkingABankListsTheGatewaysBanksAndStartsItsBinding() {
        val screen = open()
        val popular = screen.findViewById<RecyclerView>(R.id.popularBankGridView)
        val all = screen.findViewById<RecyclerView>(R.id.bankListRecyclerView)
        env.until { (all.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, popular.adapter!!.itemCount)
        // sections B (Bank Mega, BNI, Bank Jago) and C (CIMB): a header each plus the banks offering accounts
        assertEquals(6, all.adapter!!.itemCount)
        // The grid gets a size and layout so that it creates view holders.
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        popular.measure(1080, 1920); popular.layout(0, 0, 1080, 1920)
        popular.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val binding = env.next(screen)
        assertEquals(DynamicApiBinding::class.java.name, binding.component?.className)
        assertEquals("BNINID", binding.getStringExtra("BIC"))
        assertEquals("BINDING", binding.getStringExtra("INTENTION"))
    }

    @Test fun searchFindsBanksWhoseNamesStartWithACapital() {
        val screen = open()
        val all = screen.findViewById<RecyclerView>(R.id.bankListRecyclerView)
        env.until { (all.adapter?.itemCount ?: 0) > 0 }
        screen.findViewById<EditText>(R.id.searchBankEditText).setText("Bank J")
        // one section: its header and Bank Jago
        assertEquals(2, all.adapter!!.itemCount)
    }

    /**
     * Opened directly with isFromSOF and forCard set. The two card-allowed banks, CIMB and Visa
     * Kartu, fall into sections C and V, each with a header, which gives 4 items. The popular
     * block is hidden in this mode.
     */
    @Test fun cardIssuersAreListedForCardsOnly() {
        env.registered("81234567890")
        val screen = env.build(BankListActivity::class.java, android.content.Intent(env.activity, BankListActivity::class.java)
            .putExtra("isFromSOF", true).putExtra("forCard", true))
        val all = screen.findViewById<RecyclerView>(R.id.bankListRecyclerView)
        env.until { (all.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, all.adapter!!.itemCount)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.popularBankLayout).visibility)
    }
}
