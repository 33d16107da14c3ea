package com.quarilor.umps.paymentlib

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.standin.PaymentStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** PAY-12 the success page of a paid payment: the reward it earned is claimed at the server, and the merchant hears of the success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuccessRewardTest {
    private val env = PaymentTestEnv()
    @After fun tearDown() = env.stop()

    /** The checkout as the status page leaves it once the payment is paid. */
    @Before fun paid() {
        PaymentStandIn.Payment("PAYR1", "ORD-3", 40_000.0, QuarilorHelper.CLIENT_ID).also { it.status = "SUCCESS"; env.server.payment.payments[it.paymentId] = it }
        PaymentLib.paymentListener = env.listener
        PaymentLib.orderId = "ORD-3"
        PaymentLib.setPaymentReferenceId("PAYR1")
    }

    /** The success page as StatusTimerActivity opens it, once its reward list has arrived. */
    private fun successPage(): SucessActivity {
        val page = Robolectric.buildActivity(SucessActivity::class.java, Intent(env.activity, SucessActivity::class.java)
            .putExtra("paymentId", "PAYR1").putExtra("headerText", "Payment Successful")
            .putExtra("bodyText", "Your payment has been received").putExtra("buttonText", "Continue")).setup().get()
        env.until { page.rewardList != null }
        return page
    }

    @Test fun theEarnedRewardIsClaimedAndTheMerchantToldOfTheSuccess() {
        val icon = "${env.server.url}/logo/reward.png"
        env.server.payment.paymentRewards["PAYR1"] = listOf(mapOf("id" to 7, "rewardText" to "Cashback 10%", "rewardIcon" to icon, "isOfferApplicable" to true,
            "successRewardData" to mapOf("headerText" to "Selamat!", "descriptionHeaderText" to "Cashback 10%", "descriptionBodyText" to "Masuk ke saldo",
                "headerIcon" to icon, "descriptionIcon" to icon)))
        val page = successPage()
        page.findViewById<View>(R.id.doneButton).performClick()
        val rewardIntent = env.started(page, Class.forName("com.quarilor.umps.paymentlib.views.RewardActivity"))
        val rewards = Robolectric.buildActivity(Class.forName(rewardIntent.component!!.className).asSubclass(Activity::class.java), rewardIntent).setup().get()
        val list = rewards.findViewById<RecyclerView>(R.id.rewardRecyclerView)
        env.until { (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        env.until { env.server.payment.claimedRewards["PAYR1"] == "7" }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Selamat!", sheet.findViewById<TextView>(R.id.rewardSuccessText).text.toString())
        sheet.dismiss()
        env.until { rewards.isFinishing }
        assertEquals(listOf("success PAYR1 ORD-3 null"), env.results)
    }

    @Test fun withoutARewardContinueEndsTheCheckoutWithSuccess() {
        val page = successPage()
        assertEquals("Payment Successful", page.findViewById<TextView>(R.id.labelSucces).text.toString())
        page.findViewById<View>(R.id.doneButton).performClick()
        assertTrue(page.isFinishing)
        assertEquals(null, shadowOf(page).nextStartedActivity)
        assertEquals(listOf("success PAYR1 ORD-3 null"), env.results)
    }
}
