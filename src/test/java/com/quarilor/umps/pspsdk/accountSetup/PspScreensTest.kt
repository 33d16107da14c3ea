/*
 * Drives two PSP screens that are built directly through env. TransactionFailureActivity's proceed
 * button must close it as cancelled, with error_reason set to "Failure". beforelist must answer a
 * back press with a go-back dialog first. The negative button must leave the screen open. Only a
 * second back press followed by the positive button may finish it, with error_reason set to "Back
 * Pressed". env.stop runs after every test.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.widget.Button
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.pspsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The PSP's failure screen and its go-back confirmation (beforelist); nothing in the SDK starts either, so they are built directly. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PspScreensTest {
    private val env = PaymentTestEnv()
    @After fun tearDown() = env.stop()

    @Test fun failureScreensProceedClosesItWithTheFailure() {
        val screen = env.build(TransactionFailureActivity::class.java)
        screen.findViewById<Button>(R.id.button_proceed).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertEquals("Failure", shadowOf(screen).resultIntent.getStringExtra("error_reason"))
    }

    @Test fun backAsksFirstAndOnlyYesLeavesTheScreen() {
        val screen = env.build(beforelist::class.java)
        screen.onBackPressed()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(screen.getString(R.string.dialog_go_back), shadowOf(ask).message.toString())
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Dialog button clicks post their work to the main looper. Without idling it, isShowing
        // and isFinishing could be read before that work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ask.isShowing)
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals("Back Pressed", shadowOf(screen).resultIntent.getStringExtra("error_reason"))
    }
}
