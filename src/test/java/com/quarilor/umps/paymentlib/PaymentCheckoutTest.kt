package com.quarilor.umps.paymentlib

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.standin.PaymentStandIn
import com.ixranix.standin.StandInServer
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.listeners.CancelPaymentDialogListener
import com.quarilor.umps.paymentlib.views.FailedActivity
import com.quarilor.umps.paymentlib.views.OnboardingActivity
import com.quarilor.umps.pspsdk.utils.saveBooleanData
import com.quarilor.umps.pspsdk.utils.saveCustomerProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** PAY-02 checkout start, PAY-11 cancel, PAY-13 failure screen, PAY-14 help, PAY-15/42 terms pages, PAY-19/25 saved PayID and linked accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentCheckoutTest {
    private lateinit var server: StandInServer
    private lateinit var activity: Activity
    private val results = mutableListOf<String>()
    private val listener = object : PaymentListener {
        override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) { results.add("success $payId") }
        override fun onResultFailure(resultMsg: String?, resultCode: String?, paymentId: String?, orderId: String?) {
            results.add("$resultCode $resultMsg")
        }
    }

    @Before fun setUp() {
        server = StandInServer().start()
        System.setProperty("quarilor.server", server.url)
        // the checkout client is built once per process: rebuild it for this test's server
        Class.forName(PaymentService::class.java.name + "\$Companion").getDeclaredField("retrofitService").apply { isAccessible = true }.set(null, null)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        QuarilorHelper(SharedPrefs(activity)).initQuarilorSDK(activity, activity, listener)
        shadowOf(Looper.getMainLooper()).idle()
        results.clear()
    }

    @After fun tearDown() {
        server.stop()
        System.clearProperty("quarilor.server")
    }

    private fun pay(orderId: String, amount: Double, phone: String) = PaymentLib.startPayment(activity, orderId, amount, "", "",
        "Ana", "Putri", phone, "62", "app://done", null, listener)

    @Test fun checkoutChecksOrderAmountAndPhoneThenOpensOnboarding() {
        pay("", 10_000.0, "081234567890")
        pay("A1", 0.0, "081234567890")
        pay("A1", 10_000.0, "0812")
        assertEquals(listOf("400 orderId is invalid", "400 amount is invalid", "400 phone is invalid"), results)
        pay("A1", 10_000.0, "081234567890")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("81234567890", PaymentLib.phone)
    }

    @Test fun cancellingReportsToTheMerchantAndCancelsThePaymentAtTheServer() {
        val payment = PaymentStandIn.Payment("PAY1", "A1", 10_000.0, QuarilorHelper.CLIENT_ID).also { server.payment.payments["PAY1"] = it }
        val token = "T1".also { server.payment.loginTokens[it] = QuarilorHelper.CLIENT_ID }
        Utils.saveStringData(activity, "loginToken", token)
        PaymentLib.setPaymentReferenceId("PAY1")
        var confirmed = false
        Utils().showCancelPaymentDialog(activity, listener, object : CancelPaymentDialogListener {
            override fun onNegativeButtonClicked() {}
            override fun onPositiveButtonClicked() { confirmed = true }
        })
        ShadowDialog.getLatestDialog().findViewById<MaterialButton>(R.id.btn_confirm).performClick()
        val end = System.currentTimeMillis() + 5000
        while (payment.status == "PENDING" && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf("400 Payment cancelled by user"), results)
        assertEquals(true, confirmed)
        assertEquals("CANCELLED", payment.status)
    }

    @Test fun failureScreenShowsTheHeaderAndBodyItWasGiven() {
        fun show(header: String?, body: String?) = Robolectric.buildActivity(FailedActivity::class.java, Intent(activity, FailedActivity::class.java)
            .putExtra("headerText", header).putExtra("bodyText", body)).setup().get()
            .let { a -> listOf(R.id.textMessage, R.id.textReason).map { a.findViewById<TextView>(it).text.toString() } }
        assertEquals(listOf("Pembayaran gagal", "Saldo tidak cukup"), show("Pembayaran gagal", "Saldo tidak cukup"))
        assertEquals("Payment Failed", show(null, null)[0])
    }

    @Test fun savedPayIdAndLinkedAccountsComeFromTheCachedProfile() {
        PaymentLib.getSavedPayId(activity, listener)
        saveBooleanData(activity, "is_registered", true)
        saveCustomerProfile(activity, """{"mobileNo":"6281234567890","mappedBankAccounts":[
            {"bic":"MPGNID","maskedAccountNumber":"****1234","isDefault":true},{"bic":"BNINID","maskedAccountNumber":"****9876"}]}""")
        PaymentLib.getSavedPayId(activity, listener)
        assertEquals(listOf("NOT_REGISTERED payId not exist", "success 6281234567890"), results)
        assertEquals(listOf("****1234", "****9876"), PaymentLib.getBankAccounts(activity).map { it.maskedAccountNumber })
        assertEquals(listOf("MPGNID"), PaymentLib.getDefaultPaymentMethod(activity).map { it.bic })
    }

    @Test fun termsPagesOfCheckoutAndPspShowTheirTitleAndAddress() {
        for (screen in listOf(com.quarilor.umps.paymentlib.views.TermsConditionActivity::class.java,
                com.quarilor.umps.pspsdk.TermsConditionActivity::class.java)) {
            val page = Robolectric.buildActivity(screen, Intent().putExtra("title", "Syarat").putExtra("url", "https://terms.example/p")).setup().get()
            val web = page.findViewById<android.webkit.WebView>(com.quarilor.umps.pspsdk.R.id.webViewTermsCondition)
            assertEquals("https://terms.example/p", shadowOf(web).lastLoadedUrl)
            assertEquals("Syarat", page.findViewById<TextView>(com.quarilor.umps.pspsdk.R.id.textViewTitle).text.toString())
        }
    }

    @Test fun helpListsTheServersFaqAndOpensTheSupportChat() {
        val help = Robolectric.buildActivity(com.quarilor.umps.paymentlib.views.HelpSupportActivity::class.java).setup().get()
        val list = help.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewHelpSupport)
        val end = System.currentTimeMillis() + 5000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(2, list.adapter!!.itemCount)
        help.findViewById<android.view.View>(R.id.btnWhatsapp).performClick()
        assertEquals("https://api.whatsapp.com/send?phone=6281100000099", shadowOf(help).nextStartedActivity.dataString)
    }
}
