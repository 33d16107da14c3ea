package renvaro.sdk.lib

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixranix.standin.RenvaroStandIn
import com.ixranix.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvaro.sdk.lib.model.response.qris.QrisInquiryResponse
import renvaro.sdk.lib.ui.activity.pin.PinVerificationActivity
import renvaro.sdk.lib.ui.activity.qris.QRisConfirmationActivity
import renvaro.sdk.lib.ui.activity.qris.QRisProcessingActivityNew
import renvaro.sdk.lib.ui.fragment.RenvaRoFragment
import renvaro.sdk.lib.webview.view.RenvaRoSdkWebviewActivity

/** Wallet widget (balance, menu, pages), tracking, QRIS payment with PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenvaroWalletTest {
    private var server: StandInServer? = null
    /**
     * Runs after every test, including one that failed, while server may still be null.
     */
    @After fun stop() = RenvaroTestEnv.stop(server)

    @Test fun widgetShowsTheBalanceAndItsMenuOpensThePlnPage() {
        server = RenvaroTestEnv.start(balance = 150_000)
        val (host, _) = widget()
        val balance = host.findViewById<TextView>(R.id.tvBalance)
        // Waits for the balance answer. The regex below accepts "Rp150.000", "Rp 150.000" or "Rp
        // 150,000".
        RenvaroTestEnv.idleUntil { balance.text.contains("150") }
        assertTrue(balance.text.toString(), Regex("Rp ?150[.,]000").containsMatchIn(balance.text))
        val menu = host.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(3, menu.adapter!!.itemCount)
        // Without a measure and layout pass the RecyclerView has bound no view holders, and
        // findViewHolderForAdapterPosition(1) would return null.
        menu.measure(1080, 1920); menu.layout(0, 0, 1080, 1920)
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val web = shadowOf(host).nextStartedActivity
        assertEquals(RenvaRoSdkWebviewActivity::class.java.name, web.component?.className)
    }

    private fun widget(): Pair<FragmentActivity, RenvaRoFragment> {
        val host = RenvaroTestEnv.track(Robolectric.buildActivity(FragmentActivity::class.java)).setup().get()
        val fragment = RenvaRoFragment()
        // commitNow adds the fragment synchronously, so its views are in the host when widget()
        // returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test fun expiredSessionWhoseRenewalFailsOffersARetryThatLoadsTheBalance() {
        server = RenvaroTestEnv.start(balance = 120_000)
        // Clearing both maps makes the stored token AT1 unknown and makes a renewal with the "kid"
        // client fail, so the widget must end on its retry text.
        server!!.renvaro.accessTokens.clear()
        server!!.renvaro.clients.clear()
        val (host, _) = widget()
        val balance = host.findViewById<TextView>(R.id.tvBalance)
        RenvaroTestEnv.idleUntil { balance.visibility == View.VISIBLE && balance.text.toString() == "Coba Lagi" }
        assertEquals(View.VISIBLE, balance.visibility)
        assertEquals("Coba Lagi", balance.text.toString())
        // Restores the client so that the retry's renewal succeeds; the click on the balance text
        // is the retry.
        server!!.renvaro.clients["kid"] = "ksecret"
        balance.performClick()
        RenvaroTestEnv.idleUntil { balance.text.contains("120") }
        assertTrue(balance.text.toString(), Regex("Rp ?120[.,]000").containsMatchIn(balance.text))
    }

    @Test fun widgetEventsAreLoggedOnlyForTesterNumbers() {
        server = RenvaroTestEnv.start()
        widget()
        // The condition is never true, so the looper runs the full 1.5 s, and no event may reach
        // the server for the number start() used.
        RenvaroTestEnv.idleUntil(1500) { false }
        assertTrue(server!!.renvaro.events.isEmpty())
        // Re-initialises the SDK for another number and builds a second widget in a new host. The
        // first host stays tracked until stop.
        RenvaRoSdk.runAtDev().initSdk(RenvaroTestEnv.ctx, "", "app", "device1", "6281100000001", "kid", "ksecret", "")
        widget()
        RenvaroTestEnv.idleUntil { server!!.renvaro.events.isNotEmpty() }
        assertTrue(server!!.renvaro.events.any { it.contains("sdk_") })
    }

    @Test fun qrisPaymentWithThePinDebitsTheWallet() {
        server = RenvaroTestEnv.start(balance = 100_000)
        // Registered under key 77, the inquiry_id of the parsed inquiry, with the same amount of
        // 20,000.
        val pay = RenvaroStandIn.Payment(77, RenvaroTestEnv.PHONE, "Warung", 20_000).also { server!!.renvaro.payments[77] = it }
        val inquiry = Gson().fromJson("""{"code":200,"data":{"inquiry_id":77,"pay_amount":20000,"merchant_name":"Warung",
            "merchant_address":"Jakarta","tips_type":"","admin_fee":"0","payment_reference_id":"REF77"}}""", QrisInquiryResponse::class.java)
        val confirm = RenvaroTestEnv.track(Robolectric.buildActivity(QRisConfirmationActivity::class.java, Intent().putExtra("QRIS_INQUIRY", inquiry))).setup().get()
        confirm.findViewById<Button>(R.id.btn_next).performClick()
        var pin: Intent? = null
        // Takes the first started activity of any class; the next assertion checks that it is the
        // PIN screen.
        RenvaroTestEnv.idleUntil { shadowOf(confirm).nextStartedActivity?.also { pin = it } != null }
        assertEquals(PinVerificationActivity::class.java.name, pin!!.component?.className)
        // Answers the PIN screen with "123456" under "pin_verification". The processing screen is
        // read right after with no looper run, so confirm must start it while it handles this
        // result.
        shadowOf(confirm).receiveResult(pin, Activity.RESULT_OK, Intent().putExtra("pin_verification", "123456"))
        val processing = shadowOf(confirm).nextStartedActivity
        assertEquals(QRisProcessingActivityNew::class.java.name, processing.component?.className)
        RenvaroTestEnv.track(Robolectric.buildActivity(QRisProcessingActivityNew::class.java, processing)).setup()
        RenvaroTestEnv.idleUntil { pay.status == "SUCCESS" }
        // 100,000 minus the 20,000 payment leaves 80,000.
        assertEquals(80_000L, server!!.renvaro.wallet(RenvaroTestEnv.PHONE).balance)
    }
}
