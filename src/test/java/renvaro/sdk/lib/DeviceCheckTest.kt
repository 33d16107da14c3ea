/*
 * Tests walk the device check screen by screen: each activity is built from the intent the
 * previous one started, and open first asserts that the intent names the expected class. Progress
 * travels between screens as TAG_SUCCESS_LIST, a list of "true" strings with one per passed test,
 * together with the parcelled form under form_data. passed checks a test's result intent, presses
 * Continue on HasilTestActivity and returns what that screen starts. Each screen's waits and
 * timeouts run on the main looper, so the seconds given to idle must cover them. Later tests start
 * mid-flow through test, with a list of as many passes as the earlier screens would have given.
 */
package renvaro.sdk.lib

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import android.speech.SpeechRecognizer
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSpeechRecognizer
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.ui.activity.insurace.testcase.AllTestSuccessActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.BackCameraTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.EarpieceTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.EarpieceTestNumpadActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.FlashTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.FlashTestNumpadConfirmActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.FrontCameraTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.HasilTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.MicrophoneTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.MulaiPemeriksaanActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.PowerButtonTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.ScratchScreenTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.SpeakerTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.SyaratDanKetentuanConfirmActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.VolumeDownButtonTestActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.VolumeUpButtonTestActivity
import java.time.Duration

