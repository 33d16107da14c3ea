/*
 * Runs the flash-counting step of a device test. The back camera is opened through Fotoapparat, a
 * ready prompt is shown for about four seconds, and then the torch blinks a random number of times
 * while a circular countdown runs. When the 23-second timer finishes, the camera is stopped and
 * FlashTestNumpadConfirmActivity is started. It receives the expected count, the test name, the
 * success list, the incremented attempt number, the token and the form data.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.widget.cicularprogressbar.CircularProgressBar

import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import io.fotoapparat.view.CameraView

import kotlin.random.Random

class FlashTestActivity : AppCompatActivity() {

    var cdTimer: CountDownTimer? = null
    var doubleBackToExitPressedOnce = false
    var fotoapparat: Fotoapparat? = null
    /**
     * These extra keys must match the keys read by FlashTestNumpadConfirmActivity, because the
     * values are passed through unchanged.
     */
    val PARAM_TOKEN: String = "TOKIYEM"
    val TAG_TEST_ANSWER: String = "TAG_TEST_ANSWER"
    val TAG_TEST_NAME: String = "TAG_TEST_NAME"
    val TAG_SUCCESS_LIST: String = "TAG_SUCCESS_LIST"
    val TAG_NUMBER_OF_ATTEMPT: String = "TAG_NUMBER_OF_ATTEMPT"

    /**
     * Exits only on a second back press within 2000 ms of the first. The first press only shows a
     * toast and sets the flag, which the delayed Handler post clears again. Exiting cancels the
     * timer and stops the camera, so no torch change or navigation happens afterwards.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            cdTimer?.cancel()
            fotoapparat?.stop()
            finish()
            return
        }

        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()

        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)

    }

    lateinit var hasilTest: ArrayList<String>
    var numberOfAttempt: Int = 0
    var answer: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flash_test)
        // The success list is required, and the !! throws if the extra is missing. The attempt
        // number passed on is one more than the received value, so a first run with no extra
        // becomes 1.
        hasilTest = intent?.getStringArrayListExtra(TAG_SUCCESS_LIST)!!
        numberOfAttempt = intent.getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0) + 1
        initView()
    }


    fun initView() {
        val cameraView = findViewById<CameraView>(R.id.camera_view)

        fotoapparat = Fotoapparat(
            context = this,
            view = cameraView,                   // view which will draw the camera preview
            scaleType = ScaleType.CenterCrop,    // (optional) we want the preview to fill the view
            lensPosition = back(),              // (optional) we want to use the back lens
        )

        // response is 0..7, so answer is 2..9 and ctr is 1..8. Blinking continues while ctr >= 0,
        // giving ctr+1 = answer blinks. For example, response 0 gives ctr 1, blinks once at ctr 1
        // and once at ctr 0, and answer is 2.
        val response = Random.nextInt(8)
        var ctr = response + 1
        answer = response + 2
        var isFlashing = false
        // onTick fires about once per second from 23 s down. Ticks above 21 s show the ready
        // question and ticks above 19 s show the start prompt. The remaining ticks, about 19,
        // drive the blinking, which needs at most 18 ticks for 9 blinks.
        cdTimer = object : CountDownTimer(23000, 1000) {
            override fun onFinish() {
                findViewById<CircularProgressBar>(R.id.timer).progress = 0f
                findViewById<TextView>(R.id.timer_textview).text = "0"
                cdTimer?.cancel()
                fotoapparat?.stop()
                // The answer is sent as a String so the next screen can compare it with the numpad
                // button value.
                val i = Intent(this@FlashTestActivity, FlashTestNumpadConfirmActivity::class.java).apply {
                    putExtra(TAG_TEST_ANSWER, answer.toString())
                    putExtra(TAG_TEST_NAME, "flash_test")
                    putExtra(TAG_SUCCESS_LIST, hasilTest)
                    putExtra(TAG_NUMBER_OF_ATTEMPT, numberOfAttempt)
                    putExtra(PARAM_TOKEN, intent.getStringExtra(PARAM_TOKEN))
                    putExtra("form_data", intent.getParcelableExtra<ParcelableFormInput>("form_data"))
                }
                startActivity(i)
                this@FlashTestActivity.finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                when {
                    millisUntilFinished > 21000 -> {
                        findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                        findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.ready_question).setText(getString(R.string.ready_question))
                    }
                    millisUntilFinished > 19000 -> {
                        findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                        findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.ready_question).text = getString(R.string.ready_question_mulai)
                    }
                    else -> {
                        findViewById<ImageView>(R.id.logo).setImageResource(R.drawable.bg_camera_flashed)

                        // start flashing
                        if (ctr >= 0) {
                            if (!isFlashing) {
                                fotoapparat?.updateConfiguration(
                                    UpdateConfiguration(
                                        flashMode = torch()
                                    ))
                                isFlashing = true
                            } else {
                                isFlashing = false
                                fotoapparat?.updateConfiguration(
                                    UpdateConfiguration(
                                        flashMode = off()
                                    ))
                                ctr -= 1
                            }

                        }
                        findViewById<TextView>(R.id.timer_textview).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.ready_question).visibility = View.INVISIBLE
                        findViewById<CircularProgressBar>(R.id.timer).visibility = View.VISIBLE
                        // Progress is the remaining time in seconds: 12500 ms gives 12.5, and the
                        // label truncates this to 12.
                        findViewById<CircularProgressBar>(R.id.timer).progress = (millisUntilFinished / 1000.0f).toFloat()
                        findViewById<TextView>(R.id.timer_textview).text = ((millisUntilFinished / 1000.0f).toInt()).toString()
                            }
                }
            }
        }.start()
    }

    override fun onStart() {
        super.onStart()
        fotoapparat?.start()
    }

    override fun onStop() {
        fotoapparat?.stop()
        super.onStop()
    }

    override fun onDestroy() {
        // Cancelling here stops onFinish from launching the next screen after this one is gone.
        cdTimer?.cancel()
        super.onDestroy()
    }
}
