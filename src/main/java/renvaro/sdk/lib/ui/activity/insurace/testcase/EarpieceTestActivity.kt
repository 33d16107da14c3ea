/*
 * Runs a listening test: it picks three random digits, shows a prompt and then a countdown, plays
 * the digits as audio clips during the countdown, and then passes the expected answer to
 * EarpieceTestNumpadActivity. onCreate reads the earlier results list and attempt count, then
 * initView stores the digits in randomValue and starts the timer. Each tick switches between the
 * prompt views and the circular countdown. onFinish builds the next intent from randomValue, the
 * results list, the attempt count, the token and form_data. The timer is cancelled on finish, on a
 * double back press and on destroy.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.widget.cicularprogressbar.CircularProgressBar
import kotlin.random.Random

class EarpieceTestActivity : AppCompatActivity() {

    /**
     * These extra keys are read from the incoming intent and written to the intent sent on to the
     * numpad screen.
     */
    val PARAM_TOKEN = "TOKIYEM"
    val TAG_TEST_ANSWER = "TAG_TEST_ANSWER"
    val TAG_TEST_NAME = "TAG_TEST_NAME"
    val TAG_SUCCESS_LIST = "TAG_SUCCESS_LIST"
    val TAG_NUMBER_OF_ATTEMPT = "TAG_NUMBER_OF_ATTEMPT"

    /**
     * Holds three space-separated digits. initView sets it before the timer starts, and
     * getAudioList and onFinish read it.
     */
    var randomValue = ""

    lateinit var hasilTest: ArrayList<String>
    var numberOfAttempt = 0

    /**
     * Stays null until initTimer runs, so every cancel goes through a safe call.
     */
    var cdTimer: CountDownTimer? = null

    var doubleBackToExitPressedOnce = false

    /**
     * Maps each space-separated token to its digit clip in order, so "3 0 7" gives the clips for
     * 3, 0 and 7. Any other token adds nothing, and an empty randomValue gives an empty array.
     */
    fun getAudioList(): IntArray {
        val mediaIds = arrayListOf<Int>()
        val splitText = randomValue.split(" ")
        for (text in splitText) {
            when (text) {
                "0" -> mediaIds.add(R.raw.audio_nol)
                "1" -> mediaIds.add(R.raw.audio_satu)
                "2" -> mediaIds.add(R.raw.audio_dua)
                "3" -> mediaIds.add(R.raw.audio_tiga)
                "4" -> mediaIds.add(R.raw.audio_empat)
                "5" -> mediaIds.add(R.raw.audio_lima)
                "6" -> mediaIds.add(R.raw.audio_enam)
                "7" -> mediaIds.add(R.raw.audio_tujuh)
                "8" -> mediaIds.add(R.raw.audio_delapan)
                "9" -> mediaIds.add(R.raw.audio_sembilan)
            }
        }
        return mediaIds.toIntArray()
    }

    fun initTimer() {
        // Counts only the ticks of the countdown phase, so audio timing starts when that phase
        // starts.
        var ctr = 0
        // The timer runs 14 seconds with one-second ticks. By remaining time, 12000 ms or more
        // shows the ready prompt, above 9000 ms shows the start prompt, and the rest is the
        // visible countdown.
        cdTimer = object : CountDownTimer(14000L, 1000) {
            override fun onTick(l: Long) {
                if (l >= 12000) {
                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).text = getString(R.string.ready_question)
                } else if (l > 9000) {
                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).text = getString(R.string.ready_question_mulai)
                } else {
                    // Play the digits on the first countdown tick and on every fifth tick after it
                    if (ctr == 0 || ctr % 5 == 0) {
                        // With ticks about a second apart, the clips start at about 9 and about 4
                        // seconds remaining.
                        PlayMedia(this@EarpieceTestActivity, getAudioList()).execute()
                    }
                    ctr++
                    findViewById<TextView>(R.id.timer_textview).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.INVISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.VISIBLE
                    // Progress uses fractional seconds while the label truncates them, so 6500 ms
                    // gives 6.5 and "6".
                    findViewById<CircularProgressBar>(R.id.timer).setProgress(l.toFloat() / 1000f)
                    findViewById<TextView>(R.id.timer_textview).text = (l / 1000).toInt().toString()
                }
            }

            override fun onFinish() {
                findViewById<CircularProgressBar>(R.id.timer).setProgress(0f)
                findViewById<TextView>(R.id.timer_textview).text = "0"
                val answer = TAG_TEST_ANSWER
                val name = TAG_TEST_NAME
                val success_list = TAG_SUCCESS_LIST
                val number_of_attempt = TAG_NUMBER_OF_ATTEMPT
                cdTimer?.cancel()

                var intent = Intent(this@EarpieceTestActivity, EarpieceTestNumpadActivity::class.java)
                // The answer is sent without spaces, so "3 0 7" becomes "307".
                intent.putExtra(answer, randomValue.replace(" ", "").trim())
                intent.putExtra(name, "earpiece_test")
                intent.putExtra(success_list, hasilTest)
                intent.putExtra(number_of_attempt, numberOfAttempt)
                // The token and form_data are copied unchanged from the intent that opened this
                // screen.
                intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                intent.putExtra(
                    "form_data",
                    getIntent().getParcelableExtra<ParcelableFormInput>("form_data")
                )
                startActivity(intent)
                // Finishing removes this screen, so going back from the numpad does not restart
                // the countdown.
                finish()
            }
        }.start()
    }

    fun initView() {
        // Each digit is 0 to 9, separated by spaces so getAudioList can split them, for example "3
        // 0 7".
        randomValue = "${Random.nextInt(10)} ${Random.nextInt(10)} ${Random.nextInt(10)}"
        initTimer()
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // Cancelling first stops onFinish from opening the numpad after the user has left.
            cdTimer?.cancel()
            finish()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()
        // Clears the flag after 2000 ms, so only a second press within that window exits.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000) // delay in milliseconds
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earpiece_test)
        val hasil = intent?.getStringArrayListExtra(TAG_SUCCESS_LIST)
        // The opening intent must carry the results list under TAG_SUCCESS_LIST; otherwise this
        // throws.
        hasilTest = hasil!!
        // An incoming count of 2 becomes 3, and a missing count becomes 1.
        numberOfAttempt = getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0) + 1
        initView()
    }

    override fun onDestroy() {
        // Cancels the timer so no tick updates views or opens the next screen after destruction.
        cdTimer?.cancel()
        super.onDestroy()
    }
}
