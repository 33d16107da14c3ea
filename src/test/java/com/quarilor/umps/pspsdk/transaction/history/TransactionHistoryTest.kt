/*
 * Builds getNotificationList with a mobile number, waits for it to finish by itself, and then
 * reads its result. For a registered customer the result is RESULT_OK with a JSON data extra,
 * whose transactionList holds only that customer's collects. For a number with no registration the
 * result is RESULT_CANCELED with error_reason set to "User Not Registered".
 */
package com.quarilor.umps.pspsdk.transaction.history

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.google.gson.JsonParser
import com.ixranix.standin.PaymentStandIn
import com.quarilor.umps.paymentlib.PaymentTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Transaction history: the SDK's history screen hands its caller the customer's PSP transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionHistoryTest {
    private val env = PaymentTestEnv()
    @After fun tearDown() = env.stop()

    /**
     * There is no UI step to drive. Every result is read only after the screen has finished on its
     * own.
     */
    private fun history(): getNotificationList {
        val screen = env.build(getNotificationList::class.java, Intent(env.activity, getNotificationList::class.java)
            .putExtra("user_mobile", "81234567890"))
        env.until { screen.isFinishing }
        return screen
    }

    @Test fun historyHandsTheCallerTheCustomersTransactionsOnly() {
        val customer = env.registered("81234567890")
        env.server.payment.collects["TX1"] = PaymentStandIn.Collect("TX1", customer.pspId, "50000", "Toko Ana", "Order 5", "2026-12-20T10:00:00")
        // TX2 belongs to another PayID, so it must be left out of the returned list.
        env.server.payment.collects["TX2"] = PaymentStandIn.Collect("TX2", "other@quarilor", "10000", "Toko Budi", "Order 6", "2026-12-20T10:00:00")
        val screen = history()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val list = JsonParser.parseString(shadowOf(screen).resultIntent.getStringExtra("data")).asJsonObject.getAsJsonArray("transactionList")
        assertEquals(listOf("TX1"), list.map { it.asJsonObject.get("transactionId").asString })
    }

    @Test fun anUnregisteredDeviceGetsNoHistory() {
        // No customer is registered in this test, so the history request is refused.
        val screen = history()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertEquals("User Not Registered", shadowOf(screen).resultIntent.getStringExtra("error_reason"))
    }
}
