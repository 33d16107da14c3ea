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

/** PAY-32 the card scanner, started from the card form PaymentLib opens to link a card, on a device without a camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardScannerTest {
    private val env = PaymentTestEnv()

    @Before fun customer() {
        env.deviceRegistered("81234567890")
        env.server.payment.ecosystemBanks += mapOf("bic" to "MPGNID", "name" to "Card gateway", "active" to true, "isRefUrl" to false)
    }
    @After fun tearDown() = env.stop()

    /** The card form PaymentLib opens to link a card for the customer. */
    private fun cardForm(): CardAdditionActivity {
        PaymentLib.startBindingUsingCard(env.activity, "Ana", "Putri", "+62", "81234567890", env.server.url + "/logo/card.png", env.listener)
        val form = Robolectric.buildActivity(CardAdditionActivity::class.java, env.started(env.activity, CardAdditionActivity::class.java)).setup().get()
        env.until { keysArrived(form) }
        return form
    }

    /** The form holds the bank's keys (its card check and registration need them). */
    private fun keysArrived(form: CardAdditionActivity) =
        CardAdditionActivity::class.java.getDeclaredField("sessionKeyFromRetrieve").apply { isAccessible = true }.get(form) != ""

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
}
