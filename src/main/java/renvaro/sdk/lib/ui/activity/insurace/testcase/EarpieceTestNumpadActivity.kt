/*
 * Runs a timed three-digit entry test. onCreate reads the test name, expected answer, attempt
 * count and result list from the launching intent, then wires the ten digit buttons and starts a
 * 30-second countdown. Each press goes through setSelected, which shows the digit in one of three
 * slots. The third digit stops the timer and compares the entry with the answer. Either that
 * comparison or the timer running out calls initHasil, which forwards everything to
 * HasilTestActivity and closes this screen. cdTimer is lateinit and only set once onCreate reaches
 * initView, which back handling and onDestroy both rely on.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.widget.cicularprogressbar.CircularProgressBar

class EarpieceTestNumpadActivity : AppCompatActivity() {

    /**
     * Extra keys; the same strings must be used by the screens on both sides for the extras to be
     * found.
     */
    val TAG_TEST_NAME = "TAG_TEST_NAME"
    val TAG_TEST_ANSWER = "TAG_TEST_ANSWER"
    val TAG_IS_SUCCESS = "TAG_IS_SUCCESS"
    val TAG_NUMBER_OF_ATTEMPT = "TAG_NUMBER_OF_ATTEMPT"
    val TAG_SUCCESS_LIST = "TAG_SUCCESS_LIST"
    val PARAM_TOKEN = "TOKIYEM"

    /**
     * Received from the previous screen and passed on unchanged to the result screen.
     */
    lateinit var hasilTest: ArrayList<String>
    /**
     * Set by the first back press and cleared two seconds later; a second press while it is set
     * closes the screen.
     */
    var doubleBackToExitPressedOnce = false

    var type = ""

    var answer = ""
    /**
     * Digits entered so far, in press order; reaching length three ends the test.
     */
    var inputted_answer = ""

    /**
     * Read from the intent and forwarded as is; nothing here changes it.
     */
    var number_of_attempt = 0

    lateinit var cdTimer:CountDownTimer

    /**
     * success travels as the string "true" or "false", not a boolean; token and form_data are
     * copied straight from the incoming intent, and finish() keeps this screen out of the back
     * stack.
     */
    fun initHasil(success: Boolean){

        val i = Intent(this, HasilTestActivity::class.java)

        i.putExtra(TAG_IS_SUCCESS, success.toString())
        i.putExtra(TAG_NUMBER_OF_ATTEMPT, number_of_attempt)
        i.putExtra(TAG_TEST_NAME, type)
        i.putExtra(TAG_SUCCESS_LIST, hasilTest)
        i.putExtra(PARAM_TOKEN, intent.getStringExtra(PARAM_TOKEN))
        i.putExtra("form_data", intent.getParcelableExtra<ParcelableFormInput>("form_data"))

        startActivity(i)
        finish()
    }

    /**
     * Each button only appends its own digit via setSelected; there is no delete key, so an entry
     * cannot be corrected.
     */
    fun initNumpad(){
        findViewById<Button>(R.id.button_1).isClickable = true
        findViewById<Button>(R.id.button_1).setOnClickListener {
            setSelected("1")
        }
        findViewById<Button>(R.id.button_2).isClickable = true
        findViewById<Button>(R.id.button_2).setOnClickListener {
            setSelected("2")
        }
        findViewById<Button>(R.id.button_3).isClickable = true
        findViewById<Button>(R.id.button_3).setOnClickListener {
            setSelected("3")
        }
        findViewById<Button>(R.id.button_4).isClickable = true
        findViewById<Button>(R.id.button_4).setOnClickListener {
            setSelected("4")
        }
        findViewById<Button>(R.id.button_5).isClickable = true
        findViewById<Button>(R.id.button_5).setOnClickListener {
            setSelected("5")
        }
        findViewById<Button>(R.id.button_6).isClickable = true
        findViewById<Button>(R.id.button_6).setOnClickListener {
            setSelected("6")
        }
        findViewById<Button>(R.id.button_7).isClickable = true
        findViewById<Button>(R.id.button_7).setOnClickListener {
            setSelected("7")
        }
        findViewById<Button>(R.id.button_8).isClickable = true
        findViewById<Button>(R.id.button_8).setOnClickListener {
            setSelected("8")
        }
        findViewById<Button>(R.id.button_9).isClickable = true
        findViewById<Button>(R.id.button_9).setOnClickListener {
            setSelected("9")
        }
        findViewById<Button>(R.id.button_0).isClickable = true
        findViewById<Button>(R.id.button_0).setOnClickListener {
            setSelected("0")
        }
    }

    fun initTimer(){
        // 30000 ms total, ticking every 1000 ms; at 12400 ms left the bar gets 12.4 and the label
        // shows 12, since toInt truncates.
        cdTimer = object: CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<CircularProgressBar>(R.id.timer)
                    .setProgress((millisUntilFinished / 1000f).toFloat())

                findViewById<TextView>(R.id.timer_textview)
                    .setText(((millisUntilFinished / 1000f).toInt()).toString())
            }

            // Running out of time counts as a failed attempt.
            override fun onFinish() {
                initHasil(false)
            }
        }

        cdTimer.start()
    }

    fun initView(){

        initNumpad()

        initTimer()

    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish()
            cdTimer.cancel()
            return
        }

        // The first press only arms the flag and shows a toast.
        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()

        // Reset the second-press window after two seconds
        Handler().postDelayed(Runnable {
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_earpiece_test_numpad)


        // Falls back to an empty string when no test name was passed.
        type = if (intent.getStringExtra(TAG_TEST_NAME) == null) "" else intent?.getStringExtra(TAG_TEST_NAME).toString()
        answer = intent?.getStringExtra(TAG_TEST_ANSWER).toString()
        number_of_attempt = intent.getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0)

        // The launching intent must carry TAG_SUCCESS_LIST; if it is absent, this cast throws.
        hasilTest = intent?.getStringArrayListExtra(TAG_SUCCESS_LIST) as ArrayList<String>

        initView()
    }

    override fun onDestroy() {
        // Stops the countdown so onFinish cannot open the result screen after this one is gone.
        cdTimer.cancel()
        super.onDestroy()
    }

    fun setSelected(input: String){

        inputted_answer += input

        // Length picks the slot: pressing 4, 7, 2 fills number_first, number_second and
        // number_third in turn.
        val textview = when (inputted_answer.length) {
            1 -> {
                findViewById<TextView>(R.id.number_first)
            }
            2 -> {
                findViewById<TextView>(R.id.number_second)
            }
            3 -> {
                findViewById<TextView>(R.id.number_third)
            }
            else -> {
                findViewById<TextView>(R.id.number_first)
            }
        }

        // Only the newest digit is written, into the slot chosen above.
        textview.setText(inputted_answer[inputted_answer.length - 1].toString())

        if (inputted_answer.length == 3){

            // Cancel before comparing so the timer cannot also fire initHasil(false).
            cdTimer.cancel()

            // Exact string match: entry "472" succeeds only if answer is "472".
            val success = if (inputted_answer == answer){
                true
            } else {
                false
            }

            initHasil(success)
        }
    }
}
