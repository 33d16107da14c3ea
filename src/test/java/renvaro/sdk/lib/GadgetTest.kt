/*
 * Checks three gadget-insurance flows on Robolectric. The first is the waiting-period file written
 * by FileGenerator. The second is the volume-up key check and the result screen that follows it.
 * The third is payment from the confirmation page through the PIN pad to processing, run against a
 * StandInServer. Each screen is built with Robolectric.buildActivity and passed to
 * RenvaroTestEnv.track, and the next screen is built from the intent read off the shadow of the
 * activity that started it. Payment tests start a server with a wallet balance, and the teardown
 * stops whatever server the test stored.
 */
package renvaro.sdk.lib

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.Button
import com.google.gson.Gson
import com.ixranix.standin.RenvaroStandIn
import com.ixranix.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvaro.sdk.lib.model.response.insurance.GadgetnquiryResponse
import renvaro.sdk.lib.ui.activity.insurace.payment.PaymentConfirmation
import renvaro.sdk.lib.ui.activity.insurace.payment.PaymentProcessing
import renvaro.sdk.lib.ui.activity.insurace.testcase.AllTestSuccessActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.HasilTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.VolumeDownButtonTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.VolumeUpButtonTestActivity
import renvaro.sdk.lib.ui.activity.pin.PinVerificationActivity
import renvaro.sdk.lib.util.FileGenerator
import java.time.Duration
import java.util.Calendar

