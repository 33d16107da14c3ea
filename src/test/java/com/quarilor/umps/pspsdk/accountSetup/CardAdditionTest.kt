/*
 * Exercises the card form, CardAdditionActivity, and the pages it leads to. Setup registers the
 * customer on the device and adds one active ecosystem bank, MPGNID, which card transactions are
 * raised against. cardForm() starts card linking through PaymentLib and waits for the form's bank
 * keys, because the card check and registration need them. enterNumber() types a number and fires
 * the field's focus-loss listener, which runs the bank's check, and its verdict appears in
 * isValidText. The tests then read the form's views, the server's customers and transactions, and
 * the results handed to listeners.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.TermsConditionActivity
import com.quarilor.umps.pspsdk.setting.HelpAndSupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Link a card (the card form, the bank's card check and registration), pay with a new card, the card scanner, the form's help, the form's terms page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardAdditionTest {
    private val env = PaymentTestEnv()

    @Before fun customer() {
        env.deviceRegistered("81234567890")
        env.server.payment.ecosystemBanks += mapOf("bic" to "MPGNID", "name" to "Card gateway", "active" to true, "isRefUrl" to false)
    }
    @After fun tearDown() = env.stop()

    /** The card form PaymentLib opens to link a card for the customer. */
    private fun cardForm(): CardAdditionActivity {
        // The form is built from the intent PaymentLib started on env.activity. It is returned
        // only after its keys have arrived, so a test can type a number right away.
        PaymentLib.startBindingUsingCard(env.activity, "Ana", "Putri", "+62", "81234567890", env.server.url + "/logo/card.png", env.listener)
        val form = env.build(CardAdditionActivity::class.java, env.started(env.activity, CardAdditionActivity::class.java))
        env.until { keysArrived(form) }
        return form
    }

    /** The form holds the bank's keys (its card check and registration need them). */
    private fun keysArrived(form: CardAdditionActivity) =
        CardAdditionActivity::class.java.getDeclaredField("sessionKeyFromRetrieve").apply { isAccessible = true }.get(form) != ""

    /** Types [number] and leaves the field, as the customer does; the bank's check then runs. */
    private fun enterNumber(form: CardAdditionActivity, number: String) {
        val field = form.findViewById<EditText>(R.id.editCardNumber)
        field.setText(number)
        // requestFocus() does not move focus in this Robolectric window (currentFocus stays null), so the field's own
        // listener is told it lost focus, as leaving the field does on a device
        field.onFocusChangeListener.onFocusChange(field, false)
    }

    /**
     * The accepted number passes the check, and after the expiry date and CVV are entered, pay is
     * enabled. Once the form finishes, the server has exactly one customer with exactly one
     * account, masked to its last four digits (****1111) and typed CARD, and exactly one result
     * starts with success. Any of the single() calls fails if the counts differ.
     */
    @Test fun aCardTheBankAcceptsIsLinkedToTheCustomer() {
        val form = cardForm()
        enterNumber(form, "4111111111111111")
        env.until { form.findViewById<android.widget.TextView>(R.id.isValidText).text.toString() == "Card Validation Successful" }
        form.findViewById<EditText>(R.id.editExpiryDate).setText("12/39")
        form.findViewById<EditText>(R.id.editCVV).setText("123")
        val pay = form.findViewById<View>(R.id.button_pay_text_view)
        assertTrue(pay.isEnabled)
        pay.performClick()
        env.until { form.isFinishing }
        val card = env.server.payment.customers.values.single().accounts.single()
        assertEquals("****1111", card["maskedAccountNumber"])
        assertEquals("CARD", card["cardType"])
        // Passing env.results as the message prints every recorded result if the assertion fails.
        assertTrue(env.results.toString(), env.results.single().startsWith("success"))
    }

    /**
     * Covers a whole direct card payment. One PSP transaction is raised at MPGNID, authorised with
     * the number in its credential, and then the bank's page opens in WebViewActivity. The page
     * has to stay open until bankConfirms succeeds and close only afterwards. Its result is then
     * passed back to the form, which reports exactly one success with data Success.
     */
    @Test fun aCardPaymentSettlesOnlyWhenTheBankConfirmsOnItsPage() {
        PaymentLib.phone = "81234567890"
        // A thread-safe list records each callback as "success <data>" or "failure <status>
        // <tag>". The final equality check therefore also catches any extra or failure call.
        val outcome = CopyOnWriteArrayList<String>()
        PaymentLib.startDirectCardPayment(env.activity, "ORD-9", 45_000.0, object : SdkListener {
            override fun onResultSuccess(methodTag: String?, status: String?, data: String?, errCode: String?) { outcome.add("success $data") }
            override fun onResultFailure(methodTag: String?, status: String?, data: String?, errCode: String?) { outcome.add("failure $status $methodTag") }
        }, "Bank Card", env.server.url + "/logo/card.png")
        val form = env.build(CardAdditionActivity::class.java, env.started(env.activity, CardAdditionActivity::class.java))
        // typed while the payment is being set up: the card check runs once the bank's keys are there
        enterNumber(form, "4111111111111111")
        env.until { form.findViewById<android.widget.TextView>(R.id.isValidText).text.toString() == "Card Validation Successful" }
        form.findViewById<EditText>(R.id.editExpiryDate).setText("12/39")
        form.findViewById<EditText>(R.id.editCVV).setText("123")
        form.findViewById<View>(R.id.button_pay_text_view).performClick()
        val txn = env.server.payment.pspTxns.values.single()
        assertEquals("MPGNID", txn.bic)
        var page: Intent? = null
        env.until { page = shadowOf(form).nextStartedActivityForResult?.intent; page?.component?.className == WebViewActivity::class.java.name }
        assertEquals("AUTHORISED", txn.status)
        assertTrue(txn.credential!!.contains("4111111111111111"))
        val web = env.build(WebViewActivity::class.java, page)
        // Three one-second steps of the looper clock, with short real sleeps between them, run
        // while the bank has not yet confirmed. The page must still be open after them.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(50) }
        assertFalse(web.isFinishing)
        assertTrue(env.server.payment.bankConfirms(txn.txnId))
        // The wait is allowed up to 15_000, longer than the others, because the page notices the
        // confirmation through its own timed checks driven by these looper steps.
        env.until(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); web.isFinishing }
        // The web page's result code and intent are handed to the form, as its activity result,
        // for the request that started the page.
        shadowOf(form).receiveResult(page, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        env.until { form.isFinishing }
        assertEquals(listOf("success Success"), outcome)
    }

    /** A customer not yet registered links a card through the SDK: the form sends them to registration first. */
    @Test fun aCustomerWhoRegistersFromTheFormReturnsToAFormThatChecksTheCard() {
        com.quarilor.umps.pspsdk.utils.saveBooleanData(env.activity, "is_registered", false)
        SDKImplementation().standaloneCardAdition(env.activity, "Ana Putri", "81234567890", env.server.url + "/logo/card.png", env.sdkListener)
        val controller = Robolectric.buildActivity(CardAdditionActivity::class.java, env.started(env.activity, CardAdditionActivity::class.java)).setup()
        var registration: Intent? = null
        val registrationPage = com.quarilor.umps.pspsdk.registration.RegistrationActivity::class.java.name
        // the SDK's own start of the form may still be queued before the form's start of registration
        env.until { registration = shadowOf(controller.get()).nextStartedActivityForResult?.intent; registration?.component?.className == registrationPage }
        // registration saves the customer as registered, then answers OK
        com.quarilor.umps.pspsdk.utils.saveBooleanData(env.activity, "is_registered", true)
        // The flag is saved before the OK result is delivered, so the form finds the customer
        // registered when it handles the result.
        shadowOf(controller.get()).receiveResult(registration, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        val form = controller.get()
        env.until { keysArrived(form) }
        assertEquals(View.GONE, form.findViewById<View>(R.id.llProgressBar).visibility)
        enterNumber(form, "4111111111111111")
        env.until { form.findViewById<android.widget.TextView>(R.id.isValidText).text.toString() == "Card Validation Successful" }
        controller.pause().stop().destroy()
    }

    /**
     * The number 4111111111111112 gets "Sorry,card not supported". Even with an expiry date and
     * CVV entered, pay stays disabled after the bank rejects the number.
     */
    @Test fun aNumberTheBankRejectsKeepsTheCardFormClosedToSubmit() {
        val form = cardForm()
        enterNumber(form, "4111111111111112")
        env.until { form.findViewById<android.widget.TextView>(R.id.isValidText).text.toString() == "Sorry,card not supported" }
        form.findViewById<EditText>(R.id.editExpiryDate).setText("12/39")
        form.findViewById<EditText>(R.id.editCVV).setText("123")
        assertFalse(form.findViewById<View>(R.id.button_pay_text_view).isEnabled)
        form.finish()
    }

    /**
     * The server is stopped only after the keys have arrived, so the card check's request is the
     * one that fails. The form shows an alert titled with spl_no_internet_connec and keeps pay
     * disabled.
     */
    @Test fun aNumberTypedWhenTheServerCannotBeReachedShowsTheNoInternetMessage() {
        val form = cardForm()
        env.server.stop()
        enterNumber(form, "4111111111111111")
        env.until { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(form.getString(R.string.spl_no_internet_connec), dialog.title.toString())
        assertFalse(form.findViewById<View>(R.id.button_pay_text_view).isEnabled)
        form.finish()
    }

    /** The card scanner, started from the card form, on a device without a camera. */
    @Test fun theScannerWithoutACameraClosesWithNoCardAndTheFormWaitsForTheNumber() {
        val form = cardForm()
        form.findViewById<View>(R.id.scan_card).performClick()
        val scan = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(CardScannerActivity::class.java.name, scan.component?.className)
        val scanner = Robolectric.buildActivity(CardScannerActivity::class.java, scan).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(scanner.get().supportFragmentManager.findFragmentByTag("CardBottomSheet") != null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(scanner.get().isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner.get()).resultCode)
        scanner.destroy()
        shadowOf(form).receiveResult(scan, Activity.RESULT_CANCELED, Intent())
        assertFalse(form.isFinishing)
        assertEquals("", form.findViewById<EditText>(R.id.editCardNumber).text.toString())
        form.finish()
    }

    /** The PSP's terms page, from the form's link, at the address the checkout's onboarding saved. */
    @Test fun theFormsTermsLinkOpensTheTermsPageAtTheSavedAddress() {
        SDKImplementation().termConditionUrl("https://terms.example/psp", env.activity)
        val form = cardForm()
        form.findViewById<View>(R.id.textView6).performClick()
        val page = env.build(TermsConditionActivity::class.java, env.started(form, TermsConditionActivity::class.java))
        assertEquals("https://terms.example/psp", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webViewTermsCondition)).lastLoadedUrl)
        assertEquals(form.getString(R.string.pspsdk_terms_amp_conditions), page.findViewById<android.widget.TextView>(R.id.textViewTitle).text.toString())
        page.findViewById<View>(R.id.backIcon).performClick()
        assertTrue(page.isFinishing)
        form.finish()
    }

    /**
     * The help button opens HelpAndSupportActivity, and its list has to reach as many rows as the
     * server has FAQs. The finally block switches deviceCallbacks off again, even when the wait
     * fails.
     */
    @Test fun theFormsHelpListsThePspsFaq() {
        val form = cardForm()
        // the page's Retrofit callback fills the list: on the main thread, as on a device
        renvaro.sdk.lib.RenvaroTestEnv.deviceCallbacks(true)
        try {
            form.findViewById<View>(R.id.help).performClick()
            val help = env.build(HelpAndSupportActivity::class.java, env.started(form, HelpAndSupportActivity::class.java))
            val list = help.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewHelpSupport)
            env.until { (list.adapter?.itemCount ?: 0) == env.server.payment.faqs.size }
        } finally { renvaro.sdk.lib.RenvaroTestEnv.deviceCallbacks(false) }
    }
}
