/*
 * Runs a timed volume-down button check. onCreate reads the earlier results list and the attempt
 * count from the launching intent, then initView sets up the screen and starts a 34-second
 * CountDownTimer. The timer shows ready prompts first, then sets isTestingDown and shows a
 * countdown. A volume-down press while isTestingDown is true cancels the timer and opens
 * HasilTestActivity with success "true". If the timer runs out, it opens HasilTestActivity with
 * "false" and the attempt count instead; both paths forward the results list, token and form data,
 * then finish.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.widget.cicularprogressbar.CircularProgressBar

class VolumeDownButtonTestActivity : AppCompatActivity() {
    /**
     * Set in onCreate to the incoming count plus one, so an incoming 2 becomes 3; only the timeout
     * path sends it, and the success path sends 0.
     */
    var numberOfAttempt = 0
    /**
     * Cancelled alongside cdTimer2 wherever the timers are stopped.
     */
    var cdTimer1: CountDownTimer? = null
    /**
     * Points at the timer most recently created by initTimerVolumeDown, so cancelling it stops
     * only that one.
     */
    var cdTimer2: CountDownTimer? = null
    /**
     * When true, a volume-up press cancels cdTimer1 and restarts the volume-down timer.
     */
    var isTestingUp = false
    /**
     * False during the prompt phase; set true once the timer reaches 31000 ms or less, and only
     * then does a volume-down press count as a pass.
     */
    var isTestingDown = false

    /**
     * Set by the first back press and cleared 2 seconds later by a delayed post.
     */
    var doubleBackToExitPressedOnce = false
    /**
     * Results list carried in from the launching intent and passed on unchanged to
     * HasilTestActivity.
     */
    lateinit var hasilTest: ArrayList<String>
    /**
     * These extra keys are used both for reading the incoming intent and for building the intent
     * to HasilTestActivity.
     */
    val TAG_TEST_ANSWER = "TAG_TEST_ANSWER"
    val TAG_TEST_NAME = "TAG_TEST_NAME"
    val TAG_SUCCESS_LIST = "TAG_SUCCESS_LIST"
    val TAG_NUMBER_OF_ATTEMPT = "TAG_NUMBER_OF_ATTEMPT"
    val TAG_IS_SUCCESS = "TAG_IS_SUCCESS"
    val PARAM_TOKEN = "TOKIYEM"

    /**
     * Both volume keys return true on every action, so this screen consumes them; all other keys,
     * and a null event whose keyCode is null, go to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val keyCode = event?.keyCode
        val keyAction = event?.action

        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // Only ACTION_DOWN is checked, so the matching ACTION_UP of the same press does
                // nothing.
                if (keyAction == KeyEvent.ACTION_DOWN && isTestingUp) {
                    cdTimer1?.cancel()
                    initTimerVolumeDown()
                }
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (keyAction == KeyEvent.ACTION_DOWN && isTestingDown) {
                    // Cancelling here keeps onFinish from later launching the failure result after
                    // this success.
                    cdTimer2?.cancel()
                    val intent =
                        Intent(this@VolumeDownButtonTestActivity, HasilTestActivity::class.java)
                    intent.putExtra(TAG_IS_SUCCESS, "true")
                    intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                    intent.putExtra(TAG_TEST_NAME, "volume_down_test")
                    intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                    intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                    // Form data from the launching intent is forwarded unchanged.
                    intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                    startActivity(intent)
                    this@VolumeDownButtonTestActivity.finish()
                }
                true
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    /**
     * Clears both flags, restarts the pointer animation and prompts, and starts a fresh cdTimer2,
     * so any press made during the prompt phase is ignored.
     */
    fun initTimerVolumeDown() {
        isTestingDown = false
        isTestingUp = false
        findViewById<ImageView>(R.id.image_pointing_volume_down).visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide)
        findViewById<ImageView>(R.id.image_pointing_volume_down).startAnimation(animation)
        findViewById<TextView>(R.id.description).text = getString(R.string.pemeriksaan_volume_deskripsi_down)
        findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
        findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.ready_question).text = getString(R.string.ready_question)
        // Runs for 34000 ms with a tick every 1000 ms.
        cdTimer2 = object : CountDownTimer(34000, 1000) {
            // First seconds show the prompts; after that the countdown runs and the key press is accepted
            override fun onTick(millisUntilFinished: Long) {
                // Ticks above 32000 ms show the ready question, ticks above 31000 ms show the
                // start prompt, and later ticks accept the key; for example, a tick at 31500 takes
                // the second branch and one at 30990 takes the third.
                if (millisUntilFinished > 32000 && millisUntilFinished < 34000){
                    findViewById<ImageView>(R.id.image_volume).setImageDrawable(
                        ContextCompat.getDrawable(
                            this@VolumeDownButtonTestActivity,
                            R.drawable.ic_volume_up
                        )
                    )
                    findViewById<TextView>(R.id.description).text = getString(R.string.pemeriksaan_volume_deskripsi_down)
                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).text = getString(R.string.ready_question)
                } else if (millisUntilFinished > 31000){
                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).text = getString(R.string.ready_question_mulai)
                } else {
                    findViewById<ImageView>(R.id.image_pointing_volume_down).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.image_pointing_volume_down).clearAnimation()

                    isTestingDown = true
                    findViewById<TextView>(R.id.timer_textview).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.INVISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.VISIBLE
                    // Progress is the seconds remaining as a float; 30990 ms gives 30.99.
                    findViewById<CircularProgressBar>(R.id.timer).setProgress(millisUntilFinished / 1000f)
                    // toInt truncates, so 30.99 is shown as "30".
                    findViewById<TextView>(R.id.timer_textview).text =
                        (millisUntilFinished / 1000f).toInt().toString()
                }
            }

            // Reached only when time runs out without an accepted press, so this is the failure
            // path.
            override fun onFinish() {
                findViewById<CircularProgressBar>(R.id.timer).progress = 0f
                findViewById<TextView>(R.id.timer_textview).text = "0"

                // This call assigns a new cdTimer2, so the cancel below stops that newly started
                // timer rather than the finished one.
                initTimerVolumeDown()
                if (cdTimer1 != null) {
                    cdTimer1?.cancel()
                }
                if (cdTimer2 != null) {
                    cdTimer2?.cancel()
                }

                val intent =
                    Intent(this@VolumeDownButtonTestActivity, HasilTestActivity::class.java)
                intent.putExtra(TAG_TEST_NAME, "volume_down_test")
                intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                intent.putExtra(TAG_NUMBER_OF_ATTEMPT, numberOfAttempt)
                intent.putExtra(TAG_IS_SUCCESS, "false")
                intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                startActivity(intent)

                this@VolumeDownButtonTestActivity.finish()
            }
        }
        cdTimer2?.start()
    }

    /**
     * Sets the header, the volume-up description and the icon, then hands off to
     * initTimerVolumeDown to start the test.
     */
    fun initView() {
        findViewById<ImageView>(R.id.image_pointing_volume_up).visibility =
            View.INVISIBLE
        findViewById<TextView>(R.id.header).text = getString(R.string.pemeriksaan_volume)
        findViewById<TextView>(R.id.description).text = getString(R.string.pemeriksaan_volume_deskripsi_up)
        findViewById<ImageView>(R.id.image_volume).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_volume_up
            )
        )
        initTimerVolumeDown()
    }

    override fun onBackPressed() {
        // A second press within 2 seconds cancels both timers before finishing, so no result
        // screen is launched afterwards.
        if (doubleBackToExitPressedOnce) {
            cdTimer1?.cancel()
            cdTimer2?.cancel()
            this.finish()
            return
        }

        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()

        // Resetting after 2000 ms means two presses must fall within that window to exit.
        Handler().postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_volume_down)
        // The launching intent must carry TAG_SUCCESS_LIST; if it is missing, the !! throws a
        // NullPointerException.
        hasilTest = intent?.getStringArrayListExtra(TAG_SUCCESS_LIST)!!
        numberOfAttempt = intent.getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0) + 1
        initView()
    }

    /**
     * Cancelling here keeps a running timer from calling onFinish and starting HasilTestActivity
     * after this activity is destroyed.
     */
    override fun onDestroy() {
        cdTimer1?.cancel()
        cdTimer2?.cancel()
        super.onDestroy()
    }
}
