/*
 * Tests direct payments by a device-registered customer whose default linked account is MPGNID
 * with token 11, with PaymentLib.phone set to the same number. pay starts an RTP payment from the
 * primary source for a given token. payFromSavedAccount adds another bank account and starts
 * StartDirectPayment through SDKImplementation. The built DirectPaymentActivity then opens a page
 * that differs by bank: WebViewActivity with seamless HTML, McPaymentsWebview at the server's page
 * path, VerifyWithOTPforPayment, or otpAuthActivityforP2P. The page tests advance the main looper
 * one second at a time, to show that tracking does not end a payment before the bank confirms it.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.McPaymentsWebview
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.WebViewActivity
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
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
import java.time.Duration

/**
 * OTP entry (the bank's OTP page, the P2P OTP page), pay from the primary linked account: collect, approval, the bank's keys
 * and credential, the bank's page (the seamless page, a bank's own page by its address), tracking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DirectPaymentTest {
    private val env = PaymentTestEnv()
    private val outcome = env.outcome
    private val sdkListener = env.sdkListener
    @After fun tearDown() = env.stop()

    @Before fun customer() {
        val customer = env.deviceRegistered("81234567890")
        customer.accounts += mapOf("bic" to "MPGNID", "maskedAccountNumber" to "****1234", "accountTokenId" to 11, "isDefault" to true, "cardType" to "ACCOUNT")
        // Set to the customer's number before any payment in this class starts.
        PaymentLib.phone = "81234567890"
    }

    /**
     * Starts an RTP payment of 30000 from MPGNID with the given token. It checks that the launched
     * intent targets DirectPaymentActivity and builds that screen.
     */
    private fun pay(accountTokenId: Long): DirectPaymentActivity {
        PaymentLib.startRTPPaymentPrimarySource(env.activity, "ORD-1", 30_000.0, sdkListener, "MPGNID", accountTokenId)
        val direct = env.next(env.activity)
        assertEquals(DirectPaymentActivity::class.java.name, direct.component?.className)
        return env.build(DirectPaymentActivity::class.java, direct)
    }

    @Test fun bankPageOpensForTheApprovedAmountAndThePaymentSettlesOnlyWhenTheBankConfirms() {
        val page = env.started(pay(11), WebViewActivity::class.java)
        val txn = env.server.payment.pspTxns.values.single()
        assertEquals("AUTHORISED", txn.status)
        assertEquals("MPGNID", txn.bic)
        // Seamless_url carries encoded HTML. Decoded with decodeString, it must contain the
        // transaction amount.
        val html = PKIEncryptionDecryptionUtils.decodeString(page.getStringExtra("Seamless_url"))!!
        assertTrue(html, html.contains(txn.amount))
        val web = env.build(WebViewActivity::class.java, page)
        // The bank has not confirmed yet, so twelve idled seconds must leave the page open.
        // Tracking alone does not finish it.
        repeat(12) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(50) }
        assertFalse(web.isFinishing)
        assertTrue(env.server.payment.bankConfirms(txn.txnId))
        // After the confirmation the clock keeps moving one second per check, until tracking picks
        // it up and the page finishes with RESULT_OK.
        env.until(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); web.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
    }

    @Test fun anAccountNotLinkedToTheCustomerIsRefused() {
        val screen = pay(99)
        env.until { screen.isFinishing }
        // Token 99 matches none of the customer's accounts, so the server leaves the transaction
        // at INITIATED.
        assertTrue(outcome.toString(), outcome.contains("failure ACCOUNT_NOT_LINKED account not linked"))
        assertEquals("INITIATED", env.server.payment.pspTxns.values.single().status)
    }

    @Test fun anotherDeviceCannotFetchTheBanksKeys() {
        // Binds the number to a different device id, so the key fetch from this device is refused.
        env.server.payment.devices["81234567890"] = "device-2"
        val screen = pay(11)
        env.until { screen.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        // The transaction has already reached APPROVED when the refused key fetch cancels the
        // screen.
        assertEquals("APPROVED", env.server.payment.pspTxns.values.single().status)
    }

    @Test fun onABanksOwnPageThePaymentIsTrackedOnceThePageLandsAndEndsWhenTheBankConfirms() {
        val direct = payFromSavedAccount("FSPNID", "8888", 14, "ORD-4")
        val page = env.build(McPaymentsWebview::class.java, env.started(direct, McPaymentsWebview::class.java))
        val txn = env.server.payment.pspTxns.values.single()
        val web = page.findViewById<WebView>(R.id.webview)
        assertEquals("${env.server.url}/spl-service/page/${txn.txnId}", shadowOf(web).lastLoadedUrl)
        // the bank's page sends the customer on to the landing page (no page loads in this WebView: its client is told, as the WebView tells it)
        shadowOf(web).webViewClient.onPageFinished(web, "${env.server.url}/landing-page")
        // Six idled seconds after landing, with no confirmation from the bank, the page must still
        // be open.
        repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(50) }
        assertFalse(page.isFinishing)
        assertTrue(env.server.payment.bankConfirms(txn.txnId))
        env.until(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(listOf("success null"), outcome)
    }

    /** A direct debit from the customer's account 12 at a bank that asks for an OTP; returns the OTP page. */
    private fun otpPage(): VerifyWithOTPforPayment {
        val direct = payFromSavedAccount("PLNNID01", "5555", 12, "ORD-2")
        val otp = env.started(direct, VerifyWithOTPforPayment::class.java)
        return env.build(VerifyWithOTPforPayment::class.java, otp)
    }

    /**
     * Types the OTP, presses continue and waits for the page to finish. Callers read the page's
     * result afterwards.
     */
    private fun enter(page: VerifyWithOTPforPayment, otp: String) {
        page.findViewById<android.widget.EditText>(R.id.txt_otp).setText(otp)
        page.findViewById<android.view.View>(R.id.button_continue).performClick()
        env.until { page.isFinishing }
    }

    @Test fun otpTheBankSentCompletesThePayment() {
        val page = otpPage()
        val txn = env.server.payment.pspTxns.values.single()
        enter(page, txn.otp!!)
        assertEquals("SUCCESS", txn.status)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(outcome.toString(), outcome.contains("success null"))
    }

    @Test fun aWrongOtpFailsThePayment() {
        val page = otpPage()
        val txn = env.server.payment.pspTxns.values.single()
        // Picks a code that is always different from the one sent: 222222 if the real OTP is
        // 111111, and 111111 otherwise.
        enter(page, if (txn.otp == "111111") "222222" else "111111")
        assertEquals("AUTHORISED", txn.status)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
        assertTrue(outcome.toString(), outcome.contains("failure INVALID_OTP OTP salah"))
    }

    @Test fun theOtpTypedOnTheP2pOtpPageIsTheCredentialTheBankReceives() {
        val direct = payFromSavedAccount("VICNID", "7777", 13, "ORD-3")
        val page = env.build(otpAuthActivityforP2P::class.java, env.started(direct, otpAuthActivityforP2P::class.java))
        page.findViewById<android.widget.EditText>(R.id.txt_otp_mpin).setText("482913")
        page.findViewById<android.view.View>(R.id.button_continue_mpin).performClick()
        val txn = env.server.payment.pspTxns.values.single()
        env.until { txn.status == "AUTHORISED" }
        // The credential the server stores for the transaction must include the digits typed on
        // the P2P OTP page.
        assertTrue(txn.credential, txn.credential!!.contains("482913"))
    }

    /** Adds a saved [bic] account to the customer, starts a direct debit of 30000 from it and builds its screen. */
    private fun payFromSavedAccount(bic: String, digits: String, token: Int, order: String): DirectPaymentActivity {
        // The new account is added to the only registered customer, next to the default MPGNID
        // account from the @Before method.
        env.server.payment.customers.values.single().accounts +=
            mapOf("bic" to bic, "maskedAccountNumber" to "****$digits", "accountTokenId" to token, "cardType" to "ACCOUNT")
        // Pays 30000.0 with the order string passed as both order arguments, using DIRECT-DEBIT
        // and the account's token converted to Long.
        SDKImplementation().StartDirectPayment(env.activity, "30000.0", order, order, "", "Paket", "", "Bimatri", "Ana",
            "81234567890", sdkListener, bic, "DIRECT-DEBIT", token.toLong(), false, null)
        return env.build(DirectPaymentActivity::class.java, env.next(env.activity))
    }
}
