package com.quarilor.umps.paymentlib

import android.app.Application
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.standin.PaymentStandIn
import com.quarilor.umps.paymentlib.views.OnboardingActivity
import com.quarilor.umps.paymentlib.views.PaymentDetailsQuarilorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Collect payment: a payment the merchant raised, opened by its id and paid by the registered customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectPaymentTest {
    private val env = PaymentTestEnv()
    @After fun tearDown() = env.stop()

    /**
     * The payment belongs to QuarilorHelper.CLIENT_ID unless another client id is passed, which
     * makes it another merchant's payment.
     */
    private fun raised(id: String, clientId: String = QuarilorHelper.CLIENT_ID) =
        PaymentStandIn.Payment(id, "ORD-9", 25_000.0, clientId).also { it.category = "VA"; env.server.payment.payments[id] = it }

    private fun collect(id: String): OnboardingActivity {
        PaymentLib.startCollectPayment(env.activity, id, "", "Ana", "Putri", "+62", env.listener)
        val onboarding = env.next(env.activity)
        assertEquals(OnboardingActivity::class.java.name, onboarding.component?.className)
        return env.build(OnboardingActivity::class.java, onboarding)
    }

    @Test fun collectRequestOpensMethodChoiceForItsAmountAndOrder() {
        env.registered("81234567890")
        raised("PAYC1")
        val screen = collect("PAYC1")
        env.started(screen, PaymentDetailsQuarilorActivity::class.java)
        // Opening the payment copies its 25,000.0 amount and ORD-9 order id into PaymentLib, and
        // the delta of 0.0 demands the exact amount.
        assertEquals(25_000.0, PaymentLib.amount, 0.0)
        assertEquals("ORD-9", PaymentLib.orderId)
    }

    @Test fun unregisteredCustomerCannotOpenACollectRequest() {
        raised("PAYC1")
        PaymentLib.startCollectPayment(env.activity, "PAYC1", "", "Ana", "Putri", "+62", env.listener)
        env.until { env.results.isNotEmpty() }
        // Without a registered customer, the listener's single result must be this rejection.
        assertEquals(listOf("400 Tara PayId not registered"), env.results)
    }

    @Test fun anotherMerchantsRequestIsNotFound() {
        env.registered("81234567890")
        raised("PAYC2", clientId = "selvifen-app")
        val screen = collect("PAYC2")
        env.until { screen.isFinishing }
        // The expected text ends in a space and must match one listener result exactly.
        assertEquals(true, env.results.contains("400 payment not found "))
    }
}
