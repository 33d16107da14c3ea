/*
 * Tests bank flows driven by a step list that the server hands out. Binding uses an ecosystem bank
 * entry whose data param carries the steps and one RCD account-number field. Payment uses a
 * payment rule whose requiredParams carry steps such as AU, FOCC, VOA, RWU and END. Each flow
 * starts through SDKImplementation, and the intent it starts is built as DynamicApiBinding. Each
 * child screen is then taken with env.forResult, and the test hands its result back to the parent
 * itself through receiveResult. Outcomes arrive as strings in env.outcome through env.sdkListener.
 * Every test starts with a device-registered customer.
 */
package com.quarilor.umps.pspsdk.dynamic

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixranix.standin.PaymentStandIn
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.dynamic.models.TaskListManager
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

/** Bind a bank by its step list (RCD, END), pay a bank by its step list (AU, FOCC, VOA), the bank's own page (RWU). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicBankTest {
    private val env = PaymentTestEnv()
    private val outcome = env.outcome
    private val sdkListener = env.sdkListener
    private lateinit var customer: PaymentStandIn.Customer

    @Before fun customer() { customer = env.deviceRegistered("81234567890") }
    @After fun tearDown() = env.stop()

    /**
     * Adds BRINIDJA to the ecosystem banks with its step list written as JSON text. The lengths
     * text is spliced in just before isMandatory. The default ends with a comma, so passing an
     * empty string drops minLength and maxLength and still leaves valid JSON.
     */
    private fun bank(steps: String, lengths: String = """"minLength":10,"maxLength":16,""") {
        env.server.payment.ecosystemBanks += mapOf("bic" to "BRINIDJA", "name" to "Bank BRI", "active" to true, "isRefUrl" to false, "logo" to "",
            "data" to listOf(mapOf("param" to """{"steps":$steps,"params":[{"step":"RCD","name":"account_number","desc":{"en":"Account number",""" +
                """"id":"Nomor rekening"},"type":"NUMBER","isMasked":false,${lengths}"isMandatory":true}]}""")))
    }

    /**
     * Starts binding for BRINIDJA and builds the DynamicApiBinding screen it launched. It then
     * takes the RCD input page started for a result, types the number, and waits for the page to
     * finish. Last, it hands the page's result back to the binding screen so that screen can go on
     * to its next step.
     */
    private fun link(number: String): DynamicApiBinding {
        SDKImplementation().dynamicCallBindingOnly(env.activity, "BRINIDJA", sdkListener)
        val binding = env.build(DynamicApiBinding::class.java, env.next(env.activity))
        val (rcd, input) = env.forResult(binding, DynamicUserInputPage::class.java)
        input.findViewById<EditText>(R.id.editAccountNumber).setText(number)
        input.findViewById<View>(R.id.btn_profile_proceed).performClick()
        env.until { input.isFinishing }
        // Without this call the binding screen is never told that the RCD step finished.
        shadowOf(binding).receiveResult(rcd, shadowOf(input).resultCode, shadowOf(input).resultIntent)
        return binding
    }

    @Test fun theAccountTheCustomerEntersIsLinkedWhenTheBanksStepsAreThrough() {
        bank("""["RCD","END"]""")
        val binding = link("0123456789")
        env.until { binding.isFinishing }
        // Exactly one outcome is expected here, so a second callback would make the list
        // comparison fail.
        assertEquals(listOf("success Account Added Successfully"), outcome)
        assertEquals(Activity.RESULT_OK, shadowOf(binding).resultCode)
        val account = customer.accounts.single()
        assertEquals("BRINIDJA", account["bic"])
        assertEquals("****6789", account["maskedAccountNumber"])
    }

    @Test fun anAccountStepWithoutLengthsStillTakesTheNumberAndLinksIt() {
        bank("""["RCD","END"]""", lengths = "")
        val binding = link("0123456789")
        env.until { binding.isFinishing }
        assertEquals(listOf("success Account Added Successfully"), outcome)
        assertEquals("****6789", customer.accounts.single()["maskedAccountNumber"])
    }

    @Test fun aBankNoLongerActiveIsNotBound() {
        bank("""["RCD","END"]""")
        // Map plus Pair builds a new map with active set to false, so the list slot has to be
        // reassigned for the change to take effect.
        env.server.payment.ecosystemBanks[0] = env.server.payment.ecosystemBanks[0] + ("active" to false)
        SDKImplementation().dynamicCallBindingOnly(env.activity, "BRINIDJA", sdkListener)
        val binding = env.build(DynamicApiBinding::class.java, env.next(env.activity))
        env.until { binding.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(binding).resultCode)
        assertEquals(listOf("failure bank not available bank not available"), outcome)
        assertTrue(env.server.payment.accountTxns.isEmpty())
    }

    @Test fun aPaymentFollowsTheBanksRuleAndSettlesWithTheOtpTheBankSent() {
        // The account's token 21 is the same id that is passed as 21L to dynamicCallPaymentOnly
        // below.
        customer.accounts += mapOf("bic" to "BRINIDJA", "maskedAccountNumber" to "****6789", "accountTokenId" to 21, "cardType" to "ACCOUNT")
        env.server.payment.paymentRules["BRINIDJA"] = mapOf("ruleId" to "R-BRI",
            "requiredParams" to """{"steps":["AU","FOCC","VOA","END"],"params":[{"step":"AU","auth":{"type":"PIN","length":6}}]}""")
        SDKImplementation().dynamicCallPaymentOnly(env.activity, "BRINIDJA", "30000.0", "Paket", "ORD-7", "ORD-7", "Bimatri", 21L, sdkListener)
        val binding = env.build(DynamicApiBinding::class.java, env.next(env.activity))
        val (pay, payment) = env.forResult(binding, DynamicApiPayment::class.java)
        // The OTP page is opened by the payment screen for the VOA step. By that point the AU step
        // has already left the server's transaction AUTHORISED.
        val (voa, otpPage) = env.forResult(payment, DynamicOTPPage::class.java)
        val txn = env.server.payment.pspTxns.values.single()
        assertEquals("AUTHORISED", txn.status)
        assertEquals("30000.0", txn.amount)
        otpPage.findViewById<EditText>(R.id.txt_otp).setText(txn.otp)
        otpPage.findViewById<View>(R.id.button_continue).performClick()
        // The OTP page's result goes back to the payment screen under the VOA request. That is
        // what lets the payment settle and the screen finish.
        shadowOf(payment).receiveResult(voa, shadowOf(otpPage).resultCode, shadowOf(otpPage).resultIntent)
        env.until { payment.isFinishing }
        assertEquals("SUCCESS", txn.status)
        // The success outcome is reported only after the payment screen's result reaches the
        // binding screen.
        shadowOf(binding).receiveResult(pay, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        assertEquals(listOf("success Payment Success"), outcome)
    }

    @Test fun aPaymentOnTheBanksOwnPageSettlesOnlyOnceTheBankConfirmsIt() {
        customer.accounts += mapOf("bic" to "BRINIDJA", "maskedAccountNumber" to "****6789", "accountTokenId" to 21, "cardType" to "ACCOUNT")
        env.server.payment.paymentRules["BRINIDJA"] = mapOf("ruleId" to "R-BRI", "requiredParams" to
            """{"steps":["AU","RWU","END"],"format":"PAGE","termURL":"/confirm/","params":[{"step":"AU","auth":{"type":"PIN","length":6}}]}""")
        SDKImplementation().dynamicCallPaymentOnly(env.activity, "BRINIDJA", "30000.0", "Paket", "ORD-8", "ORD-8", "Bimatri", 21L, sdkListener)
        val binding = env.build(DynamicApiBinding::class.java, env.next(env.activity))
        val (pay, payment) = env.forResult(binding, DynamicApiPayment::class.java)
        // The test waits for AUTHORISED on the server before looking for the RWU web page, because
        // the rule lists AU first.
        env.until { env.server.payment.pspTxns.values.singleOrNull()?.status == "AUTHORISED" }
        val (rwu, page) = env.forResult(payment, DynamicWebView::class.java)
        val txn = env.server.payment.pspTxns.values.single()
        // WEB_DATA is URL-safe Base64. Once decoded, it must contain the transaction's amount
        // text.
        assertTrue(String(java.util.Base64.getUrlDecoder().decode(rwu.getStringExtra("WEB_DATA"))).contains(txn.amount))
        // the customer confirms on the bank's page; the page tracks the payment from its twentieth second on
        assertTrue(env.server.payment.bankConfirms(txn.txnId))
        // Nineteen idled seconds stop one second short of the tracking start, so the page must
        // still be open even though the bank has already confirmed. The short sleep gives
        // background work time between steps.
        repeat(19) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20) }
        assertFalse(page.isFinishing)
        // Each check advances the clock one more second, until tracking sees the confirmation and
        // the page closes with SUCCESS set to "true".
        env.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); page.isFinishing }
        assertEquals("true", shadowOf(page).resultIntent.getStringExtra("SUCCESS"))
        shadowOf(payment).receiveResult(rwu, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        env.until { payment.isFinishing }
        shadowOf(binding).receiveResult(pay, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        assertEquals(listOf("success Payment Success"), outcome)
    }

    @Test fun aPaymentRuleWithoutAnAuthStepFailsThePaymentInsteadOfCrashing() {
        customer.accounts += mapOf("bic" to "BRINIDJA", "maskedAccountNumber" to "****6789", "accountTokenId" to 21, "cardType" to "ACCOUNT")
        // This rule has no AU step and an empty params list. The payment screen must end with
        // RESULT_CANCELED rather than carry on.
        env.server.payment.paymentRules["BRINIDJA"] = mapOf("ruleId" to "R-BRI", "requiredParams" to """{"steps":["FOCC","VOA","END"],"params":[]}""")
        SDKImplementation().dynamicCallPaymentOnly(env.activity, "BRINIDJA", "30000.0", "Paket", "ORD-9", "ORD-9", "Bimatri", 21L, sdkListener)
        val binding = env.build(DynamicApiBinding::class.java, env.next(env.activity))
        val (_, payment) = env.forResult(binding, DynamicApiPayment::class.java)
        env.until { payment.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).resultCode)
    }

    @Test fun aPaymentOnTheBanksOwnPageEndsWhenTheBankConfirmsAfterSeveralPolls() {
        customer.accounts += mapOf("bic" to "BRINIDJA", "maskedAccountNumber" to "****6789", "accountTokenId" to 21, "cardType" to "ACCOUNT")
        env.server.payment.paymentRules["BRINIDJA"] = mapOf("ruleId" to "R-BRI", "requiredParams" to
            """{"steps":["AU","RWU","END"],"format":"PAGE","termURL":"/confirm/","params":[{"step":"AU","auth":{"type":"PIN","length":6}}]}""")
        SDKImplementation().dynamicCallPaymentOnly(env.activity, "BRINIDJA", "30000.0", "Paket", "ORD-8", "ORD-8", "Bimatri", 21L, sdkListener)
        val binding = env.build(DynamicApiBinding::class.java, env.next(env.activity))
        val (_, payment) = env.forResult(binding, DynamicApiPayment::class.java)
        env.until { env.server.payment.pspTxns.values.singleOrNull()?.status == "AUTHORISED" }
        val (rwu, page) = env.forResult(payment, DynamicWebView::class.java)
        // Counts the server requests to /transaction/track. Each one counts as one poll by the
        // page.
        val polls = { env.server.requests.count { it.contains("/transaction/track") } }
        val before = polls()
        // the customer takes a while on the bank's page: the page polls the pending payment five times first
        env.until(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); polls() >= before + 5 }
        assertTrue(env.server.payment.bankConfirms(env.server.payment.pspTxns.values.single().txnId))
        env.until { page.isFinishing }
        assertEquals("true", shadowOf(page).resultIntent.getStringExtra("SUCCESS"))
        shadowOf(payment).receiveResult(rwu, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        env.until { payment.isFinishing }
    }

    @Test fun theOtpPageOfAPaymentShowsTheBanksChallengeCode() {
        customer.accounts += mapOf("bic" to "BRINIDJA", "maskedAccountNumber" to "****6789", "accountTokenId" to 21, "cardType" to "ACCOUNT")
        env.server.payment.paymentRules["BRINIDJA"] = mapOf("ruleId" to "R-BRI",
            "requiredParams" to """{"steps":["AU","FOCC","VOA","END"],"params":[{"step":"AU","auth":{"type":"PIN","length":6}}]}""")
        SDKImplementation().dynamicCallPaymentOnly(env.activity, "BRINIDJA", "30000.0", "Paket", "ORD-7", "ORD-7", "Bimatri", 21L, sdkListener)
        val binding = env.build(DynamicApiBinding::class.java, env.next(env.activity))
        val (_, payment) = env.forResult(binding, DynamicApiPayment::class.java)
        val (_, otpPage) = env.forResult(payment, DynamicOTPPage::class.java)
        // The page shows the last four characters of the server's otpReference after a fixed
        // label.
        val code = env.server.payment.pspTxns.values.single().otpReference!!.takeLast(4)
        assertEquals("OTP CHALLENGE CODE : $code", otpPage.findViewById<TextView>(R.id.txt_otpchallengecode).text.toString())
        TaskListManager.getTaskList().clearTaskList() // the payment stays on its OTP page: its steps leave the shared list
    }
}
