/*
 * Drives the saved-method checkout screen under Robolectric against the server that PaymentTestEnv
 * runs, and checks both what the screen shows and what the server records on the payment. Each
 * test first seeds linked accounts on a registered customer. Then open() builds the screen and
 * also builds the AccountManagement activity the screen starts, which runs the request that loads
 * the linked accounts. The @Before step puts one open payment on the server and sets PaymentLib's
 * login token and fields. PaymentLib's fields are reached through the class rather than a test
 * instance, so every test sets them again. Assertions read back the shared payment object, whose
 * method and status the server fills in when a payment is made.
 */
package com.quarilor.umps.paymentlib

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.standin.PaymentStandIn
import com.quarilor.umps.paymentlib.data.models.QualifiedOffers
import com.quarilor.umps.paymentlib.views.StatusTimerActivity
import com.quarilor.umps.pspsdk.accountSetup.AccountManagement
import com.quarilor.umps.pspsdk.accountSetup.WebViewActivity
import com.quarilor.umps.pspsdk.transaction.payment.DirectPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Pay with a saved account: the PSP's linked accounts, the default one preselected, paid by fast checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedMethodScreenTest {
    /**
     * Each test gets its own environment, and tearDown stops it after that test.
     */
    private val env = PaymentTestEnv()
    private lateinit var payment: PaymentStandIn.Payment
    @After fun tearDown() = env.stop()

    /** The checkout as OnboardingActivity leaves it: logged in, the payment opened at the server. */
    @Before fun checkout() {
        // The payment is stored under its own id, PAYS1, which is also the reference id set below.
        // The screen's requests therefore reach this same object, and tests can read its method
        // and status afterwards.
        payment = PaymentStandIn.Payment("PAYS1", "ORD-5", 30_000.0, QuarilorHelper.CLIENT_ID).also { env.server.payment.payments[it.paymentId] = it }
        // The server accepts T1 for the client id, and the same token is saved on the device under
        // "loginToken", so the screen's requests go out as a logged-in checkout.
        env.server.payment.loginTokens["T1"] = QuarilorHelper.CLIENT_ID
        Utils.saveStringData(env.activity, "loginToken", "T1")
        PaymentLib.setPaymentReferenceId("PAYS1")
        PaymentLib.amount = 30_000.0
        PaymentLib.phone = "81234567890"
        // Left null, so no offer is shown unless a test sets its own list before opening the
        // screen, as the offer test does.
        PaymentLib.qualifiedOffers = null
    }

    /**
     * The screen's first started activity must be AccountManagement. Building that activity runs
     * the request that loads the linked accounts, so the screen is returned only after that
     * request has been started.
     */
    private fun open(): SavedMethodScreen {
        val screen = env.build(SavedMethodScreen::class.java)
        val profile = env.next(screen)
        assertEquals(AccountManagement::class.java.name, profile.component?.className)
        env.build(AccountManagement::class.java, profile)
        return screen
    }

    /**
     * Two linked accounts are on file, and only the default one (token 11, bic MPGNID) is charged.
     * Its bic reaches the status page, and the server records the fast-checkout method with status
     * PENDING, not the other account's BNINID.
     */
    @Test fun payingWithTheDefaultLinkedAccountOpensItsStatusPage() {
        val customer = env.registered("81234567890")
        customer.accounts += mapOf("bic" to "BNINID", "maskedAccountNumber" to "****9876", "accountTokenId" to 12, "cardType" to "ACCOUNT")
        customer.accounts += mapOf("bic" to "MPGNID", "maskedAccountNumber" to "****1234", "accountTokenId" to 11, "isDefault" to true, "cardType" to "ACCOUNT")
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewSavedMethods)
        // Waits until both accounts are in the adapter, so pay is clicked with the list loaded.
        env.until { (list.adapter?.itemCount ?: 0) == 2 }
        screen.findViewById<MaterialButton>(R.id.buttonPay).performClick()
        val status = env.started(screen, StatusTimerActivity::class.java)
        assertEquals("MPGNID", status.getStringExtra("bicCode"))
        assertEquals("Quarilor_Fast_Checkout", payment.method)
        assertEquals("PENDING", payment.status)
    }

    /**
     * The only account is a default CARD, so the server records the method "card" instead of fast
     * checkout. Saved-card input validation is switched off before the screen opens.
     */
    @Test fun payingWithTheDefaultSavedCardOpensItsStatusPage() {
        val customer = env.registered("81234567890")
        customer.accounts += mapOf("bic" to "MPGNID", "maskedAccountNumber" to "****4242", "accountTokenId" to 21, "isDefault" to true, "cardType" to "CARD")
        PaymentLib.isSavedCardInputValidationEnabled = false
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewSavedMethods)
        env.until { (list.adapter?.itemCount ?: 0) == 1 }
        screen.findViewById<MaterialButton>(R.id.buttonPay).performClick()
        env.started(screen, StatusTimerActivity::class.java)
        assertEquals("card", payment.method)
    }

    /**
     * The full chain for a device-registered customer runs from the status page to
     * DirectPaymentActivity to WebViewActivity. Exactly one PSP transaction is raised, and its
     * orderId is PAYS1, the checkout reference, not the ORD-5 order id given in setup. single()
     * fails if the chain raised none or more than one.
     */
    @Test fun theCheckoutSucceedsOnceTheBankConfirmsTheLinkedAccountsPayment() {
        val customer = env.deviceRegistered("81234567890")
        customer.accounts += mapOf("bic" to "MPGNID", "maskedAccountNumber" to "****1234", "accountTokenId" to 11, "isDefault" to true, "cardType" to "ACCOUNT")
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewSavedMethods)
        env.until { (list.adapter?.itemCount ?: 0) == 1 }
        screen.findViewById<MaterialButton>(R.id.buttonPay).performClick()
        val page = env.build(StatusTimerActivity::class.java, env.started(screen, StatusTimerActivity::class.java))
        val direct = env.build(DirectPaymentActivity::class.java, env.started(page, DirectPaymentActivity::class.java))
        env.started(direct, WebViewActivity::class.java)
        val txn = env.server.payment.pspTxns.values.single()
        assertEquals("PAYS1", txn.orderId)
        assertTrue(env.server.payment.bankConfirms(txn.txnId))
        // the status page polls the checkout payment
        var next: Intent? = null
        // Each pass moves the main looper's clock forward one second, so the status page's timed
        // polls run. It then checks whether the page has started its next activity.
        env.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); next = shadowOf(page).nextStartedActivity; next != null }
        assertEquals(SucessActivity::class.java.name, next!!.component?.className)
        // Waits for rewardList to be filled before the success label is read.
        val success = env.build(SucessActivity::class.java, next).also { s -> env.until { s.rewardList != null } }
        assertEquals("Payment Successful", success.findViewById<TextView>(R.id.labelSucces).text.toString())
    }

    /**
     * With no accounts linked, the list is hidden and pay stays disabled. No request sets a
     * method, so payment.method stays null.
     */
    @Test fun withoutLinkedAccountsThereIsNothingToPayWith() {
        env.registered("81234567890")
        val screen = open()
        val pay = screen.findViewById<MaterialButton>(R.id.buttonPay)
        env.until { screen.findViewById<View>(R.id.recyclerViewSavedMethods).visibility == View.GONE }
        assertFalse(pay.isEnabled)
        assertEquals(null, payment.method)
    }

    /**
     * The first click meets a payment set to LOCKED, and the screen reports the server's refusal
     * as a toast. The payment is then set back to PENDING, the test waits for pay to become
     * enabled again, and the second click reaches the status page with the fast-checkout method.
     */
    @Test fun aDebitTheServerRefusedCanBePaidAgain() {
        val customer = env.registered("81234567890")
        customer.accounts += mapOf("bic" to "MPGNID", "maskedAccountNumber" to "****1234", "accountTokenId" to 11, "isDefault" to true, "cardType" to "ACCOUNT")
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewSavedMethods)
        env.until { (list.adapter?.itemCount ?: 0) == 1 }
        val pay = screen.findViewById<MaterialButton>(R.id.buttonPay)
        payment.status = "LOCKED"
        pay.performClick()
        env.until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "payment is LOCKED" }
        payment.status = "PENDING"
        env.until { pay.isEnabled }
        pay.performClick()
        env.started(screen, StatusTimerActivity::class.java)
        assertEquals("Quarilor_Fast_Checkout", payment.method)
    }

    /**
     * One offer cuts 30,000 to 27,000. removeButton and then applyButton open the offers dialog,
     * idling the looper shows it, and clicking its first row sets the total. The expected text
     * comes from Utils.currencyFormatter(27_000.0), so the test does not depend on how the
     * formatter renders the number.
     */
    @Test fun choosingAnOfferWithoutAnIconShowsItsDiscountedTotal() {
        val customer = env.registered("81234567890")
        customer.accounts += mapOf("bic" to "MPGNID", "maskedAccountNumber" to "****1234", "accountTokenId" to 11, "isDefault" to true, "cardType" to "ACCOUNT")
        PaymentLib.qualifiedOffers = arrayListOf(QualifiedOffers(30_000.0, 27_000.0, "V1", "10% off", "https://img.example/v1.png", ""))
        val screen = open()
        screen.findViewById<View>(R.id.removeButton).performClick()
        screen.findViewById<View>(R.id.applyButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val offers = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.qualifiedRecyclerView)
        offers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Utils.currencyFormatter(27_000.0), screen.findViewById<TextView>(R.id.textViewTotalPayment).text.toString())
    }
}
