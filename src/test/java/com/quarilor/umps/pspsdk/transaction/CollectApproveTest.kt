/*
 * Seeds the server with a collect request TX1 for a registered customer. It then opens
 * CollectApproveActivity with that id and the mobile number, and waits until the amount field is
 * filled. For a pending request, approve starts PaymentAccountActivity with the request's id and
 * amount. Decline asks for confirmation and then sets the request to REJECTED on the server. A
 * request already APPROVED gets a screen whose only action closes it.
 */
package com.quarilor.umps.pspsdk.transaction

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.ixranix.standin.PaymentStandIn
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.transaction.collectApprove.CollectApproveActivity
import com.quarilor.umps.pspsdk.transaction.payment.PaymentAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** A merchant's collect request: the customer sees it from the PSP's history, then approves or declines it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectApproveTest {
    private val env = PaymentTestEnv()
    @After fun tearDown() = env.stop()

    /**
     * Creates TX1 for the registered customer's PayID with an amount of 50000 and stores it on the
     * server under its txnId. The status defaults to PENDING.
     */
    private fun request(status: String = "PENDING"): PaymentStandIn.Collect {
        val customer = env.registered("81234567890")
        return PaymentStandIn.Collect("TX1", customer.pspId, "50000", "Toko Ana", "Order 5", "2026-12-20T10:00:00")
            .also { it.status = status; env.server.payment.collects[it.txnId] = it }
    }

    private fun open(): CollectApproveActivity {
        val screen = env.build(CollectApproveActivity::class.java, Intent(env.activity, CollectApproveActivity::class.java)
            .putExtra("orig_txn_id", "TX1").putExtra("user_mobile", "81234567890"))
        // Returning before the amount text is set would let the tests read empty fields.
        env.until { screen.findViewById<TextView>(R.id.txt_amount).text.isNotEmpty() }
        return screen
    }

    @Test fun approvingAPendingRequestGoesOnToPayItsAmount() {
        request()
        val screen = open()
        assertEquals("50000", screen.findViewById<TextView>(R.id.txt_amount).text.toString())
        assertEquals("Toko Ana", screen.findViewById<TextView>(R.id.txt_requested_by).text.toString())
        screen.findViewById<MaterialButton>(R.id.btn_approve).performClick()
        val pay = shadowOf(screen).nextStartedActivity
        assertEquals(PaymentAccountActivity::class.java.name, pay.component?.className)
        assertEquals("TX1", pay.getStringExtra("txn_id"))
        assertEquals("50000", pay.getStringExtra("amount"))
    }

    @Test fun decliningRejectsTheRequestAtThePsp() {
        val collect = request()
        open().findViewById<MaterialButton>(R.id.btn_decline).performClick()
        // Declining first shows a dialog, and only its positive button sends the rejection.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // env.until is the only check in this test, and it passes once the server's collect status
        // turns REJECTED.
        env.until { collect.status == "REJECTED" }
    }

    @Test fun anAlreadyProcessedRequestCanOnlyBeClosed() {
        request(status = "APPROVED")
        val screen = open()
        assertEquals("Already Processed Transaction", screen.findViewById<TextView>(R.id.txtTitle4).text.toString())
        // For a processed request, the approve button is relabelled CLOSE and finishes the screen
        // instead of starting a payment.
        assertEquals("CLOSE", screen.findViewById<MaterialButton>(R.id.btn_approve).text.toString())
        screen.findViewById<MaterialButton>(R.id.btn_approve).performClick()
        assertEquals(true, screen.isFinishing)
    }
}
