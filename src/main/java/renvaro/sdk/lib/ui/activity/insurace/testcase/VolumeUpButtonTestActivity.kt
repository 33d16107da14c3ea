/*
 * Runs a timed hardware-button check: the screen prompts the user and then waits for the volume-up
 * key to be pressed, and the outcome goes to HasilTestActivity. onCreate reads the incoming result
 * list and attempt count, and initView starts cdTimer1 through initTimerVolumeUp. Each onTick
 * moves the screen from a prompt to a start notice and then to a visible countdown. Only in that
 * last phase is isTestingUp set, so dispatchKeyEvent reports success only then. If the timer runs
 * out, onFinish reports failure with the attempt count instead. Both paths forward the token and
 * form data they received and then finish.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.widget.cicularprogressbar.CircularProgressBar

class VolumeUpButtonTestActivity : AppCompatActivity() {

    /**
     * cdTimer1 drives the volume-up phase and cdTimer2 drives the volume-down phase; both stay
     * null until started, and onDestroy and a confirmed back press cancel whichever exists.
     */
    var cdTimer1: CountDownTimer? = null
    var cdTimer2: CountDownTimer? = null

    /**
     * These keys are used both to read this activity's launch extras and to write the result
     * intent, so the same strings are used on each side of the hand-off.
     */
    val TAG_TEST_ANSWER = "TAG_TEST_ANSWER"
    val TAG_TEST_NAME = "TAG_TEST_NAME"
    val TAG_SUCCESS_LIST = "TAG_SUCCESS_LIST"
    val TAG_NUMBER_OF_ATTEMPT = "TAG_NUMBER_OF_ATTEMPT"
    val TAG_IS_SUCCESS = "TAG_IS_SUCCESS"
    val PARAM_TOKEN = "TOKIYEM"


    /**
     * Set in onCreate to the received count plus one; failure results forward it, while success
     * results send 0 instead.
     */
    var numberOfAttempt = 0
    /**
     * List received from the launching intent and passed on unchanged in every result intent.
     */
    lateinit var hasilTest: ArrayList<String>

    /**
     * These flags gate dispatchKeyEvent, so key presses made during the prompt phases are ignored
     * and do not count.
     */
    var isTestingUp = false
    var isTestingDown = false

    /**
     * Becomes true on the first back press and is cleared 2000 ms later by onBackPressed's delayed
     * reset.
     */
    var doubleBackToExitPressedOnce: Boolean = false
    /**
     * Intercepts both volume keys before the system handles them; success only requires a single
     * ACTION_DOWN while the matching flag is set.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val action: Int? = event?.action
        val keyCode: Int? = event?.keyCode

        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (action != null) {
                    // ACTION_UP and repeat events are ignored, and so is any press made before the
                    // countdown phase begins.
                    if (action == KeyEvent.ACTION_DOWN && isTestingUp) {
                        if (cdTimer1 != null) cdTimer1?.cancel()
                        val intent = Intent(this, HasilTestActivity::class.java)
                        intent.putExtra(TAG_IS_SUCCESS, "true")
                        // A successful press sends 0 attempts regardless of numberOfAttempt,
                        // unlike the timeout path.
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                        intent.putExtra(TAG_TEST_NAME, "volume_up_test")
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        // The token and form_data are read back from this activity's own launch
                        // intent and forwarded as they were received.
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>(
                            "form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                // Returning true consumes the volume key even when the test is not active, so the
                // system volume does not change while this screen is shown.
                return true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {

                if (action != null) {
                    // isTestingDown only becomes true inside cdTimer2's countdown phase, so this
                    // branch can fire only after initTimerVolumeDown has run.
                    if (action == KeyEvent.ACTION_DOWN && isTestingDown) {
                        if (cdTimer2 != null) cdTimer2?.cancel()
                        val intent = Intent(this, HasilTestActivity::class.java)
                        intent.putExtra(TAG_IS_SUCCESS, "true")
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                        intent.putExtra(TAG_TEST_NAME, "volume_up_test")
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>(
                            "form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                return true
            }
            else -> return super.dispatchKeyEvent(event)
        }

    }

    /**
     * Clears both testing flags, points at the volume-down key, resets the labels to the prompt
     * state and starts cdTimer2 with the same three-phase timing as the volume-up timer.
     */
    fun initTimerVolumeDown() {

        isTestingUp = false
        isTestingDown = false
        findViewById<ImageView>(R.id.image_pointing_volume_down).visibility = View.VISIBLE

        val slideAnimation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.slide)
        findViewById<ImageView>(R.id.image_pointing_volume_down).startAnimation(slideAnimation)

        findViewById<TextView>(R.id.description).text =
            getString(R.string.pemeriksaan_volume_deskripsi_down)

        findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
        findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.ready_question).text =
            getString(R.string.ready_question)

        // The timer runs for 34 s and ticks once per second. The first tick arrives with just
        // under 34000 ms left, and the one after that with about 32990, so both show the prompt.
        // The tick at about 31990 shows the start notice. From about 30990 down, the countdown
        // phase runs.
        cdTimer2 = object : CountDownTimer(34000, 1000) {

            // First seconds show the prompt, then the start notice, then the test countdown
            override fun onTick(p0: Long) {

                if (p0 > 32000 && p0 < 34000) {
                    findViewById<ImageView>(R.id.image_volume).setImageDrawable(
                        ContextCompat.getDrawable(
                            this@VolumeUpButtonTestActivity,
                            R.drawable.ic_volume_up
                        )
                    )

                    findViewById<TextView>(R.id.description).text =
                        getString(R.string.pemeriksaan_volume_deskripsi_down)

                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).text =
                        getString(R.string.ready_question)
                } else if (p0 > 31000) {

                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).text =
                        getString(R.string.ready_question_mulai)
                } else {

                    findViewById<ImageView>(R.id.image_pointing_volume_down).visibility =
                        View.INVISIBLE
                    findViewById<ImageView>(R.id.image_pointing_volume_down).clearAnimation()
                    // From here on, a volume-down press in dispatchKeyEvent counts as success.
                    isTestingDown = true
                    findViewById<TextView>(R.id.timer_textview).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.INVISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.VISIBLE
                    // Both values come from seconds left: at p0 = 30990 the progress is 30.99 and
                    // the label reads 30, because toInt truncates.
                    findViewById<CircularProgressBar>(R.id.timer)
                        .setProgress(p0.toFloat() / 1000f)
                    findViewById<TextView>(R.id.timer_textview).text =
                        (p0.toFloat() / 1000f).toInt().toString()

                }
            }

            // Runs when the countdown expires without a qualifying press; it sends TAG_IS_SUCCESS
            // "false" together with the current numberOfAttempt.
            override fun onFinish() {
                findViewById<CircularProgressBar>(R.id.timer).setProgress(0f)
                findViewById<TextView>(R.id.timer_textview).text = "0"

                initTimerVolumeDown()
                if (cdTimer1 != null) cdTimer1?.cancel()
                if (cdTimer2 != null) cdTimer2?.cancel()

                val intent = Intent(this@VolumeUpButtonTestActivity, HasilTestActivity::class.java)
                intent.putExtra(TAG_TEST_NAME, "volume_up_test")
                intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                intent.putExtra(TAG_NUMBER_OF_ATTEMPT, numberOfAttempt)
                intent.putExtra(TAG_IS_SUCCESS, "false")
                intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                startActivity(intent)
                finish()
            }

        }.start()
    }

    /**
     * Shows the animated pointer at the volume-up key, hides the down pointer, resets the labels
     * to the prompt state and starts cdTimer1.
     */
    fun initTimerVolumeUp() {
        findViewById<ImageView>(R.id.image_pointing_volume_up).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.image_pointing_volume_down).visibility = View.INVISIBLE
        val slideAnimation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.slide)
        findViewById<ImageView>(R.id.image_pointing_volume_up).startAnimation(slideAnimation)

        findViewById<TextView>(R.id.description).text =
            getString(R.string.pemeriksaan_volume_deskripsi_up)

        findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.ready_question).text =
            getString(R.string.ready_question)
        findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
        findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE


        // Stops any running volume-down timer so that its ticks and timeout cannot overlap this
        // phase.
        if (cdTimer2 != null) cdTimer2?.cancel()


        // Presses made before the countdown phase are rejected until onTick sets this flag again.
        isTestingUp = false

        // The phase boundaries are the same as cdTimer2's: 32000 ms and 31000 ms separate the
        // prompt, the start notice and the countdown.
        cdTimer1 = object : CountDownTimer(34000, 1000) {

            // First seconds show the prompt, then the start notice, then the test countdown
            override fun onTick(p0: Long) {

                if (p0 > 32000 && p0 < 34000) {
                    findViewById<TextView>(R.id.description).text =
                        getString(R.string.pemeriksaan_volume_deskripsi_up)

                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).text =
                        getString(R.string.ready_question)
                } else if (p0 > 31000) {

                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).text =
                        getString(R.string.ready_question_mulai)
                } else {
                    findViewById<ImageView>(R.id.image_pointing_volume_up).clearAnimation()
                    findViewById<ImageView>(R.id.image_pointing_volume_up).visibility =
                        View.INVISIBLE

                    // Set again on every countdown tick; from here on, a volume-up press ends the
                    // test successfully.
                    isTestingUp = true


                    findViewById<TextView>(R.id.timer_textview).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.INVISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer)
                        .setProgress(p0.toFloat() / 1000f)
                    findViewById<TextView>(R.id.timer_textview).text =
                        (p0.toFloat() / 1000f).toInt().toString()

                }
            }

            // The timeout path clears isTestingUp before it sends the failure result, so no key
            // press is accepted after the timer ends.
            override fun onFinish() {
                findViewById<CircularProgressBar>(R.id.timer).setProgress(0f)
                findViewById<TextView>(R.id.timer_textview).text = "0"
                isTestingUp = false
                if (cdTimer1 != null) cdTimer1?.cancel()


                val intent = Intent(this@VolumeUpButtonTestActivity, HasilTestActivity::class.java)
                intent.putExtra(TAG_TEST_NAME, "volume_up_test")
                intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                intent.putExtra(TAG_NUMBER_OF_ATTEMPT, numberOfAttempt)
                intent.putExtra(TAG_IS_SUCCESS, "false")
                intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                startActivity(intent)
                finish()
            }

        }.start()
    }

    /**
     * Fills the static header, the description and the volume icon, then starts the volume-up
     * phase at once.
     */
    fun initView() {
        findViewById<ImageView>(R.id.image_pointing_volume_up).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.header).text = getString(R.string.pemeriksaan_volume)
        findViewById<TextView>(R.id.description).text = getString(R.string.pemeriksaan_volume_deskripsi_up)
        findViewById<ImageView>(R.id.image_volume).setImageDrawable(
            ContextCompat.getDrawable(
                this@VolumeUpButtonTestActivity,
                R.drawable.ic_volume_up
            )
        )

        initTimerVolumeUp()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_volume_button_test)
        // The launching intent must carry TAG_SUCCESS_LIST; without it, the !! throws and onCreate
        // stops.
        hasilTest = intent?.getStringArrayListExtra(TAG_SUCCESS_LIST)!!
        // If the extra is absent, the count defaults to 0, so the first run counts as attempt 1.
        numberOfAttempt = intent.getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0) + 1
        initView()
    }

    /**
     * Cancelling here stops onTick and onFinish from touching views or starting HasilTestActivity
     * after the activity is gone.
     */
    override fun onDestroy() {
        if (cdTimer1 != null) cdTimer1?.cancel()
        if (cdTimer2 != null) cdTimer2?.cancel()
        super.onDestroy()
    }

    /**
     * A second back press within the 2000 ms window cancels both timers and closes the screen
     * without sending any result; a single press only shows a toast.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            if (cdTimer1 != null) cdTimer1?.cancel()
            if (cdTimer2 != null) cdTimer2?.cancel()
            finish()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()
        // Reopens the window after 2000 ms, so a second press after that is treated as a new first
        // press.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }
}
