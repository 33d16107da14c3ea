/*
 * Shows the card-or-bank BottomSheetDialogFragment over a bare AppCompatActivity and follows the
 * activity it starts for a result. pick() returns that intent only after checking that the sheet
 * has closed itself. Each test then builds the picked screen and checks either the PSP transaction
 * it raises or the binding it starts next.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.dynamic.DynamicApiBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sheet that picks card (the card form) or bank (the PSP's bank list) for a payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickCardOrBankTest {
    private val env = PaymentTestEnv()
    @After fun tearDown() = env.stop()

    /** The sheet for [method], shown over an SDK screen: it closes and starts what it picked. */
    private fun pick(method: String): Intent {
        // Every argument except method is fixed: amount "45000", merchant M-1, order ORD-5 and bic
        // MPGNID. Idling the looper lets the sheet show, start its pick and dismiss itself, which
        // leaves no fragment under the tag "pick".
        val host = env.build(AppCompatActivity::class.java)
        BottomSheetDialogFragment.newInstance("45000", "M-1", "bimatri-app", "Paket", "", "Ana", "ORD-5", "MPGNID", "Bimatri",
            "81234567890", "ana@mail.id", method).show(host.supportFragmentManager, "pick")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.supportFragmentManager.findFragmentByTag("pick"))
        return shadowOf(host).nextStartedActivityForResult.intent
    }

    /**
     * "MPGS" opens the card form with merchant id M-1. Building the form raises one PSP
     * transaction whose amount string "45000" and order ORD-5 come from the sheet's arguments.
     */
    @Test fun cardOpensTheCardFormWhichRaisesThePaymentAtThePsp() {
        env.deviceRegistered("81234567890")
        env.server.payment.ecosystemBanks += mapOf("bic" to "MPGNID", "name" to "Card gateway", "active" to true, "isRefUrl" to false)
        val card = pick("MPGS")
        assertEquals(CardAdditionActivity::class.java.name, card.component?.className)
        assertEquals("M-1", card.getStringExtra(CardAdditionActivity.MERCHANT_ID))
        env.build(CardAdditionActivity::class.java, card)
        env.until { env.server.payment.pspTxns.values.singleOrNull()?.amount == "45000" }
        assertEquals("ORD-5", env.server.payment.pspTxns.values.single().orderId)
    }

    /**
     * Of the two ecosystem banks, the inactive OLDNIDJA is left out, so the list shows only Bank
     * BRI. Clicking row 0 starts DynamicApiBinding with its BIC, the sheet's amount and order id,
     * and withPayment set to true.
     */
    @Test fun bankListsThePspsActiveBanksAndBindsTheChosenOneForThePayment() {
        env.registered("81234567890")
        env.server.payment.ecosystemBanks += listOf(mapOf("bic" to "BRINIDJA", "name" to "Bank BRI", "active" to true, "isRefUrl" to false),
            mapOf("bic" to "OLDNIDJA", "name" to "Bank Lama", "active" to false, "isRefUrl" to false))
        // started as on a device: only an activity the manifest declares
        shadowOf(env.activity.application).checkActivities(true)
        val banks = env.build(EcosystemBanksActivity::class.java, pick("DIRECT-DEBIT"))
        // The ListView is found as the first child of the activity's content view.
        val list = banks.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        env.until { (list.adapter?.count ?: 0) > 0 }
        assertEquals(listOf("Bank BRI"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        list.performItemClick(list, 0, 0)
        val bind = shadowOf(banks).nextStartedActivity
        assertEquals(DynamicApiBinding::class.java.name, bind.component?.className)
        assertEquals("BRINIDJA", bind.getStringExtra("BIC"))
        assertEquals("45000", bind.getStringExtra("AMOUNT"))
        assertEquals("ORD-5", bind.getStringExtra("ORDER_ID"))
        assertTrue(bind.getBooleanExtra("withPayment", false))
    }
}
