/*
 * Collects the user's numeric answer after a test. The screen shows a header chosen by test name,
 * a 30-second countdown and nine buttons, and each button press or the timeout goes through
 * setSelected. setSelected compares the choice with the expected answer from the launching intent.
 * It then forwards the result, attempt number, test name, success list, token and form data to
 * HasilTestActivity and closes.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.widget.cicularprogressbar.CircularProgressBar

class FlashTestNumpadConfirmActivity : AppCompatActivity() {

    var doubleBackToExitPressedOnce = false
    lateinit var cdTimer: CountDownTimer
    var type: String = ""
    var answer: String = ""
    var number_of_attempt: Int = 0
    lateinit var hasilTest: ArrayList<String>
    /**
     * These keys must match the keys used by FlashTestActivity.
     */
    val TAG_TEST_NAME: String = "TAG_TEST_NAME"
    val TAG_TEST_ANSWER: String = "TAG_TEST_ANSWER"
    val TAG_IS_SUCCESS: String = "TAG_IS_SUCCESS"
    val TAG_NUMBER_OF_ATTEMPT: String = "TAG_NUMBER_OF_ATTEMPT"
    val TAG_SUCCESS_LIST: String = "TAG_SUCCESS_LIST"
    val PARAM_TOKEN: String = "TOKIYEM"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flash_test_confirm)
        // A missing test name becomes an empty string, which selects the earpiece header in
        // initView. The attempt number is forwarded without incrementing, because
        // FlashTestActivity already did so.
        this.type = if (intent.getStringExtra(TAG_TEST_NAME) == null) "" else intent?.getStringExtra(TAG_TEST_NAME).toString()
        this.answer = intent?.getStringExtra(TAG_TEST_ANSWER).toString()
        this.number_of_attempt = intent.getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0)
        // The success list is required, and the !! throws if the extra is absent.
        hasilTest = (if (intent != null) {
            intent.getStringArrayListExtra(TAG_SUCCESS_LIST)
        } else {
            null
        })!!
        initView()
    }

    override fun onDestroy() {
        // cdTimer is lateinit, but initView in onCreate always assigns it, so cancelling here is
        // valid.
        cdTimer.cancel()
        super.onDestroy()
    }

    /**
     * Uses the same two-press exit as the flash screen. A second back press within 2000 ms cancels
     * the timer and closes without forwarding any result.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            cdTimer.cancel()
            finish()
            return
        }

        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()

        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    fun initView() {
        if (type == "flash_test") {
            findViewById<TextView>(R.id.header).text = getString(R.string.pemeriksaan_flash_kedip)
        } else {
            findViewById<TextView>(R.id.header).text = getString(R.string.pemeriksaan_earpiece_tekan)
        }
        // The next button stays hidden, and the screen moves on through a numpad press or the
        // timeout instead.
        findViewById<Button>(R.id.button_selanjutnya).visibility = View.INVISIBLE
        initTimer()
        initNumpad()
    }

    fun initTimer() {
        cdTimer = object : CountDownTimer(30000, 1000) {
            // A timeout counts as the answer "0". No button produces "0", and the flash test's
            // answer is 2..9, so a timeout is recorded as a failure for that test.
            override fun onFinish() {
                setSelected("0")
            }

            override fun onTick(millisUntilFinished: Long) {
                findViewById<CircularProgressBar>(R.id.timer).progress = (millisUntilFinished / 1000.0f).toFloat()
                findViewById<TextView>(R.id.timer_textview).text = ((millisUntilFinished / 1000.0f).toInt()).toString()
            }
        }.start()
    }

    fun initNumpad() {
        findViewById<Button>(R.id.button_1).setOnClickListener {
            val btnVal = "1"
            setSelected(btnVal)
        }
        findViewById<Button>(R.id.button_2).setOnClickListener {
            val btnVal = "2"
            setSelected(btnVal)
        }
        findViewById<Button>(R.id.button_3).setOnClickListener {
            val btnVal = "3"
            setSelected(btnVal)
        }
        findViewById<Button>(R.id.button_4).setOnClickListener {
            val btnVal = "4"
            setSelected(btnVal)
        }
        findViewById<Button>(R.id.button_5).setOnClickListener {
            val btnVal = "5"
            setSelected(btnVal)
        }
        findViewById<Button>(R.id.button_6).setOnClickListener {
            val btnVal = "6"
            setSelected(btnVal)
        }
        findViewById<Button>(R.id.button_7).setOnClickListener {
            val btnVal = "7"
            setSelected(btnVal)
        }
        findViewById<Button>(R.id.button_8).setOnClickListener {
            val btnVal = "8"
            setSelected(btnVal)
        }
        findViewById<Button>(R.id.button_9).setOnClickListener {
            val btnVal = "9"
            setSelected(btnVal)
        }
    }

    fun setSelected(input: String) {
        // Cancelling first keeps onFinish from calling this method a second time after a button
        // press.
        cdTimer.cancel()
        // Compares with the intent extra rather than the answer field. For example, pressing 4
        // when the extra is "4" sends the String "true", and any other press sends "false".
        val isSuccess = input == intent.getStringExtra(TAG_TEST_ANSWER)
        Intent(this, HasilTestActivity::class.java).apply {
            putExtra(TAG_IS_SUCCESS, isSuccess.toString())
            putExtra(TAG_NUMBER_OF_ATTEMPT, this@FlashTestNumpadConfirmActivity.number_of_attempt)
            putExtra(TAG_TEST_NAME, this@FlashTestNumpadConfirmActivity.type)
            putExtra(TAG_SUCCESS_LIST, hasilTest)
            putExtra(PARAM_TOKEN, intent.getStringExtra(PARAM_TOKEN))
            putExtra("form_data", intent.getParcelableExtra<ParcelableFormInput>("form_data"))
        }.apply {
            startActivity(this)
        }
        finish()
    }
}
