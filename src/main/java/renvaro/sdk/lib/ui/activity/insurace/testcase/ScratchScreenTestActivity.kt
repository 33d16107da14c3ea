/*
 * Runs a timed scratch check. A ScratchView half the display height is added inside
 * scratch_view_behind and kept disabled through a two-stage prompt. It is enabled when a 34-second
 * CountDownTimer reaches its counting phase. If onScratched fires, the timer is cancelled and
 * HasilTestActivity opens with a pass; if the timer finishes first, it opens with a fail. Both
 * paths forward the attempt count, the incoming result list, the token and the form data, then
 * finish this activity.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.widget.cicularprogressbar.CircularProgressBar
import renvaro.sdk.lib.widget.scratch.ScratchView

class ScratchScreenTestActivity : AppCompatActivity() {

    val TAG_TEST_NAME = "TAG_TEST_NAME"
    val TAG_IS_SUCCESS = "TAG_IS_SUCCESS"
    val TAG_NUMBER_OF_ATTEMPT = "TAG_NUMBER_OF_ATTEMPT"
    val TAG_SUCCESS_LIST = "TAG_SUCCESS_LIST"
    val PARAM_TOKEN = "TOKIYEM"

    lateinit var hasilTest: ArrayList<String>
    var numberOfAttempt = 0

    /**
     * The first back press arms this flag and a runnable clears it after 2000 ms; a second press
     * inside that window cancels the timer and finishes.
     */
    var doubleBackToExitPressedOnce = false
    /**
     * Makes scratchView get enabled only once during the counting phase; it is reset to false
     * while the ready prompt shows.
     */
    var attached = false
    var cdTimer: CountDownTimer? = null
    lateinit var scratchView: ScratchView
    override fun onBackPressed() {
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
        setContentView(R.layout.activity_scratch_screen_test)
        // TAG_SUCCESS_LIST must be present in the launching intent, otherwise the !! throws during
        // onCreate.
        hasilTest = intent?.getStringArrayListExtra(TAG_SUCCESS_LIST)!!
        // The incoming count plus one, so a first run with no count becomes 1.
        numberOfAttempt = intent.getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0) + 1
        initView()
    }

    override fun onDestroy() {
        cdTimer?.cancel()
        super.onDestroy()
    }

    fun initView() {
        // This must run before the timer starts, because onTick uses the lateinit scratchView once
        // counting begins.
        initScratchView()
        findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.animation_view_container).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.background_header).visibility = View.VISIBLE
        // Above 32000 ms the ready prompt shows and down to 31000 ms the start prompt shows. After
        // that the intro animation, header and description are hidden while the seconds count
        // down.
        cdTimer = object : CountDownTimer(34000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished > 32000) {
                    attached = false
                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).setText(getString(R.string.ready_question))
                } else if (millisUntilFinished > 31000) {

                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).setText(getString(R.string.ready_question_mulai))

                } else {
                    findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.INVISIBLE
                    findViewById<RelativeLayout>(R.id.background_header).visibility = View.INVISIBLE
                    findViewById<LinearLayout>(R.id.animation_view_container).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.header).visibility = View.GONE
                    findViewById<TextView>(R.id.description).visibility = View.GONE
                    findViewById<TextView>(R.id.timer_textview).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.INVISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.VISIBLE
                    // Bar and label get seconds: 9700 ms left gives progress 9.7 and label 9.
                    findViewById<CircularProgressBar>(R.id.timer).progress = (millisUntilFinished / 1000F)
                    findViewById<TextView>(R.id.timer_textview).setText((millisUntilFinished / 1000F).toInt().toString())
                    if (!attached) {
                        attached = true
                        scratchView.isEnabled = true
                    }

                }
            }

            override fun onFinish() {
                findViewById<CircularProgressBar>(R.id.timer).progress = (0F)
                findViewById<TextView>(R.id.timer_textview).setText("0")

                if (cdTimer != null) {
                    cdTimer?.cancel()
                }
                // Reaching onFinish means no scratch completed in time, so the result is a fail,
                // carrying the same extras as the pass path.
                var intent = Intent(this@ScratchScreenTestActivity, HasilTestActivity::class.java)
                intent.putExtra(TAG_TEST_NAME, "scratch_test")
                intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                intent.putExtra(TAG_NUMBER_OF_ATTEMPT, numberOfAttempt)
                intent.putExtra(TAG_IS_SUCCESS, "false")
                intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                this@ScratchScreenTestActivity.startActivity(intent)
                finish()
            }
        }.start()

    }

    /** The cover over scratchViewBehind: scratched all over while the countdown runs, the test passes. */
    fun initScratchView() {
        // Created disabled so that scratching during the prompt stages cannot trigger onScratched;
        // onTick enables it.
        scratchView = ScratchView(this)
        scratchView.isEnabled = false
        scratchView.onScratched = {
            cdTimer?.cancel()
            val intent = Intent(this, HasilTestActivity::class.java)
            intent.putExtra(TAG_IS_SUCCESS, "true")
            intent.putExtra(TAG_NUMBER_OF_ATTEMPT, numberOfAttempt)
            intent.putExtra(TAG_TEST_NAME, "scratch_test")
            intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
            intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
            intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
            startActivity(intent)
            finish()
        }
        // Full width, and half the screen height in pixels, for example 1000 px on a display 2000
        // px tall.
        findViewById<RelativeLayout>(R.id.scratch_view_behind).addView(scratchView,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 2))
    }
}
