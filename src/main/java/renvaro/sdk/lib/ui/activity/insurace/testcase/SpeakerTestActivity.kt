/*
 * Runs a timed speaker check: one of three animal names is picked at random, its sound is looped,
 * and the user taps the matching animal button, with the outcome sent on to HasilTestActivity.
 * onCreate reads the caller's results list and attempt count, then initView starts a 34-second
 * countdown whose early seconds show ready prompts before audio starts and the buttons are wired.
 * A button tap and the timer's end both cancel the timer, stop the player, forward the token and
 * form_data extras unchanged, and finish this screen. startedFlag is shared by the timer and the
 * lifecycle callbacks so audio is only paused or resumed once playback has begun.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.media.MediaPlayer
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
import kotlin.random.Random

class SpeakerTestActivity : AppCompatActivity() {
    /**
     * Set by a first back press and cleared 2000 ms later; a second press inside that window
     * leaves without sending any result.
     */
    private var doubleBackToExitPressedOnce = false
    var cdTimer: CountDownTimer? = null
    val TAG_TEST_NAME = "TAG_TEST_NAME"
    val TAG_IS_SUCCESS = "TAG_IS_SUCCESS"
    val TAG_NUMBER_OF_ATTEMPT = "TAG_NUMBER_OF_ATTEMPT"
    val TAG_SUCCESS_LIST = "TAG_SUCCESS_LIST"
    val PARAM_TOKEN = "TOKIYEM"
    /**
     * Caller's results list, passed on untouched; onCreate asserts it with !!, so a launch without
     * this extra throws.
     */
    lateinit var hasilTest:ArrayList<String>
    /**
     * Incoming count plus one, e.g. a caller sending 2 makes this 3.
     */
    var numberOfAttempt = 0
    private val answerList = arrayOf("Anjing" , "Kucing","Burung")
    private var answer = ""
    /**
     * Starts as a player with no source; playAudio releases it and swaps in a player built from
     * the chosen sound.
     */
    var mediaPlayer :MediaPlayer = MediaPlayer()
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            cdTimer?.cancel()
            mediaPlayer.stop()
            finish()
            return
        }

        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()

        // Reopens the window so a later single press shows the toast again instead of exiting.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }
    /**
     * Called only from the timer once audio starts, so taps before then do nothing; the three
     * handlers differ only in the name compared with answer.
     */
    fun initButton(){
        findViewById<Button>(R.id.btn_anjing)
            .setOnClickListener {
                cdTimer?.cancel()
                mediaPlayer.stop()
                val intent = Intent(this, HasilTestActivity::class.java)
                intent.putExtra(TAG_TEST_NAME , "speaker_test")
                intent.putExtra(TAG_SUCCESS_LIST , hasilTest)
                intent.putExtra(TAG_NUMBER_OF_ATTEMPT , numberOfAttempt )
                // Success is sent as the string "true" or "false", e.g. answer "Kucing" with this
                // button gives "false".
                intent.putExtra(TAG_IS_SUCCESS , (answer == "Anjing").toString() )
                intent.putExtra(PARAM_TOKEN, this.intent.getStringExtra(PARAM_TOKEN))
                intent.putExtra("form_data", this.intent.getParcelableExtra<ParcelableFormInput>("form_data"))
                startActivity(intent)
                finish()
            }
        findViewById<Button>(R.id.btn_kucing)
            .setOnClickListener {
                cdTimer?.cancel()
                mediaPlayer.stop()
                val intent = Intent(this, HasilTestActivity::class.java)
                intent.putExtra(TAG_TEST_NAME , "speaker_test")
                intent.putExtra(TAG_SUCCESS_LIST , hasilTest)
                intent.putExtra(TAG_NUMBER_OF_ATTEMPT , numberOfAttempt )
                intent.putExtra(TAG_IS_SUCCESS , (answer == "Kucing").toString() )
                intent.putExtra(PARAM_TOKEN, this.intent.getStringExtra(PARAM_TOKEN))
                intent.putExtra("form_data", this.intent.getParcelableExtra<ParcelableFormInput>("form_data"))
                startActivity(intent)
                finish()
            }
        findViewById<Button>(R.id.btn_burung)
            .setOnClickListener {
                cdTimer?.cancel()
                mediaPlayer.stop()
                val intent = Intent(this, HasilTestActivity::class.java)
                intent.putExtra(TAG_TEST_NAME , "speaker_test")
                intent.putExtra(TAG_SUCCESS_LIST , hasilTest)
                intent.putExtra(TAG_NUMBER_OF_ATTEMPT , numberOfAttempt )
                intent.putExtra(TAG_IS_SUCCESS , (answer == "Burung").toString() )
                intent.putExtra(PARAM_TOKEN, this.intent.getStringExtra(PARAM_TOKEN))
                intent.putExtra("form_data", this.intent.getParcelableExtra<ParcelableFormInput>("form_data"))
                startActivity(intent)
                finish()
            }
    }
    fun initView() {
        // nextInt(3) yields 0 to 2, one index per entry of answerList.
        answer =  answerList[Random.nextInt(3)]
        // 34000 ms in 1000 ms steps: about two seconds of "ready" text, about one second of the
        // start prompt, then roughly 31 seconds to answer.
        cdTimer = object : CountDownTimer(34000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // First seconds show the "get ready" prompts; afterwards the audio plays and the countdown is shown
                if (millisUntilFinished>32000){
                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).text= getString(R.string.ready_question)
                }else if(millisUntilFinished>31000){
                    // Cleared here so the first tick of the next branch starts playback exactly
                    // once.
                    startedFlag = false
                    findViewById<TextView>(R.id.timer_textview).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.VISIBLE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ready_question).text= getString(R.string.ready_question_mulai)
                }
                else{
                    // Without this guard every later tick would rebuild the player and re-register
                    // the listeners.
                    if (!startedFlag){
                        playAudio()
                        startedFlag=true
                        initButton()
                    }
                    findViewById<TextView>(R.id.timer_textview).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.ready_question).visibility = View.GONE
                    findViewById<CircularProgressBar>(R.id.timer).visibility = View.VISIBLE
                    // Progress is in seconds, e.g. 15500 ms gives 15.5 and the label shows 15
                    // because toInt truncates.
                    findViewById<CircularProgressBar>(R.id.timer).progress=millisUntilFinished.toFloat()/1000
                    findViewById<TextView>(R.id.timer_textview).text=(millisUntilFinished.toFloat()/1000).toInt().toString()
                }
            }

            // Reached only when no button was tapped, since every tap cancels the timer first.
            override fun onFinish() {
                findViewById<CircularProgressBar>(R.id.timer).progress=0f
                findViewById<TextView>(R.id.timer_textview).text="0"
                mediaPlayer.stop()
                if (cdTimer != null) {
                    cdTimer?.cancel()
                }
                // Time ran out without an answer: report the test as failed
                val intent = Intent(this@SpeakerTestActivity, HasilTestActivity::class.java)
                intent.putExtra(TAG_TEST_NAME , "speaker_test")
                intent.putExtra(TAG_SUCCESS_LIST , hasilTest)
                intent.putExtra(TAG_NUMBER_OF_ATTEMPT , numberOfAttempt )
                intent.putExtra(TAG_IS_SUCCESS , "false" )
                intent.putExtra(PARAM_TOKEN, this@SpeakerTestActivity.intent.getStringExtra(PARAM_TOKEN))
                intent.putExtra("form_data", this@SpeakerTestActivity.intent.getParcelableExtra<ParcelableFormInput>("form_data"))
                startActivity(intent)
                finish()
            }

        }.start()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speaker_test)
        hasilTest=intent?.getStringArrayListExtra(
            TAG_SUCCESS_LIST
        )!!
        // A missing extra defaults to 0, so a first run counts as attempt 1.
        numberOfAttempt = intent.getIntExtra(TAG_NUMBER_OF_ATTEMPT,0)+1
        initView()
    }

    /**
     * Cancel first so no tick or finish callback touches views or the player after release.
     */
    override fun onDestroy() {
        cdTimer?.cancel()
        mediaPlayer.stop()
        mediaPlayer.release()
        super.onDestroy()
    }
    /**
     * True from the moment the looping audio starts; read by onResume and onPause.
     */
    var startedFlag=false
    override fun onResume() {
        // Before playback begins the player has no source, so resuming is skipped until
        // startedFlag is set.
        if (startedFlag) mediaPlayer.start()
        super.onResume()
    }
    override fun onPause() {
        // isPlaying check skips pausing a player that was already stopped by an answer or timeout.
        if (startedFlag && mediaPlayer.isPlaying) mediaPlayer.pause()
        super.onPause()
    }
    fun playAudio(){
        // Frees the previous player before the field is overwritten; the else branch below cannot
        // be reached because answer always comes from answerList.
        mediaPlayer.release()
        mediaPlayer =when (answer){
            "Anjing" -> MediaPlayer.create(this, R.raw.audio_dog)
            "Kucing" -> MediaPlayer.create(this, R.raw.audio_cat)
            "Burung" -> MediaPlayer.create(this, R.raw.audio_bird)
            else -> MediaPlayer.create(this, R.raw.audio_dog)
        }
        // Looping keeps the sound repeating until an answer, the timeout or leaving stops it.
        mediaPlayer.isLooping = true
        mediaPlayer.start()

    }
}
