/*
 * Runs a timed power-button check. A 34-second CountDownTimer shows a ready prompt, then a start
 * prompt, then a seconds countdown on a circular progress bar. A press is detected indirectly:
 * onPause records whether the screen is still interactive, and onResume treats a screen-off as a
 * pass once isStarted is true. If the timer runs out first, onFinish reports a fail. Either path
 * goes through openResult, which cancels the timer, opens HasilTestActivity with the attempt
 * count, the incoming result list, the token and the form data, and then finishes.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.ui.fragment.LoadingSubmitPesertaDialog
import renvaro.sdk.lib.widget.cicularprogressbar.CircularProgressBar

class PowerButtonTestActivity : AppCompatActivity() {
    /**
     * These keys read the launching intent and also fill the intent sent to HasilTestActivity.
     */
    val TAG_TEST_NAME = "TAG_TEST_NAME"
    val TAG_IS_SUCCESS = "TAG_IS_SUCCESS"
    val TAG_NUMBER_OF_ATTEMPT = "TAG_NUMBER_OF_ATTEMPT"
    val TAG_SUCCESS_LIST = "TAG_SUCCESS_LIST"
    val PARAM_TOKEN = "TOKIYEM"

    lateinit var hasilTest: ArrayList<String>
    var numberOfAttempt = 0
    lateinit var fragPopUp: LoadingSubmitPesertaDialog

    /**
     * Becomes true once 32 seconds or less remain, so a screen-off during the first prompt does
     * not count; onFinish resets it to false.
     */
    var isStarted: Boolean = false
    var cdTimer: CountDownTimer? = null

    var ctr = 0

    /**
     * Written on every onPause and read in the next onResume; true when the screen was not
     * interactive at the moment of pausing.
     */
    var isPowerPressed = false
    var isLoading = false
    var doubleBackToExitPressedOnce = false

    /**
     * Leaving needs two presses within 2000 ms: the first only shows a toast and arms the flag,
     * which a delayed runnable clears. While isLoading is true, back does nothing.
     */
    override fun onBackPressed() {
        if (isLoading) {
            return
        }

        if (doubleBackToExitPressedOnce) {
            cdTimer?.cancel()
            finish()
            return
        }

        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()

        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isStarted = false
        setContentView(R.layout.activity_power_button_test)
        // The launching intent must carry TAG_SUCCESS_LIST, otherwise the !! throws here.
        hasilTest = intent?.getStringArrayListExtra(TAG_SUCCESS_LIST)!!
        // With no incoming count the default 0 becomes 1; an incoming 2 becomes 3.
        numberOfAttempt = intent.getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0) + 1
        initView()
    }

    override fun onDestroy() {
        cdTimer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        val manager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // A pause from switching apps leaves the screen interactive, which sets this false.
        isPowerPressed = !manager.isInteractive
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // A screen-off while the ready prompt shows, or after onFinish has reset isStarted, does
        // not pass.
        if (isPowerPressed && isStarted) {
            cdTimer?.cancel()
            openResult("true")
        }
    }

    fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        findViewById<TextView>(R.id.ready_question).setText(getString(R.string.ready_question))

        initTimer()

    }

    fun openResult(hasil: String) {
        // Cancelling first stops a later onFinish from opening a second result screen. Any
        // argument other than exactly "true" takes the fail branch; the branches differ only in
        // TAG_IS_SUCCESS.
        cdTimer?.cancel()
        if (hasil.equals("true")) {
            var intent: Intent?
            intent = Intent(this, HasilTestActivity::class.java)
            intent.putExtra(TAG_TEST_NAME, "power_test")
            intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
            intent.putExtra(TAG_NUMBER_OF_ATTEMPT, numberOfAttempt)
            intent.putExtra(TAG_IS_SUCCESS, "true")
            intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
            intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))

            this.startActivity(intent)
            finish()
        } else {
            var intent: Intent?
            intent = Intent(this, HasilTestActivity::class.java)
            intent.putExtra(TAG_TEST_NAME, "power_test")
            intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
            intent.putExtra(TAG_NUMBER_OF_ATTEMPT, numberOfAttempt)
            intent.putExtra(TAG_IS_SUCCESS, "false")
            intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
            intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))

            this.startActivity(intent)
            finish()
        }
    }

    fun initTimer() {

        findViewById<ImageView>(R.id.image_pointing_power).visibility = View.VISIBLE
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.slide)
        // Start animating the image
        findViewById<ImageView>(R.id.image_pointing_power).startAnimation(animation)
        findViewById<TextView>(R.id.ready_question).setText(getString(R.string.ready_question))
        // Counts 34000 ms, ticking every 1000 ms. Above 32000 the ready prompt shows, down to
        // 31000 the start prompt shows and detection is armed, and below that the seconds count
        // down.
        cdTimer = object : CountDownTimer(34000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished > 32000) {
                    ctr = 0
                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).setText(getString(R.string.ready_question))
                } else if (millisUntilFinished > 31000) {

                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).setText(getString(R.string.ready_question_mulai))
                    isStarted = true

                } else {
                    isStarted = true
                    findViewById<ImageView>(R.id.image_pointing_power).clearAnimation()
                    findViewById<ImageView>(R.id.image_pointing_power).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.timer_textview).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.INVISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.VISIBLE
                    // Progress is given in seconds, not as a fraction: with 15400 ms left the bar
                    // gets 15.4 and the label shows 15 after truncation.
                    findViewById<CircularProgressBar>(R.id.timer).progress = (millisUntilFinished / 1000F)
                    findViewById<TextView>(R.id.timer_textview).setText((millisUntilFinished / 1000F).toInt().toString())

                }
            }

            override fun onFinish() {

                findViewById<CircularProgressBar>(R.id.timer).progress = (0F)
                findViewById<TextView>(R.id.timer_textview).setText("0")
                if (cdTimer != null) {
                    cdTimer?.cancel()
                }
                isStarted = false
                // Reaching here means no screen-off was seen while armed, so the attempt is
                // reported as failed.
                openResult("false")
            }
        }.start()
    }
}