/** Waiting-period lock, device tests (order, outcomes), gadget payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GadgetTest {
    /**
     * Stays null in tests that start no server, so the teardown is handed null there.
     */
    private var server: StandInServer? = null
    @After fun stop() = RenvaroTestEnv.stop(server)

    @Test fun failedChecksLockInsuranceForThirtyDays() {
        val gen = FileGenerator(RenvaroTestEnv.ctx)
        // Setting currDate before each check changes the answer, so isMasaTungguActive measures
        // against it, and moving it ahead by whole days replaces real waiting.
        gen.currDate = Calendar.getInstance().time
        assertFalse(gen.isMasaTungguActive())
        // Before the file exists the lock is off; generating it turns the lock on for the current
        // currDate.
        gen.generateMasaTungguFile()
        assertTrue(gen.isMasaTungguActive())
        // Day 29 after the file is still locked and day 31 is not; day 30 itself is never checked,
        // so the exact boundary is left open.
        gen.currDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 29) }.time
        assertTrue(gen.isMasaTungguActive())
        gen.currDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 31) }.time
        assertFalse(gen.isMasaTungguActive())
    }

    /**
     * Starts the volume-up check with seven earlier results, all "true", and the given attempt
     * count; setup() runs the activity through create, start and resume.
     */
    private fun volumeUp(attempt: Int) = RenvaroTestEnv.track(Robolectric.buildActivity(VolumeUpButtonTestActivity::class.java,
        Intent().putStringArrayListExtra("TAG_SUCCESS_LIST", arrayListOf("true", "true", "true", "true", "true", "true", "true"))
            .putExtra("TAG_NUMBER_OF_ATTEMPT", attempt))).setup().get()

    @Test fun volumeKeyInTheWindowPassesAndLeadsToTheVolumeDownTest() {
        val test = volumeUp(0)
        // The key is pressed only after four seconds of main-looper time have run, so it lands in
        // the window the activity opens after its timers; TAG_IS_SUCCESS "true" in the started
        // intent shows that the press counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        test.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        val result = shadowOf(test).nextStartedActivity
        assertEquals("true", result.getStringExtra("TAG_IS_SUCCESS"))
        // The result screen is built from the very intent the check started, so it sees the same
        // extras; after a pass, btn_lanjutkan moves on to the volume-down check.
        val hasil = RenvaroTestEnv.track(Robolectric.buildActivity(HasilTestActivity::class.java, result)).setup().get()
        hasil.findViewById<Button>(R.id.btn_lanjutkan).performClick()
        assertEquals(VolumeDownButtonTestActivity::class.java.name, shadowOf(hasil).nextStartedActivity.component?.className)
    }

    @Test fun thirdMissedWindowEndsTheCheckWithTheSummary() {
        // The check goes in at attempt 2. Idling 40 seconds with no key press lets the window
        // lapse, and the result intent reports failure with the count raised to 3.
        val test = volumeUp(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        val result = shadowOf(test).nextStartedActivity
        assertEquals("false", result.getStringExtra("TAG_IS_SUCCESS"))
        assertEquals(3, result.getIntExtra("TAG_NUMBER_OF_ATTEMPT", 0))
        val hasil = RenvaroTestEnv.track(Robolectric.buildActivity(HasilTestActivity::class.java, result)).setup().get()
        // After the third miss, btn_coba_lagi leads to the summary rather than another try, and
        // the list there has grown from the 7 entries passed in to 10.
        hasil.findViewById<Button>(R.id.btn_coba_lagi).performClick()
        val summary = shadowOf(hasil).nextStartedActivity
        assertEquals(AllTestSuccessActivity::class.java.name, summary.component?.className)
        assertEquals(10, summary.getStringArrayListExtra("TAG_SUCCESS_LIST")!!.size)
    }

    @Test fun gadgetPaymentGoesAheadWithThePinFromThePad() {
        server = RenvaroTestEnv.start(balance = 100_000)
        // Policy 55 is stored under the same id as the inquiry below, so the test can watch its
        // paid flag after processing.
        val policy = RenvaroStandIn.Policy(55, RenvaroTestEnv.PHONE, "MG_1", "123").also { server!!.renvaro.policies[55] = it }
        // Gson parses the JSON into the SDK's own response type, just as a server reply would be;
        // the amount is 25,000 with no admin fee.
        val inquiry = Gson().fromJson("""{"code":200,"data":{"inquiry_id":55,"pay_amount":25000,"admin_fee":0,
            "product_name":"My Gadget","app_reference_number":"APP55"}}""", GadgetnquiryResponse::class.java)
        val confirm = RenvaroTestEnv.track(Robolectric.buildActivity(PaymentConfirmation::class.java,
            Intent().putExtra("QRIS_INQUIRY", inquiry).putExtra("model", "M1").putExtra("name", "Budi"))).setup().get()
        confirm.findViewById<Button>(R.id.btn_next).performClick()
        var pin: Intent? = null
        // nextStartedActivity hands back each started intent only once, so the lambda keeps it in
        // pin instead of asking again afterwards.
        RenvaroTestEnv.idleUntil { shadowOf(confirm).nextStartedActivity?.also { pin = it } != null }
        assertEquals(PinVerificationActivity::class.java.name, pin!!.component?.className)
        // Delivering RESULT_OK with pin_verification, as the PIN pad would, is what makes the
        // confirmation start PaymentProcessing.
        shadowOf(confirm).receiveResult(pin, Activity.RESULT_OK, Intent().putExtra("pin_verification", "123456"))
        val processing = shadowOf(confirm).nextStartedActivity
        assertEquals(PaymentProcessing::class.java.name, processing.component?.className)
        // Processing runs from the intent the confirmation built. The wallet starts at 100,000,
        // less the 25,000 amount and 0 fee, which leaves 75,000.
        RenvaroTestEnv.track(Robolectric.buildActivity(PaymentProcessing::class.java, processing)).setup()
        RenvaroTestEnv.idleUntil { policy.paid }
        assertTrue(policy.paid)
        assertEquals(75_000L, server!!.renvaro.wallet(RenvaroTestEnv.PHONE).balance)
    }

    @Test fun gadgetPaymentGoesAheadWhenTheConfirmationIsRecreatedWhileThePinIsAsked() {
        server = RenvaroTestEnv.start(balance = 100_000)
        val inquiry = Gson().fromJson("""{"code":200,"data":{"inquiry_id":56,"pay_amount":25000,"admin_fee":0,
            "product_name":"My Gadget","app_reference_number":"APP56"}}""", GadgetnquiryResponse::class.java)
        val screen = RenvaroTestEnv.track(Robolectric.buildActivity(PaymentConfirmation::class.java,
            Intent().putExtra("QRIS_INQUIRY", inquiry).putExtra("model", "M1").putExtra("name", "Budi"))).setup()
        screen.get().findViewById<Button>(R.id.btn_next).performClick()
        var pin: Intent? = null
        RenvaroTestEnv.idleUntil { shadowOf(screen.get()).nextStartedActivity?.also { pin = it } != null }
        // recreate() replaces the activity between starting the PIN pad and getting its result, so
        // the result reaches an instance that did not start the pad; that instance must still go
        // on to PaymentProcessing.
        val confirm = screen.recreate().get()
        shadowOf(confirm).receiveResult(pin, Activity.RESULT_OK, Intent().putExtra("pin_verification", "123456"))
        assertEquals(PaymentProcessing::class.java.name, shadowOf(confirm).nextStartedActivity?.component?.className)
    }
}