/** Device check from its start screen: microphone, earpiece, both cameras, flash, scratch (by touch), speaker, volume down, power, summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceCheckTest {
    /**
     * The IMEI set here is checked again on the scratch screen and in the terms intent at the end
     * of the flow.
     */
    private val form = ParcelableFormInput("Budi", "01/01/1990", "Jl. Merdeka 1", "budi@mail.id", RenvaroTestEnv.PHONE, "356938035643809", "")
    /**
     * Digit button ids; key finds a digit by the text its button shows, so it works whatever digit
     * each button carries.
     */
    private val digits = listOf(R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
        R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9)

    // the clips the earpiece and speaker tests play: short, ready at once
    @Before fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    /**
     * Passes null because these tests start no server.
     */
    @After fun stop() = RenvaroTestEnv.stop(null)

    /** The key of [screen]'s pad that shows [digit]. */
    private fun key(screen: Activity, digit: Int) = digits.mapNotNull { screen.findViewById<Button>(it) }.single { it.text.toString() == "$digit" }

    /** A finger drawn over [surface] row after row, 5 px apart, top to bottom. */
    private fun scratchAll(screen: Activity, surface: View) {
        // Window coordinates of the surface's top-left corner, added to every touch because the
        // events go through the activity's window and not to the view itself.
        val at = IntArray(2).also { surface.getLocationInWindow(it) }
        fun touch(action: Int, x: Int, y: Int) = screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (at[0] + x).toFloat(), (at[1] + y).toFloat(), 0))
        // One stroke per row, 5 px apart, starting at 0; for a height of 12, the rows are at y 0,
        // 5 and 10.
        for (y in 0 until surface.height step 5) {
            // Each stroke goes down at the left edge, moves in a single jump to the last pixel
            // column, and lifts there.
            touch(MotionEvent.ACTION_DOWN, 0, y)
            touch(MotionEvent.ACTION_MOVE, surface.width - 1, y)
            touch(MotionEvent.ACTION_UP, surface.width - 1, y)
        }
    }

    /**
     * Moves the main looper's clock forward by the given seconds, running every task that falls
     * due on the way.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The screen [intent] opens, which must be [cls], built. */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // A null or different component fails here, before a screen of the wrong class is built.
        assertEquals(cls.name, intent.component?.className)
        // Whatever RenvaroTestEnv.track returns is set up and then used as the screen.
        return RenvaroTestEnv.track(Robolectric.buildActivity(cls, intent)).setup().get()
    }

    /** A test screen started with the results so far ([passed] times "true"). */
    private fun <T : Activity> test(cls: Class<T>, passed: Int) = RenvaroTestEnv.track(Robolectric.buildActivity(cls, Intent()
        .putStringArrayListExtra("TAG_SUCCESS_LIST", ArrayList(List(passed) { "true" })).putExtra("form_data", form))).setup().get()

    /** [test] reported [name] passed: its result screen's Continue, and the screen that opens next. */
    private fun passed(test: Activity, name: String): Intent {
        // nextStartedActivity takes the oldest started intent off the queue, so each intent is
        // read only once.
        val result = shadowOf(test).nextStartedActivity
        assertEquals(name, result.getStringExtra("TAG_TEST_NAME"))
        // Both extras are strings, so the pass is the text "true".
        assertEquals("true", result.getStringExtra("TAG_IS_SUCCESS"))
        val hasil = open(HasilTestActivity::class.java, result)
        hasil.findViewById<Button>(R.id.btn_lanjutkan).performClick()
        // Six seconds cover the wait after Continue before the next screen is started.
        idle(6)
        return shadowOf(hasil).nextStartedActivity
    }

    /**
     * Uses the real order of screens, so each passed name and next class must match the flow in
     * the screens themselves.
     */
    @Test fun allowedCheckPassesMicrophoneEarpieceCamerasFlashAndTheScratchedScreen() {
        // Camera and storage are granted, so the camera and flash screens do not stop at a prompt.
        shadowOf(RenvaroTestEnv.ctx).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val start = RenvaroTestEnv.track(Robolectric.buildActivity(MulaiPemeriksaanActivity::class.java, Intent().putExtra("form_data", form))).setup().get()
        start.findViewById<Button>(R.id.button_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Four seconds let the microphone screen start its recognizer before the results arrive.
        val mic = open(MicrophoneTestActivity::class.java, shadowOf(start).nextStartedActivity)
        idle(4)
        // Delivers two recognised phrases to the newest recognizer as its results.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("halo", "Ya terima kasih")) })
        val earpiece = open(EarpieceTestActivity::class.java, passed(mic, "microphone_test"))
        // Fifteen seconds let the earpiece clip play out until the screen starts its numpad.
        idle(15)
        val heard = open(EarpieceTestNumpadActivity::class.java, shadowOf(earpiece).nextStartedActivity)
        // randomValue holds the played digits separated by spaces, and each one is pressed in turn
        // on the numpad.
        earpiece.randomValue.split(" ").forEach { key(heard, it.toInt()).performClick() }
        val front = open(FrontCameraTestActivity::class.java, passed(heard, "earpiece_test"))
        // floating_button takes the picture, which passes the camera test.
        front.findViewById<Button>(R.id.floating_button).performClick()
        val back = open(BackCameraTestActivity::class.java, passed(front, "front_camera_test"))
        back.findViewById<Button>(R.id.floating_button).performClick()
        val flash = open(FlashTestActivity::class.java, passed(back, "back_camera_test"))
        // Twenty-four seconds let the flash sequence finish before the count is asked for.
        idle(24)
        val seen = open(FlashTestNumpadConfirmActivity::class.java, shadowOf(flash).nextStartedActivity)
        // answer is the number of flashes, typed as a single digit.
        key(seen, flash.answer).performClick()
        val scratch = open(ScratchScreenTestActivity::class.java, passed(seen, "flash_test"))
        // Five passes so far: microphone, earpiece, front camera, back camera and flash.
        assertEquals(List(5) { "true" }, scratch.intent.getStringArrayListExtra("TAG_SUCCESS_LIST"))
        assertEquals(form.imei, scratch.intent.getParcelableExtra<ParcelableFormInput>("form_data")!!.imei)
        // Four seconds let the scratch surface be laid out and ready before touching.
        idle(4)
        val surface = scratch.findViewById<ViewGroup>(R.id.scratch_view_behind).getChildAt(0)
        // A zero size would give scratchAll no rows or columns to cover, so the size is checked
        // first.
        assertTrue(surface.width > 0 && surface.height > 0)
        scratchAll(scratch, surface)
        // A fully covered surface passes the scratch test, and its Continue leads to the speaker
        // test.
        assertEquals(SpeakerTestActivity::class.java.name, passed(scratch, "scratch_test").component?.className)
    }

    /**
     * Starts with five passes and scratches nothing; 35 seconds run past the screen's time limit.
     */
    @Test fun aScreenLeftUnscratchedUntilTheTimeOutFailsAndOffersToTryAgain() {
        val scratch = test(ScratchScreenTestActivity::class.java, 5)
        idle(35)
        val result = shadowOf(scratch).nextStartedActivity
        assertEquals("scratch_test", result.getStringExtra("TAG_TEST_NAME"))
        assertEquals("false", result.getStringExtra("TAG_IS_SUCCESS"))
        val hasil = open(HasilTestActivity::class.java, result)
        // The failure result shows the failed header and a visible try-again button.
        assertEquals(hasil.getString(R.string.hasil_pemeriksaan_header_gagal), hasil.findViewById<TextView>(R.id.header).text.toString())
        assertEquals(View.VISIBLE, hasil.findViewById<View>(R.id.btn_coba_lagi).visibility)
    }

    /**
     * Built directly as the power test's result screen, with nine earlier passes.
     */
    @Test fun powerPassedThenTheAppSentToTheBackgroundStillLeadsToTheSummary() {
        val hasil = RenvaroTestEnv.track(Robolectric.buildActivity(HasilTestActivity::class.java, Intent().putExtra("TAG_TEST_NAME", "power_test")
            .putExtra("TAG_IS_SUCCESS", "true").putStringArrayListExtra("TAG_SUCCESS_LIST", ArrayList(List(9) { "true" })).putExtra("form_data", form))).setup()
        hasil.get().findViewById<Button>(R.id.btn_lanjutkan).performClick()
        // Paused and stopped before the six-second wait ends, as when the app goes to the
        // background.
        hasil.pause().stop()
        idle(6)
        val summary = shadowOf(hasil.get()).nextStartedActivity
        assertEquals(AllTestSuccessActivity::class.java.name, summary.component?.className)
        // The nine passes given plus this power pass make ten.
        assertEquals(List(10) { "true" }, summary.getStringArrayListExtra("TAG_SUCCESS_LIST"))
    }

    /**
     * The numpad screen is built directly with "5" as the answer and four earlier passes.
     */
    @Test fun flashCountTypedAfterARotationGivesTheOnlyResult() {
        val seen = RenvaroTestEnv.track(Robolectric.buildActivity(FlashTestNumpadConfirmActivity::class.java, Intent().putExtra("TAG_TEST_NAME", "flash_test")
            .putExtra("TAG_TEST_ANSWER", "5").putStringArrayListExtra("TAG_SUCCESS_LIST", ArrayList(List(4) { "true" })).putExtra("form_data", form))).setup()
        idle(10)
        // recreate replaces the activity, as on a rotation, and seen.get() returns the new one
        // from then on.
        seen.recreate()
        key(seen.get(), 5).performClick()
        // Thirty-one seconds also run past any timeout the screen keeps, so a late second result
        // would show up in the drain.
        idle(31)
        // Drains every started intent until none is left; exactly one "true" result must come out.
        val results = generateSequence { shadowOf(seen.get()).nextStartedActivity }.toList()
        assertEquals(listOf("true"), results.map { it.getStringExtra("TAG_IS_SUCCESS") })
    }

    /**
     * Three screens built mid-flow, then the summary's button leads to the terms.
     */
    @Test fun speakerPassesOnTheAnimalHeardVolumeDownAndPowerOnTheirKeysAndTheSummaryLeadsToTheTerms() {
        val speaker = test(SpeakerTestActivity::class.java, 6)
        idle(4)
        // Maps each clip the speaker may play to the animal button that matches it; sourceResId
        // tells which clip the player was given.
        val answer = mapOf(R.raw.audio_dog to R.id.btn_anjing, R.raw.audio_cat to R.id.btn_kucing, R.raw.audio_bird to R.id.btn_burung)
        speaker.findViewById<Button>(answer.getValue(shadowOf(speaker.mediaPlayer).sourceResId)).performClick()
        assertEquals(VolumeUpButtonTestActivity::class.java.name, passed(speaker, "speaker_test").component?.className)

        // Starts with eight passes, the state after the speaker and volume-up tests.
        val down = test(VolumeDownButtonTestActivity::class.java, 8)
        idle(4)
        // A key-down of volume-down is enough to pass this test.
        down.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        // Built from the intent Continue started, so the list it carries can be checked.
        val power = RenvaroTestEnv.track(Robolectric.buildActivity(PowerButtonTestActivity::class.java, passed(down, "volume_down_test"))).setup()
        // Nine passes after volume down.
        assertEquals(List(9) { "true" }, power.get().intent.getStringArrayListExtra("TAG_SUCCESS_LIST"))
        idle(3)
        // the power key turns the screen off (the screen pauses) and on again
        val screen = shadowOf(power.get().getSystemService(PowerManager::class.java))
        // The screen stops being interactive before the pause and is interactive again before the
        // resume, as a power-key press off and on again does.
        screen.setIsInteractive(false)
        power.pause()
        screen.setIsInteractive(true)
        power.resume()
        val summary = open(AllTestSuccessActivity::class.java, passed(power.get(), "power_test"))
        // All ten tests passed when the summary opens.
        assertEquals(List(10) { "true" }, summary.intent.getStringArrayListExtra("TAG_SUCCESS_LIST"))
        summary.findViewById<Button>(R.id.button).performClick()
        // The summary's button starts the terms screen with the form's IMEI as its own extra.
        val terms = shadowOf(summary).nextStartedActivity
        assertEquals(SyaratDanKetentuanConfirmActivity::class.java.name, terms.component?.className)
        assertEquals(form.imei, terms.getStringExtra("imei"))
    }

    /**
     * Starts with no passes; an error arrives four seconds in, before any speech.
     */
    @Test fun aMicrophoneThatReportsAnErrorBeforeListeningStillEndsTheTestAsFailed() {
        val mic = test(MicrophoneTestActivity::class.java, 0)
        idle(4)
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_RECOGNIZER_BUSY)
        // Thirty-one seconds reach the screen's end even though the recognizer never gave results.
        idle(31)
        val result = shadowOf(mic).nextStartedActivity
        assertEquals("microphone_test", result.getStringExtra("TAG_TEST_NAME"))
        assertEquals("false", result.getStringExtra("TAG_IS_SUCCESS"))
    }

    /**
     * Two backs within the test's wait; 35 seconds later nothing has been started from this
     * screen.
     */
    @Test fun leavingThePowerButtonTestWithTwoBacksOpensNoResultLater() {
        val power = test(PowerButtonTestActivity::class.java, 9)
        idle(3)
        power.onBackPressed()
        power.onBackPressed()
        idle(35)
        org.junit.Assert.assertNull(shadowOf(power).nextStartedActivity)
    }

    /**
     * Four seconds after setup the clip is playing; pause must stop it and resume must start it
     * again.
     */
    @Test fun theSpeakerSoundPausesWhileTheAppIsAwayAndPlaysAgainOnReturn() {
        val speaker = RenvaroTestEnv.track(Robolectric.buildActivity(SpeakerTestActivity::class.java, Intent()
            .putStringArrayListExtra("TAG_SUCCESS_LIST", ArrayList(List(6) { "true" })).putExtra("form_data", form))).setup()
        idle(4)
        assertTrue(speaker.get().mediaPlayer.isPlaying)
        speaker.pause()
        org.junit.Assert.assertFalse(speaker.get().mediaPlayer.isPlaying)
        speaker.resume()
        assertTrue(speaker.get().mediaPlayer.isPlaying)
    }
}
