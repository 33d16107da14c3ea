/*
 * Drives PaymentLib's checkout entry and the screens around it under Robolectric, each test on its
 * own PaymentTestEnv. Tests start a payment with the pay helper or seed the server and the SDK's
 * saved data first (login token, registration flag, customer profile) so the SDK takes one branch.
 * They then pump the main looper and read three things: which activity the SDK started, what
 * env.listener recorded in env.results, and what the server's payment records now hold.
 */
package com.quarilor.umps.paymentlib

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.standin.PaymentStandIn
import com.quarilor.umps.paymentlib.listeners.CancelPaymentDialogListener
import com.quarilor.umps.paymentlib.views.FailedActivity
import com.quarilor.umps.paymentlib.views.OnboardingActivity
import com.quarilor.umps.pspsdk.accountSetup.AccountManagement
import com.quarilor.umps.pspsdk.utils.saveBooleanData
import com.quarilor.umps.pspsdk.utils.saveCustomerProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Checkout start (its order kept), the first checkout's splash, cancel, failure screen, help, terms pages, saved PayID and linked accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentCheckoutTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, host activity
     * and results list.
     */
    private val env = PaymentTestEnv()
    /**
     * Closes the activities the env built, stops the server and clears the server system property,
     * so nothing carries over to the next test in this JVM.
     */
    @After fun tearDown() = env.stop()

    /**
     * Name, country code "62" and redirect stay fixed, so each call varies only order id, amount
     * or phone and tests one check at a time.
     */
    private fun pay(orderId: String, amount: Double, phone: String) = PaymentLib.startPayment(env.activity, orderId, amount, "", "",
        "Ana", "Putri", phone, "62", "app://done", null, env.listener)

    @Test fun checkoutChecksOrderAmountAndPhoneThenOpensOnboarding() {
        // Each of these three calls fails one check. The assert comes right after them with no
        // looper idle, so each failure reaches env.listener at once, as code then message, for
        // example "400 orderId is invalid".
        pay("", 10_000.0, "081234567890")
        pay("A1", 0.0, "081234567890")
        pay("A1", 10_000.0, "0812")
        assertEquals(listOf("400 orderId is invalid", "400 amount is invalid", "400 phone is invalid"), env.results)
        pay("A1", 10_000.0, "081234567890")
        // Runs any work the valid call posted to the main looper before the next started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(env.activity).nextStartedActivity.component?.className)
        // The stored phone loses its leading 0: 081234567890 becomes 81234567890.
        assertEquals("81234567890", PaymentLib.phone)
    }

    @Test fun aFirstCheckoutShowsTheServersWelcomeAndItsTermsPage() {
        pay("A1", 10_000.0, "081234567890")
        // env.started skips other activities the host started and returns the OnboardingActivity
        // intent, which build creates and resumes.
        val onboarding = env.build(OnboardingActivity::class.java, env.started(env.activity, OnboardingActivity::class.java))
        val start = onboarding.findViewById<android.widget.Button>(R.id.materialButtonStart)
        // The start button's label appearing marks the welcome data as loaded. until pumps the
        // looper for at most 10 seconds.
        env.until { start.text.toString() == "Mulai" }
        assertEquals("Halo!", onboarding.findViewById<TextView>(R.id.textViewHello).text.toString())
        assertEquals("Bayar lebih mudah", onboarding.findViewById<TextView>(R.id.header1).text.toString())
        // Tapping textView6 starts the checkout's TermsConditionActivity with a url built from
        // env.server.url.
        onboarding.findViewById<android.view.View>(R.id.textView6).performClick()
        val terms = env.started(onboarding, com.quarilor.umps.paymentlib.views.TermsConditionActivity::class.java)
        assertEquals("${env.server.url}/pages/terms", terms.getStringExtra("url"))
    }

    @Test fun aReturningCustomersCheckoutOpensThePaymentForTheMerchantsOrder() {
        // Saves registration, PSP id, mobile, profile and SPL key, and gives the server this
        // device's id, so the SDK treats the customer as returning.
        env.deviceRegistered("81234567890")
        pay("A2", 10_000.0, "081234567890")
        // the SDK checks the device's registration, then opens the onboarding screen, which opens the payment at once
        env.build(AccountManagement::class.java, env.started(env.activity, AccountManagement::class.java))
        env.build(OnboardingActivity::class.java, env.started(env.activity, OnboardingActivity::class.java))
        // The wait ends only when the server holds a payment for order A2 whose id equals the one
        // PaymentLib recorded.
        env.until { env.server.payment.payments.values.any { it.orderId == "A2" && it.paymentId == PaymentLib.paymentId } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("A2", PaymentLib.orderId)
        // Opening the payment for a returning customer reports nothing to the merchant yet.
        assertEquals(emptyList<String>(), env.results)
    }

    @Test fun cancellingReportsToTheMerchantAndCancelsThePaymentAtTheServer() {
        // Seeds payment PAY1 and a login token under the same client id; the loop below waits
        // while the payment is still PENDING.
        val payment = PaymentStandIn.Payment("PAY1", "A1", 10_000.0, QuarilorHelper.CLIENT_ID).also { env.server.payment.payments["PAY1"] = it }
        val token = "T1".also { env.server.payment.loginTokens[it] = QuarilorHelper.CLIENT_ID }
        Utils.saveStringData(env.activity, "loginToken", token)
        // The cancel request is aimed at this reference, PAY1.
        PaymentLib.setPaymentReferenceId("PAY1")
        var confirmed = false
        Utils().showCancelPaymentDialog(env.activity, env.listener, object : CancelPaymentDialogListener {
            override fun onNegativeButtonClicked() {}
            override fun onPositiveButtonClicked() { confirmed = true }
        })
        // Confirming the dialog fires the given listener's positive callback and reports the
        // cancel to env.listener.
        ShadowDialog.getLatestDialog().findViewById<MaterialButton>(R.id.btn_confirm).performClick()
        val end = System.currentTimeMillis() + 20_000
        // Pumps the looper every 20 ms for up to 20 seconds, twice env.until's default, and stops
        // as soon as the server moves the payment off PENDING.
        while (payment.status == "PENDING" && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf("400 Payment cancelled by user"), env.results)
        assertEquals(true, confirmed)
        assertEquals("CANCELLED", payment.status)
    }

    @Test fun failureScreenShowsTheHeaderAndBodyItWasGiven() {
        // Reads textMessage and then textReason, so each list is header first, then body.
        fun show(header: String?, body: String?) = env.build(FailedActivity::class.java, Intent(env.activity, FailedActivity::class.java)
            .putExtra("headerText", header).putExtra("bodyText", body))
            .let { a -> listOf(R.id.textMessage, R.id.textReason).map { a.findViewById<TextView>(it).text.toString() } }
        assertEquals(listOf("Pembayaran gagal", "Saldo tidak cukup"), show("Pembayaran gagal", "Saldo tidak cukup"))
        // With both extras null, the header falls back to the English "Payment Failed".
        assertEquals("Payment Failed", show(null, null)[0])
    }

    @Test fun failureScreenWithoutABodyTextShowsTheReason() {
        // Only errorReason is set; with no bodyText, the reason view shows errorReason.
        val screen = env.build(FailedActivity::class.java, Intent(env.activity, FailedActivity::class.java).putExtra("errorReason", "Saldo tidak cukup"))
        assertEquals("Saldo tidak cukup", screen.findViewById<TextView>(R.id.textReason).text.toString())
    }

    @Test fun savedPayIdAndLinkedAccountsComeFromTheCachedProfile() {
        // Runs before anything is saved, so the device is unregistered and the listener gets
        // NOT_REGISTERED.
        PaymentLib.getSavedPayId(env.activity, env.listener)
        saveBooleanData(env.activity, "is_registered", true)
        // Two accounts, only the first with isDefault true; mobileNo carries the 62 prefix.
        saveCustomerProfile(env.activity, """{"mobileNo":"6281234567890","mappedBankAccounts":[
            {"bic":"MPGNID","maskedAccountNumber":"****1234","isDefault":true},{"bic":"BNINID","maskedAccountNumber":"****9876"}]}""")
        PaymentLib.getSavedPayId(env.activity, env.listener)
        // On success, payment and order id are null and the pay id is the profile's mobileNo.
        assertEquals(listOf("NOT_REGISTERED payId not exist", "success null null 6281234567890"), env.results)
        assertEquals(listOf("****1234", "****9876"), PaymentLib.getBankAccounts(env.activity).map { it.maskedAccountNumber })
        // Only the account flagged isDefault counts; the second has no flag, so one bic remains.
        assertEquals(listOf("MPGNID"), PaymentLib.getDefaultPaymentMethod(env.activity).map { it.bic })
    }

    @Test fun termsPagesOfCheckoutAndPspShowTheirTitleAndAddress() {
        // The checkout's and the PSP module's terms screens both use the PSP module's view ids, so
        // one loop checks both.
        for (screen in listOf(com.quarilor.umps.paymentlib.views.TermsConditionActivity::class.java,
                com.quarilor.umps.pspsdk.TermsConditionActivity::class.java)) {
            val page = env.build(screen, Intent().putExtra("title", "Syarat").putExtra("url", "https://terms.example/p"))
            val web = page.findViewById<android.webkit.WebView>(com.quarilor.umps.pspsdk.R.id.webViewTermsCondition)
            // The WebView loads the url extra unchanged.
            assertEquals("https://terms.example/p", shadowOf(web).lastLoadedUrl)
            assertEquals("Syarat", page.findViewById<TextView>(com.quarilor.umps.pspsdk.R.id.textViewTitle).text.toString())
        }
    }

    @Test fun helpListsTheServersFaqAndOpensTheSupportChat() {
        val help = env.build(com.quarilor.umps.paymentlib.views.HelpSupportActivity::class.java)
        val list = help.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewHelpSupport)
        val end = System.currentTimeMillis() + 20_000
        // Waits for the FAQ list to fill from the server; the server's FAQ gives two rows.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(2, list.adapter!!.itemCount)
        help.findViewById<android.view.View>(R.id.btnWhatsapp).performClick()
        // The support button starts an intent whose data is the chat link with a fixed support
        // number.
        assertEquals("https://api.whatsapp.com/send?phone=6281100000099", shadowOf(help).nextStartedActivity.dataString)
    }
}
