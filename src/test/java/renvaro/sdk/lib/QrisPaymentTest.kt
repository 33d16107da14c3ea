package renvaro.sdk.lib

import android.app.Activity
import android.app.Dialog
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.ixranix.standin.RenvaroStandIn
import com.ixranix.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import renvaro.sdk.lib.model.response.qris.QrisInquiryResponse
import renvaro.sdk.lib.ui.activity.pin.PinVerificationActivity
import renvaro.sdk.lib.ui.activity.qris.QRisConfirmationActivity
import renvaro.sdk.lib.ui.activity.qris.QRisInputActivity
import renvaro.sdk.lib.ui.activity.qris.QRisProcessingActivityNew

/** QRIS amount entry, the PIN pad, the payer's tip on the confirmation, the receipt of a paid and of a refused payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrisPaymentTest {
    /**
     * Null in the PIN pad test, which starts no server.
     */
    private var server: StandInServer? = null
    @After fun stop() = RenvaroTestEnv.stop(server)

    /**
     * Wraps a data object in the code-200 envelope so that Gson yields the same response type the
     * SDK reads.
     */
    private fun inquiry(json: String) = Gson().fromJson("""{"code":200,"data":$json}""", QrisInquiryResponse::class.java)

    /** The confirmation page of a 20,000 payment to Warung that takes a tip, with its tip dialog open. */
    private fun tipDialogOf(inquiryId: Int): Pair<QRisConfirmationActivity, Dialog> {
        val confirm = RenvaroTestEnv.track(Robolectric.buildActivity(QRisConfirmationActivity::class.java, Intent().putExtra("QRIS_INQUIRY", inquiry(
            """{"inquiry_id":$inquiryId,"pay_amount":20000,"merchant_name":"Warung","merchant_address":"Jakarta","tips_type":"01",
            "admin_fee":"0","payment_reference_id":"REF$inquiryId"}""")))).setup().get()
        // Tapping the tip label opens the dialog, and ShadowDialog.getLatestDialog returns the
        // most recently shown dialog, which is that one.
        confirm.findViewById<TextView>(R.id.tv_tip).performClick()
        return confirm to ShadowDialog.getLatestDialog()
    }

    /**
     * Polls until a start is recorded. nextStartedActivity removes each intent it returns, so the
     * intent is kept from inside the lambda.
     */
    private fun next(from: Activity): Intent {
        var next: Intent? = null
        RenvaroTestEnv.idleUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test fun typedAmountOfAStaticCodeIsInquiredAndGoesToTheConfirmation() {
        server = RenvaroTestEnv.start()
        val scanned = inquiry("""{"inquiry_id":5,"merchant_name":"Warung","merchant_address":"Jakarta","pay_amount":0,
            "tips_amount":0,"tips_percentage":10,"type_qr":"STATIC","type":"QRIS"}""")
        // Payment 5 starts at amount 0 and is held here so the test can see the typed amount reach
        // the server.
        val kept = RenvaroStandIn.Payment(5, RenvaroTestEnv.PHONE, "Warung", 0)
        server!!.renvaro.payments[5] = kept
        val input = RenvaroTestEnv.track(Robolectric.buildActivity(QRisInputActivity::class.java, Intent().putExtra("QRIS_INQUIRY", scanned))).setup().get()
        // A first Next with nothing typed must send no request whose path contains transactions/.
        input.findViewById<View>(R.id.btn_next).performClick()
        RenvaroTestEnv.idleUntil(500) { false }
        assertTrue(server!!.requests.none { it.contains("transactions/") })
        // Keys 2, 5 and 000 build 25000, which the field shows with the currency prefix and a
        // thousands comma.
        for (key in listOf(R.id.button_2, R.id.button_5, R.id.button_000)) input.findViewById<View>(key).performClick()
        assertEquals("Rp 25,000", input.findViewById<EditText>(R.id.et_amount).text.toString())
        input.findViewById<View>(R.id.btn_next).performClick()
        val confirm = next(input)
        assertEquals(QRisConfirmationActivity::class.java.name, confirm.component?.className)
        val inquired = (confirm.getSerializableExtra("QRIS_INQUIRY") as QrisInquiryResponse).data!!
        assertEquals(25_000, inquired.pay_amount)
        assertEquals(10, confirm.getIntExtra("QRIS_TIPS_PERCENTAGE", 0))
        assertEquals(25_000L, kept.amount)
    }

    @Test fun amountDeletedDigitByDigitIsNotInquired() {
        server = RenvaroTestEnv.start()
        val input = RenvaroTestEnv.track(Robolectric.buildActivity(QRisInputActivity::class.java, Intent().putExtra("QRIS_INQUIRY",
            inquiry("""{"inquiry_id":6,"merchant_name":"Warung","pay_amount":0,"tips_amount":0,"type_qr":"STATIC","type":"QRIS"}""")))).setup().get()
        input.findViewById<View>(R.id.button_5).performClick()
        // Typing 5 and deleting it leaves an empty field, which must count as no amount: the
        // screen stays open and no inquiry is sent.
        input.findViewById<View>(R.id.button_delete).performClick()
        assertEquals("", input.findViewById<EditText>(R.id.et_amount).text.toString())
        input.findViewById<View>(R.id.btn_next).performClick()
        RenvaroTestEnv.idleUntil(500) { false }
        assertFalse(input.isFinishing)
        assertTrue(server!!.requests.none { it.contains("transactions/") })
    }

    @Test fun refusedClientTokenAtNextLeavesTheConfirmationUsable() {
        server = RenvaroTestEnv.start()
        server!!.renvaro.clients.clear()
        val confirm = RenvaroTestEnv.track(Robolectric.buildActivity(QRisConfirmationActivity::class.java, Intent().putExtra("QRIS_INQUIRY", inquiry(
            """{"inquiry_id":80,"pay_amount":20000,"merchant_name":"Warung","merchant_address":"Jakarta","tips_type":""}""")))).setup().get()
        confirm.findViewById<View>(R.id.btn_next).performClick()
        val loading = confirm.findViewById<View>(R.id.rlLoading)
        // The loading overlay shows at once on Next, and the test passes only if the refusal hides
        // it again so the page stays usable.
        assertEquals(View.VISIBLE, loading.visibility)
        RenvaroTestEnv.idleUntil { loading.visibility == View.GONE }
        assertEquals(View.GONE, loading.visibility)
    }

    @Test fun pinPadShowsItsDigitsAndHandsBackThePinTappedOnThem() {
        val pad = RenvaroTestEnv.track(Robolectric.buildActivity(PinVerificationActivity::class.java)).setup().get()
        // Only visible keys are kept, and each digit is found by its label, so the test works
        // whatever position the pad gives each digit; single() demands exactly one visible key per
        // digit.
        val keys = listOf(R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7,
            R.id.button_8, R.id.button_9, R.id.button_0, R.id.button_000).map { pad.findViewById<Button>(it) }.filter { it.visibility == View.VISIBLE }
        "135790".forEach { d -> keys.single { it.text.toString() == "$d" }.performClick() }
        // Six taps finish the pad, which sets RESULT_OK with the tapped digits as
        // pin_verification.
        assertEquals(Activity.RESULT_OK, shadowOf(pad).resultCode)
        assertEquals("135790", shadowOf(pad).resultIntent.getStringExtra("pin_verification"))
    }

    @Test fun payersTipFromTheDialogIsChargedWithTheAmountAndShownOnTheReceipt() {
        server = RenvaroTestEnv.start(balance = 100_000)
        val pay = RenvaroStandIn.Payment(78, RenvaroTestEnv.PHONE, "Warung", 20_000).also { server!!.renvaro.payments[78] = it }
        val (confirm, dialog) = tipDialogOf(78)
        val tip = dialog.findViewById<EditText>(R.id.input_nominal)
        tip.setText("500")
        dialog.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(dialog.isShowing) // under the 1,000 minimum
        tip.setText("2000")
        // A tip of 2,000 is accepted: the dialog closes and the bottom total becomes 20,000 +
        // 2,000 = 22,000.
        dialog.findViewById<View>(R.id.btn_next).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("Rp 22,000", confirm.findViewById<TextView>(R.id.tv_pay_amount_bottom).text.toString())

        confirm.findViewById<View>(R.id.btn_next).performClick()
        val pin = next(confirm)
        assertEquals(PinVerificationActivity::class.java.name, pin.component?.className)
        shadowOf(confirm).receiveResult(pin, Activity.RESULT_OK, Intent().putExtra("pin_verification", "123456"))
        val processing = shadowOf(confirm).nextStartedActivity
        // The tip travels to processing as the int extra tips.
        assertEquals(2000, processing.getIntExtra("tips", 0))
        val receipt = RenvaroTestEnv.track(Robolectric.buildActivity(QRisProcessingActivityNew::class.java, processing)).setup().get()
        val balance = receipt.findViewById<TextView>(R.id.tv_balance)
        // The receipt fills in the balance once the server replies. The 100,000 balance less the
        // 22,000 charged leaves 78,000; the payment is then SUCCESS and the tip line shows 2,000.
        RenvaroTestEnv.idleUntil { balance.text.toString() == "Rp 78,000" }
        assertEquals("Rp 78,000", balance.text.toString())
        assertEquals("SUCCESS", pay.status)
        assertEquals(receipt.getString(R.string.text_success), receipt.findViewById<TextView>(R.id.tv_status_value).text.toString())
        assertEquals("Rp 2,000", receipt.findViewById<TextView>(R.id.tv_tip_receipt).text.toString())
    }

    @Test fun tipClearedAfterAValidOneIsNotTakenAtNext() {
        server = RenvaroTestEnv.start()
        val (confirm, dialog) = tipDialogOf(81)
        val tip = dialog.findViewById<EditText>(R.id.input_nominal)
        tip.setText("2000")
        // Clearing the field after a valid 2,000 must not keep the earlier value: Next leaves the
        // dialog open and the total stays at 20,000.
        tip.setText("")
        dialog.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(dialog.isShowing)
        assertEquals("Rp 20,000", confirm.findViewById<TextView>(R.id.tv_pay_amount_bottom).text.toString())
    }

    @Test fun paymentTheServerRefusesShowsItsReasonAndLeavesTheWalletAlone() {
        server = RenvaroTestEnv.start(balance = 100_000)
        val pay = RenvaroStandIn.Payment(79, RenvaroTestEnv.PHONE, "Warung", 20_000).also { server!!.renvaro.payments[79] = it }
        val receipt = RenvaroTestEnv.track(Robolectric.buildActivity(QRisProcessingActivityNew::class.java, Intent()
            .putExtra("QRIS_INQUIRY", inquiry("""{"inquiry_id":79,"pay_amount":20000,"merchant_name":"Warung","payment_reference_id":"REF79"}"""))
            .putExtra("cipher", "not-the-pin").putExtra("tips", 0).putExtra("keyVersion", 1))).setup().get()
        val totals = receipt.findViewById<TextView>(R.id.tv_totals)
        // tv_totals stays empty until the reply and then carries the server's reason, "PIN salah",
        // in place of an amount.
        RenvaroTestEnv.idleUntil { totals.text.isNotEmpty() }
        assertEquals("PIN salah", totals.text.toString())
        assertEquals(receipt.getString(R.string.text_failed), receipt.findViewById<TextView>(R.id.tv_status_value).text.toString())
        assertEquals(View.VISIBLE, receipt.findViewById<View>(R.id.ic_status_failed).visibility)
        assertNotEquals("SUCCESS", pay.status)
        // The wallet keeps all 100,000 and the payment is not SUCCESS, so nothing was charged.
        assertEquals(100_000L, server!!.renvaro.wallet(RenvaroTestEnv.PHONE).balance)
        receipt.findViewById<View>(R.id.btn_done).performClick()
        assertTrue(receipt.isFinishing)
    }
}
